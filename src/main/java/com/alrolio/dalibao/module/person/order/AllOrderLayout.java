/*
 * Lists orders fetched through AllOrderContact.Presenter in a pull-to-refresh RecyclerView, and
 * opens a screen chosen by the order's status when a row, or its tv_left or tv_right button, is
 * tapped. Every request asks the presenter for page 0. Each successful reply replaces the whole of
 * orderList, which after initData is the same list object the adapter holds, so list indexes and
 * adapter positions stay in step. Replies come back through the AllOrderContact.View callbacks: a
 * delete reply starts a fresh load, and showing the fragment again after it was hidden empties the
 * list and reloads it.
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
import com.alrolio.dalibao.adapter.OrderAdapter;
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
 * Serves as the presenter's view and as both the refresh and load-more listener of swip, so
 * pulling down and pulling up both end in load().
 */
public class AllOrderLayout extends BaseFragment<AllOrderContact.Presenter> implements AllOrderContact.View , OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    private OrderAdapter adapter;
private int mType;
    /**
     * The click handlers index this list with the adapter position, and getallorderlist and
     * onHiddenChanged change it in place rather than swapping in a new list, so the adapter keeps
     * showing it.
     */
    private List<Allorderbean.DataBean> orderList= new ArrayList<>();
    /**
     * OrderActivity builds its first tab with 0.
     */
    public AllOrderLayout(int mType) {
        this.mType=mType;
    }

    /** The one the system uses when it recreates the tab. */
    public AllOrderLayout() {
        this(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_layout;
    }
    @Override
    protected void initView(View view) {
        // Starts the first fetch as soon as the views are bound, and the result arrives in
        // getallorderlist; presenter must already be set by setPresenter, since it is dereferenced
        // here.
        presenter.getallorder(0);
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        // Every row uses this one item layout, whatever the order's status.
        adapter=new OrderAdapter(R.layout.item_order_nopay);
        recycleview.setAdapter(adapter);
// A row tap picks its destination by status: 1 and 2 also pass the product image as "imgurl",
// while 3, 4, 7 and 11 pass only "data"; 5, 6 and any other value do nothing. For example, a row
// with status 11 opens TalkOrderActivity, the same screen as status 4.
adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        System.out.println("+++++++p"+position);
        switch (orderList.get(position).getStatus()) {
        case 1:  //未支付
            Intent intent= new Intent(ContextUitls.getContext(), OrderNoPayActivity.class);
            intent.putExtra("imgurl",orderList.get(position).getGood_img());
            // The order goes as a Serializable so the detail screen can read it back with
            // getSerializableExtra("data").
            intent.putExtra("data",orderList.get(position));
            startActivity(intent);
            break;
        case 2://待发货
            Intent intent2= new Intent(ContextUitls.getContext(), OrderNoSendActivity.class);
            intent2.putExtra("imgurl",orderList.get(position).getGood_img());
            intent2.putExtra("data",orderList.get(position));
            startActivity(intent2);
            break;
        case 3://待收货
            Intent intent3= new Intent(ContextUitls.getContext(), OrderConfigReceiveActivity.class);
            intent3.putExtra("data",orderList.get(position));
            startActivity(intent3);
            break;
        case 4://待评价
            Intent intent4= new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
            intent4.putExtra("data",orderList.get(position));
            startActivity(intent4);
            break;
        case 5://已取消

            break;
        case 6://已完成

            break;
        case 7://申请中
            Intent intent5= new Intent(ContextUitls.getContext(), ReFundProgressActivity.class);
            intent5.putExtra("data",orderList.get(position));
            startActivity(intent5);
            break;
        case 11: //已评价
            Intent intent6= new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
            intent6.putExtra("data",orderList.get(position));
            startActivity(intent6);
            break;
        default:
            break;
    }
    }
});
        // For tv_left, status 1 deletes through the presenter, 2 opens the not-yet-shipped screen,
        // and 3 and 4 open RequestReFundActivity with the order under the key "orderdata" rather
        // than "data"; every other status does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_left:
                        switch (orderList.get(position).getStatus()) {
                        case 1:  //未支付
                            // The reply lands in deleteorder, which reloads the list.
                            presenter.delorder(orderList.get(position).getId());
                            break;
                        case 2://待发货
                            Intent intent2= new Intent(ContextUitls.getContext(), OrderNoSendActivity.class);
                            intent2.putExtra("imgurl",orderList.get(position).getGood_img());
                            intent2.putExtra("data",orderList.get(position));
                            startActivity(intent2);
                            break;
                        case 3://待收货
                             Intent intent= new Intent(ContextUitls.getContext(), RequestReFundActivity.class);
                            intent.putExtra("orderdata",orderList.get(position));
                            startActivity(intent);
                            break;
                        case 4://待评价
                            Intent intent4= new Intent(ContextUitls.getContext(), RequestReFundActivity.class);
                            intent4.putExtra("orderdata",orderList.get(position));
                            startActivity(intent4);
                            break;
                        case 5://已取消
                            break;
                        case 6://已完成
                            break;
                        case 7://申请中

                            break;
                        case 11: //已评价
                            break;
                        default:
                            break;
                    }
                        break;
                    // tv_right leads to the same screen as a row tap for every status except 7,
                    // which does nothing here.
                    case R.id.tv_right:
                       switch (orderList.get(position).getStatus()) {
                        case 1:  //未支付
                            Intent intent= new Intent(ContextUitls.getContext(), OrderNoPayActivity.class);
                            intent.putExtra("imgurl",orderList.get(position).getGood_img());
                            intent.putExtra("data",orderList.get(position));
                            startActivity(intent);
                            break;
                        case 2://待发货
                            Intent intent2= new Intent(ContextUitls.getContext(), OrderNoSendActivity.class);
                            intent2.putExtra("imgurl",orderList.get(position).getGood_img());
                            intent2.putExtra("data",orderList.get(position));
                            startActivity(intent2);
                            break;
                        case 3://待收货
                            Intent intent3= new Intent(ContextUitls.getContext(), OrderConfigReceiveActivity.class);
                            intent3.putExtra("data",orderList.get(position));
                            startActivity(intent3);
                            break;
                        case 4://待评价
                            Intent intent4= new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
                            intent4.putExtra("data",orderList.get(position));
                            startActivity(intent4);
                            break;
                        case 5://已取消

                            break;
                        case 6://已完成

                            break;
                        case 7://申请中
                            break;
                        case 11: //已评价
                            Intent intent6= new Intent(ContextUitls.getContext(), TalkOrderActivity.class);
                            intent6.putExtra("data",orderList.get(position));
                            startActivity(intent6);
                            break;
                        default:
                            break;
                    }
                        break;
                }
            }
        });


    }
    @Override
    protected void initData() {
// Shares orderList with the adapter, so later clear/addAll calls change what the adapter shows.
adapter.setNewData(orderList);
adapter.notifyDataSetChanged();
    }
    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        // Only a null argument leads to an assignment, which creates an AllOrderlistpresent wired
        // to this view.
        if (presenter==null){
            this.presenter=new AllOrderlistpresent(this);
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
// Reloads page 0 and tells the indicator to close after 200 ms without waiting for the reply;
// getallorderlist closes it again when the reply arrives.
load();
swip.finishRefresh(200);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
// Load-more also requests page 0, and the reply replaces orderList instead of appending to it, so
// pulling up refetches the same first page.
load();
        swip.finishLoadMore(200);
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> allorderlist) {
        // Both indicators are closed whatever the code, so a failed reply still stops the spinner.
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        // Only code 200 changes the list, and any other code leaves the old rows on screen. For a
        // 200 reply with three orders, orderList becomes exactly those three, at positions 0 to 2.
        if (200==allorderlist.getCode()){
            orderList.clear();
            orderList.addAll(allorderlist.getData().getData());
            // Passes the same list object the adapter already holds.
            adapter.setNewData(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
super.onHiddenChanged(hidden);
// When the fragment becomes visible, the rows are cleared first, so old orders are neither shown
// nor clickable while page 0 is fetched again.
if (!hidden){
    orderList.clear();
    adapter.notifyDataSetChanged();
    presenter.getallorder(0);
}
    }

    @Override
    public void deleteorder(BaseBean deleteorder) {
        // Reloads without reading the reply, so the list is fetched again whether or not the
        // delete succeeded.
        load();
    }

    /**
     * The list screen takes no action on pay-info, confirm or exchange replies.
     */
    @Override
    public void getpayinfo(BaseBean<PayInfoBean> payinfo) {

    }

    @Override
    public void confirmGoodsResult(BaseBean confirmGoods) {

    }

    @Override
    public void exchangeResult(BaseBean exchange) {

    }

    /**
     * The shared reload path for refresh, load-more and post-delete, and it always asks for page
     * 0.
     */
    public void load() {
presenter.getallorder(0);
    }

}
