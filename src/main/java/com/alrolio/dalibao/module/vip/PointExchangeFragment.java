/*
 * Points-exchange tab: a two-column staggered grid of VipAdapter items under a header that shows
 * the user's points and an underlined link to the exchange-record screen. load sends two presenter
 * requests, one for the items and one for the points, whose answers arrive in getDataResult and
 * getPoint. Tapping an item's child view asks the presenter to exchange that item, but only when
 * the stored shop level is "2". Pull-to-refresh reloads both; load-more only closes the footer.
 */
package com.alrolio.dalibao.module.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.VipAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.VipExchangeBean;
import com.alrolio.dalibao.contact.vip.IVipContact;
import com.alrolio.dalibao.presenter.vip.VipPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :       积分兑换
 */
public class PointExchangeFragment extends BaseFragment<IVipContact.Presenter> implements
        IVipContact.View, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;

    private TextView tvRecored;
    private TextView tvPoint;

    private String mParam1;
    private String mParam2;

    private VipAdapter adapter;

    /**
     * Shared with the adapter; click positions index into it.
     */
    private List<VipExchangeBean.DataBean> list = new ArrayList<>();

    public PointExchangeFragment() {

    }

    public static PointExchangeFragment newInstance(String param1, String param2) {
        PointExchangeFragment fragment = new PointExchangeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // Two separate requests; each callback updates only its own view, so neither depends on
        // the other arriving first.
        presenter.getData();
        presenter.getPoint();
    }

    @Override
    protected void initLisenter() {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);

        // adapter is created in initView, so this needs initView to have run first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only the exact string "2" allows the exchange; null or any other level shows the
                // no-permission toast.
                if ("2".equals(SPUtil.getShopLevel())) {
                    // The item's id is turned into text; for example, id 15 is sent as "15".
                    presenter.exchangeShop(list.get(position).getId() + "");
                } else {
                    ToastUtil.showShortToastSafe("您还没有去权限进行此操作");
                }
            }
        });
    }

    @Override
    public void onShowNetError() {
        ToastUtil.showShortToastSafe(getString(R.string.net_error));
    }


    @Override
    public void setPresenter(IVipContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new VipPresenter(this);
        }
    }

    @Override
    protected void initView(View view) {
        // Two columns laid out top to bottom.
        recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new VipAdapter(R.layout.item_vip_shop);
        recycleview.setAdapter(adapter);

        // The header holds tvPoint, so getPoint relies on addHead having run here.
        adapter.addHeaderView(addHead());
    }

    private View addHead() {
        View headView = LayoutInflater.from(ContextUitls.getContext()).inflate(R.layout.head_vip2, null, false);

        tvRecored = headView.findViewById(R.id.tv_recored);
        tvPoint = headView.findViewById(R.id.tv_point);

        // setFlags replaces the whole flag set with underline only, so anti-aliasing is switched
        // back on in the next line.
        tvRecored.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRecored.getPaint().setAntiAlias(true);
        tvRecored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ContextUitls.getContext(), ExchangeDertalisActivity.class));
            }
        });
        return headView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        swip.finishLoadMore(200);
    }

    /**
     * Opens the same record screen as the header's own listener, but only for clicks routed to
     * this fragment from tv_recored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_recored) {
            startActivity(new Intent(ContextUitls.getContext(), ExchangeDertalisActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_exchange;
    }

    @Override
    public void getDataResult(BaseBean<VipExchangeBean> baseBean) {
        swip.finishLoadMore(200);
        swip.finishRefresh(200);
        list.clear();
        // The item list sits one level inside the response body, at getData().getData().
        list.addAll(baseBean.getData().getData());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPoint(BaseBean<UserInfoBean> pointBean) {
        // Concatenating with "" turns the point value into text; for example, 120 is shown as
        // "120".
        tvPoint.setText(pointBean.getData().getData().getPoint() + "");
    }
}
