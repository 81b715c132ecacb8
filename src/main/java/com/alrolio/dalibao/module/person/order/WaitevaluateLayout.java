/*
 * Shows one order tab by asking the presenter for orders with the status argument 4. The reply
 * arrives in getallorderlist, which refills orderList and hands it to the adapter. Pull-to-refresh
 * and load-more both repeat that same request, so load-more replaces the rows rather than
 * appending a page. Row taps and the row's two buttons read orderList by position and start
 * TalkOrderActivity or RequestReFundActivity with the chosen bean as an extra. initView uses
 * presenter, swip and recycleview, so all three must be set before it runs.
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
import com.alrolio.dalibao.adapter.WaitevaluateAdater;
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
 * Order tab fragment that lists orders fetched with status code 4 and opens the detail or refund
 * screen for a row. Rows index into orderList, so orderList must stay in step with what the
 * adapter shows.
 */
public class WaitevaluateLayout extends BaseFragment<AllOrderContact.Presenter> implements AllOrderContact.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * This value is only passed to DataUtils.getTestList in initData. Both order requests use the
     * literal 4, whatever this holds.
     */
    private final int mType;

    public WaitevaluateLayout(int mType) {
        this.mType = mType;
    }

    /** The one the system uses when it recreates the tab. */
    public WaitevaluateLayout() {
        // Delegates with 4, the same value the order requests pass.
        this(4);
    }

    /**
     * Set by WaitevaluateLayout_ViewBinding through an id lookup, and set back to null when it
     * unbinds.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;

    private List<TestData> list = new ArrayList<>();

    private WaitevaluateAdater adapter;

    /**
     * This fragment owns this list and hands it to the adapter as its data. The code only ever
     * clears and refills it in place and never replaces it.
     */
    private List<Allorderbean.DataBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_layout;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This refetches the whole status-4 list rather than a next page, because getallorderlist
        // replaces orderList wholesale. finishLoadMore(200) closes the footer after a 200 ms delay
        // without waiting for the reply.
        load();
        swip.finishLoadMore(200);
    }

    private void load() {
        presenter.getallorder(4);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This is the same request as load-more. The header is closed after 200 ms whether or not
        // the reply has come, and closed again in getallorderlist when it does.
        load();
        swip.finishRefresh(200);

    }

    @Override
    protected void initLisenter() {
    }

    @Override
    protected void initView(View view) {
        //第一次加载数据
        presenter.getallorder(4);
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        // Rows use item_order_notalk. Their data arrives later through setNewData in initData and
        // getallorderlist.
        adapter = new WaitevaluateAdater(R.layout.item_order_notalk);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
                // position comes from the adapter, which was given orderList itself, so the index
                // matches the row that was tapped.
                intent.putExtra("data", orderList.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The buttons are told apart by view id, and any other child id falls through with
                // no action.
                switch (view.getId()) {
                    case R.id.tv_left://申请退款
                        // Here the bean goes under the key orderdata, while the detail screen
                        // receives it under data.
                        Intent intent0 = new Intent(ContextUitls.getContext(), RequestReFundActivity.class);
                        intent0.putExtra("orderdata", orderList.get(position));
                        startActivity(intent0);

                        break;
                    case R.id.tv_right:
                        // This sends the same destination and extra as a plain row tap.
                        Intent intent = new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
                        intent.putExtra("data", orderList.get(position));
                        intent.putExtra("data", orderList.get(position));
                        startActivity(intent);

                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // list is reassigned but never shown; the adapter only ever receives orderList.
        list = DataUtils.getTestList(mType);
        // This hands the possibly still empty orderList to the adapter, so later in-place refills
        // show after notifyDataSetChanged.
        adapter.setNewData(orderList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> bean) {
        // Both indicators close on any reply, including a non-200 code. In that case the old rows
        // stay as they were.
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        if (200 == bean.getCode()) {
            // Clear then addAll keeps the same list object the adapter holds, so row positions and
            // orderList indexes stay aligned.
            orderList.clear();
            // The rows come from the nested getData() of the reply body.
            orderList.addAll(bean.getData().getData());
            adapter.setNewData(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This tab ignores delete, exchange and confirm-goods results.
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

    /**
     * The token, loading and error callbacks do nothing here, so the refresh header is the only
     * sign of progress.
     */
    @Override
    public void tokenExpired() {

    }

    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        // Only a null argument creates a presenter, an AllOrderlistpresent bound to this view. A
        // non-null argument is not stored, so presenter keeps whatever it already held.
        if (null != presenter) {

        } else {
            this.presenter = new AllOrderlistpresent(this);

        }
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void getpayinfo(BaseBean<PayInfoBean> bean) {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowNetError() {

    }
}
