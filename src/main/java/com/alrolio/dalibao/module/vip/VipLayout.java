/*
 * Shows a two-column staggered grid of exchange items under a header that holds the user's point
 * total and a records link. load asks the presenter for data, and the presenter answers through
 * getDataResult, which ends the refresh animations and replaces both the items and the point text.
 * Tapping a child view inside an item sends that item's id to presenter.exchangeShop.
 * Pull-to-refresh runs load again, and load-more only closes its footer.
 */
package com.alrolio.dalibao.module.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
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
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.presenter.vip.VipPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.ToastUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class VipLayout extends BaseFragment<IVipContact.Presenter> implements IVipContact.View, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    private MainActivity ctx;
    private Dialog dialog;
    /**
     * The child-click handler looks up items in this list by position, so getDataResult changes it
     * only together with the adapter.
     */
    private List<VipExchangeBean.DataBean> list = new ArrayList<>();
    private VipAdapter adapter;
    private Banner banner;
    private TextView tv_recored, tv_point;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initView(View root) {
        recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new VipAdapter(R.layout.item_vip_shop);
        recycleview.setAdapter(adapter);
        // The header creates tv_point, and getDataResult writes to it, so the header must exist
        // before the first result arrives.
        adapter.addHeaderView(addHeadView());
    }


    @Override
    protected void initData() {
        load();
    }

    private void load() {
        presenter.getData();
    }


    private View addHeadView() {

        // The content view is passed only so the header's layout params can resolve, and
        // attachToRoot is false because the adapter places the view. getActivity must be non-null
        // at this point.
        View view = LayoutInflater.from(ContextUitls.getContext()).inflate(R.layout.head_vip, this.getActivity().findViewById(android.R.id.content), false);
        tv_recored = view.findViewById(R.id.tv_recored);
        tv_point = view.findViewById(R.id.tv_point);
        tv_recored.setOnClickListener(this);
        tv_point.setOnClickListener(this);
        tv_recored.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_recored.getPaint().setAntiAlias(true);//抗锯齿
        return view;
    }

    @Override
    protected void initLisenter() {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id becomes a String by concatenation, so id 12 is sent as "12".
                presenter.exchangeShop(list.get(position).getId() + "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment is attached to any activity other than MainActivity, this cast throws
        // ClassCastException.
        this.ctx = (MainActivity) this.getActivity();
    }

    @Override
    public void onShowNetError() {
        ToastUtil.showShortToastSafe(getString(R.string.net_error));
    }

    @Override
    public void setPresenter(IVipContact.Presenter presenter) {
        if (presenter == null) {
            // A presenter is assigned only when the argument is null. It is a new VipPresenter
            // that calls back into this fragment.
            this.presenter = new VipPresenter(this);
        }
    }

    @Override
    public void tokenExpired() {
        if (dialog != null) {
            dialog.dismiss();
        }
        ctx.exit();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       load();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No further page is requested here, and the footer closes after a 200 ms delay.
        swip.finishLoadMore(200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recored:
                // Only the records link opens a screen, so clicks on tv_point fall to the default
                // branch and do nothing.
                startActivity(new Intent(ContextUitls.getContext(), ExchangeDertalisActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataResult(BaseBean<VipExchangeBean> bean) {
        // Both animations are closed because this result can answer either the first load or a
        // pull-to-refresh.
        swip.finishLoadMore(200);
        swip.finishRefresh(200);
        // Clearing the list first makes each result replace the items shown instead of adding to
        // them.
        list.clear();
        list.addAll(bean.getData().getData());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        tv_point.setText(bean.getData().getPoint() + "");
    }

    @Override
    public void getPoint(BaseBean<UserInfoBean> bean) {

    }
}
