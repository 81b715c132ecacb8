/*
 * Runs the refund tab of the orders screen: a pull-to-refresh list that the order presenter fills
 * for order type mType, which is 5 unless another type is given. load sends the request, and
 * getallorderlist copies the rows into orderList, the same list the adapter shows, only when the
 * code is 200. Refresh, load-more and every onResume call load. The spinner is closed after 200 ms
 * whether or not the reply has arrived. Taps look up orderList by position, so the adapter has to
 * show that same list for the positions to match.
 */
package com.alrolio.dalibao.module.person.order;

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
import com.alrolio.dalibao.adapter.RefundAdater;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.presenter.Order.AllOrderlistpresent;
import com.alrolio.dalibao.utils.ContextUitls;

import java.util.ArrayList;
import java.util.List;

/**
 * Order tab for the refunds (type 5: status codes 6 and 7): a row asking for a refund (7) opens its
 * refund progress.
 */
public class RefundLayout extends BaseFragment<AllOrderContact.Presenter> implements AllOrderContact.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    private RefundAdater adapter;
    /**
     * Shared with the adapter through setNewData, so clearing and refilling it updates the rows in
     * place; item taps index into it.
     */
    private List<Allorderbean.DataBean> orderList = new ArrayList<>();
    /**
     * The order type sent with every request; it is final, so it stays fixed for the fragment's
     * whole life.
     */
    private final int mType;

    /**
     * Lets the parent screen choose which order type this tab requests.
     */
    public RefundLayout(int mType) {
        this.mType = mType;
    }

    /** The one the system uses when it recreates the tab. */
    public RefundLayout() {
        this(5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_layout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more reloads the whole list rather than fetching a next page, because load sends
        // only the type.
        load();
        // Closes the footer after 200 ms even if the reply has not come yet; getallorderlist
        // closes it again when it does.
        swip.finishLoadMore(200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
        // The same 200 ms close applies to pull-to-refresh.
        swip.finishRefresh(200);
    }

    @Override
    protected void initView(View view) {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        adapter = new RefundAdater(R.layout.item_order_nopay);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 7 rows open the progress screen; a tap on a status 6 row does
                // nothing.
                if (orderList.get(position).getStatus() == 7) { //申请中
                    Intent intent = new Intent(ContextUitls.getContext(), ReFundProgressActivity.class);
                    // The whole DataBean goes into the intent under "data", so it has to be a type
                    // an Intent extra can carry.
                    intent.putExtra("data", orderList.get(position));
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // RefundAdater leaves tv_left as the layout has it: 联系客服.
                if (view.getId() == R.id.tv_left) {
                    Jump2Chat();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Gives the adapter the still-empty shared list so that later refills reach it; the rows
        // themselves come from the load in onResume.
        adapter.setNewData(orderList);
        adapter.notifyDataSetChanged();
    }

    public void load() {
        // Sends only the type, with no page or offset, so every call asks for the full list again.
        presenter.getallorder(mType);
    }

    /**
     * Reloads on every resume, so a refund asked on the pushed screens shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> bean) {
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        // Any other code leaves the previous rows in place, and the spinners have already been
        // closed above.
        if (200 == bean.getCode()) {
            // Clearing and then adding keeps the same list object the adapter holds, so click
            // positions still point at the shown rows.
            orderList.clear();
            orderList.addAll(bean.getData().getData());
            adapter.setNewData(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The refund tab uses none of these presenter callbacks, so they stay empty.
     */
    @Override
    public void deleteorder(BaseBean bean) {

    }

    @Override
    public void exchangeResult(BaseBean bean) {

    }

    @Override
    public void confirmGoodsResult(BaseBean bean) {

    }

    @Override
    public void getpayinfo(BaseBean<PayInfoBean> bean) {

    }

    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AllOrderlistpresent(this);
        }
    }
}
