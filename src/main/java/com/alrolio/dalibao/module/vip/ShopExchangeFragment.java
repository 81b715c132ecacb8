/*
 * Goods-exchange tab: a two-column staggered grid of VipShopAdapter items, using the same fragment
 * layout and head_vip2 header as the points tab. load asks the presenter for both the goods list
 * and the user's points; the answers arrive in loadShop and getPoint. Tapping an item opens
 * ShopDetailsActivity with its details, but only when the stored shop level is "2". Refresh and
 * load-more both reload the whole list.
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
import com.alrolio.dalibao.adapter.VipShopAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.contact.vip.IShopExchangeContact;
import com.alrolio.dalibao.module.shop.ShopDetailsActivity;
import com.alrolio.dalibao.presenter.vip.ShopExchangePresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :       商品兑换     fragment_point_exchange
 */
public class ShopExchangeFragment extends BaseFragment<IShopExchangeContact.Presenter> implements IShopExchangeContact.View,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;

    private TextView tvPoint;
    private TextView tvRecored;

    private String mParam1;
    private String mParam2;

    private VipShopAdapter vipShopAdapter;

    /**
     * Shared with the adapter; click positions index into it.
     */
    private List<ShopListBean.DataBean> list = new ArrayList<>();

    public ShopExchangeFragment() {
        // Required empty public constructor
    }

    public static ShopExchangeFragment newInstance(String param1, String param2) {
        ShopExchangeFragment fragment = new ShopExchangeFragment();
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

    /**
     * The two requests are answered separately, in loadShop and getPoint.
     */
    private void load() {
        presenter.getData();
        presenter.getPoint();
    }

    @Override
    protected void initView(View view) {
        recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        vipShopAdapter = new VipShopAdapter(R.layout.item_vip_shop2);
        recycleview.setAdapter(vipShopAdapter);

        // The header holds tvPoint, so getPoint relies on addHead having run here.
        vipShopAdapter.addHeaderView(addHead());
    }

    private View addHead() {
        View headView = LayoutInflater.from(ContextUitls.getContext()).inflate(R.layout.head_vip2, null, false);

        tvRecored = headView.findViewById(R.id.tv_recored);
        tvPoint = headView.findViewById(R.id.tv_point);

        // setFlags replaces every paint flag with underline only, so anti-aliasing is switched
        // back on next.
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
    public void setPresenter(IShopExchangeContact.Presenter presenter) {
        // A ShopExchangePresenter bound to this view is built only when the argument is null; a
        // non-null argument is not stored.
        if (presenter == null) {
            this.presenter = new ShopExchangePresenter(this);
        }
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with PointExchangeFragment, so both bind the same recycleview and swip
        // ids.
        return R.layout.fragment_point_exchange;
    }

    @Override
    protected void initLisenter() {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);

        // vipShopAdapter is created in initView, so this needs initView to have run first.
        vipShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the exact string "2" opens the details; null or any other level shows the
                // no-permission toast.
                if ("2".equals(SPUtil.getShopLevel())) {
                    Intent intent = new Intent(ContextUitls.getContext(), ShopDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getId()+"");
                    // Reads the first image URL, so the item must have at least one image.
                    intent.putExtra("shopsrc", list.get(position).getImgurl().get(0));
                    intent.putExtra("name", list.get(position).getName());
                    intent.putExtra("price", list.get(position).getSc_price());
                    // shopType "2" is passed to the details screen for goods taken from this tab.
                    intent.putExtra("shopType", "2");
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToastSafe("您还没有去权限进行此操作");
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more fetches the whole list again rather than a next page; loadShop clears the list
        // first, so items are not duplicated.
        load();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    @Override
    public void loadShop(BaseBean<ShopListBean> shoplist) {
        // Both indicators stop before the code check, so they also end when the request did not
        // succeed.
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        // Only code 200 replaces the items; any other code leaves the previous items on screen.
        if (200 == shoplist.getCode()){
            list.clear();
            list.addAll(shoplist.getData().getData());
            vipShopAdapter.setNewData(list);
            vipShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPoint(BaseBean<UserInfoBean> pointBean) {
        // Concatenating with "" turns the point value into text, e.g. 80 is shown as "80".
        tvPoint.setText(pointBean.getData().getData().getPoint() + "");
    }
}
