/*
 * Shows orders of status 3 in a pull-to-refresh list. Tapping a row opens
 * OrderConfigReceiveActivity, and the two row buttons start an after-sale request or confirm
 * receipt. Every fetch, whether from view setup, pull to refresh, load more or a confirm, asks the
 * presenter for status 3 and is answered in getallorderlist. That callback refills orderList in
 * place. The adapter shows that list and the click handlers index into it, so row positions and
 * orderList positions match. The constructor's type reaches only the test list.
 */
package com.alrolio.dalibao.module.person.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.WaitGetshopAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.TestData;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.presenter.Order.AllOrderlistpresent;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced because the fragment also has a constructor that takes an argument;
 * the no-argument one below passes 3.
 */
@SuppressLint("ValidFragment")
public class WaitGetshopLayout extends BaseFragment<AllOrderContact.Presenter> implements AllOrderContact.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    /**
     * Kept for DataUtils.getTestList; the request always asks for status 3 whatever this holds.
     */
    private final int mType;
    private List<TestData> list = new ArrayList<>();
    private WaitGetshopAdapter adapter;
    /**
     * Handed to the adapter through setNewData; cleared and refilled in place on each successful
     * reply.
     */
    private List<Allorderbean.DataBean> orderList = new ArrayList<>();

    public WaitGetshopLayout(int mType) {
        this.mType = mType;
    }

    /** The one the system uses when it recreates the tab. */
    public WaitGetshopLayout() {
        this(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_layout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more fetches the whole status 3 list again rather than a next page. The footer is
        // closed after 200 ms whether or not the reply has arrived.
        load();
        swip.finishLoadMore(200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same fetch as load more; getallorderlist also closes the header when the reply lands.
        load();
        swip.finishRefresh(200);
    }

    @Override
    protected void initView(View rootView) {
        // The first fetch starts before the listeners and adapter are set; its reply fills
        // orderList through getallorderlist.
        presenter.getallorder(3);
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        adapter = new WaitGetshopAdapter(R.layout.item_order_nopay);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                Intent intent = new Intent(ContextUitls.getContext(), OrderConfigReceiveActivity.class);
                // orderList positions must match the adapter rows, since both come from the same
                // list.
                intent.putExtra("data",orderList.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_left:
                        //申请售后
                        Intent intent;
                        intent = new Intent(ContextUitls.getContext(), RequestReFundActivity.class);
                        // The after-sale screen reads the order under the key orderdata, while the
                        // detail screen reads it under data.
                        intent.putExtra("orderdata", orderList.get(position));
                        startActivity(intent);
                        break;
                    case R.id.tv_right:
                        //确认收货
                        presenter.confirmGoods(orderList.get(position).getId());
                        // This reload goes out without waiting for the confirm to finish;
                        // confirmGoodsResult reloads again once the confirm replies.
                        load();
                        break;
                }
            }
        });
    }


    @Override
    protected void initLisenter() {

    }

    @Override
    protected void initData() {
        // Only orderList reaches the adapter; the list loaded here is not displayed.
        list = DataUtils.getTestList(mType);
        // Starts the adapter on orderList, which stays empty until getallorderlist fills it.
        adapter.setNewData(orderList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared by every refresh path; it always asks for status 3.
     */
    public void load() {
        presenter.getallorder(3);
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> bean) {
        // Both indicators are closed on every reply, failed ones included, before the code is
        // checked.
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        if (200 == bean.getCode()) {
            // On any code other than 200, the old rows stay as they were.
            orderList.clear();
            orderList.addAll(bean.getData().getData());
            adapter.setNewData(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getpayinfo(BaseBean<PayInfoBean> bean) {

    }

    @Override
    public void confirmGoodsResult(BaseBean bean) {
        //刷新数据
        load();
    }

    @Override
    public void deleteorder(BaseBean bean) {

    }

    @Override
    public void exchangeResult(BaseBean bean) {

    }

    /**
     * Network errors and loading state show nothing on this screen.
     */
    @Override
    public void onShowNetError() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        // Builds its own AllOrderlistpresent when given null.
        if (presenter == null) {
            this.presenter = new AllOrderlistpresent(this);
        }
    }


}
