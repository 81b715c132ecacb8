/*
 * Shows the orders returned for the status argument 1 and lets a row be paid or deleted. Every
 * fetch goes through presenter.getallorder(1): on first view, on refresh and load-more, on each
 * onResume, and on each hide or show change. The reply in getallorderlist replaces orderList in
 * place. Row taps and the right button open OrderNoPayActivity with the order's id, image url and
 * bean. The left button asks the presenter to delete the order, and the deleteorder callback shows
 * the server message and fetches again.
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
import com.alrolio.dalibao.adapter.WaitpayforAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.TestData;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.presenter.Order.AllOrderlistpresent;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WaitpayforLayout extends BaseFragment<AllOrderContact.Presenter> implements AllOrderContact.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    /**
     * This list is never read for display, and only the refresh and load-more paths clear it.
     */
    private List<TestData> list = new ArrayList<>();
    private WaitpayforAdapter adapter;
    /**
     * Shared by the adapter and the click handlers, and only ever cleared and refilled in place.
     */
    private List<Allorderbean.DataBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_layout;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // list is cleared but never displayed; the visible rows come only from orderList.
        list.clear();
        load();
        // Load-more refetches the full list, and the footer closes after 200 ms regardless of the
        // reply.
        swip.finishLoadMore(200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        list.clear();
        load();
        swip.finishRefresh(200);

    }

    @Override
    protected void initLisenter() {

    }

    @Override
    protected void initView(View view) {

        presenter.getallorder(1);
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        // Rows use item_order_nopay. Their data is supplied later by initData and getallorderlist.
        adapter = new WaitpayforAdapter(R.layout.item_order_nopay);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ContextUitls.getContext(), OrderNoPayActivity.class);
                // Three extras come from the same row: the id as shopid, the image as imgurl, and
                // the whole bean as data.
                intent.putExtra("shopid", orderList.get(position).getId());
                intent.putExtra("imgurl", orderList.get(position).getGood_img());
                intent.putExtra("data", orderList.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.tv_left:// 删除订单
                        // The row stays visible until deleteorder runs and the refetched list
                        // replaces orderList.
                        presenter.delorder(orderList.get(position).getId());
                        break;
                    case R.id.tv_right: //继续付款
                        Intent intent = new Intent(ContextUitls.getContext(), OrderNoPayActivity.class);
                        intent.putExtra("shopid", orderList.get(position).getId());
                        intent.putExtra("imgurl", orderList.get(position).getGood_img());
                        intent.putExtra("data", orderList.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        adapter.setNewData(orderList);
        adapter.notifyDataSetChanged();
    }

    public void load() {
        presenter.getallorder(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume also reloads the tab after returning from OrderNoPayActivity.
        load();
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> bean) {
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        // On a non-200 code the indicators still close, and the old rows stay.
        if (200 == bean.getCode()) {
            // Clearing and refilling the same instance keeps the adapter's data identical to
            // orderList, which the click handlers index.
            orderList.clear();
            orderList.addAll(bean.getData().getData());
            adapter.setNewData(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteorder(BaseBean bean) {
        // This runs for any reply code, so the message is shown and the list refetched whether or
        // not the deletion succeeded.
        ToastUtil.showShortToastSafe(bean.getMsg());
        load();
    }

    @Override
    public void exchangeResult(BaseBean bean) {

    }

    @Override
    public void confirmGoodsResult(BaseBean bean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This fetches when the tab is hidden as well as when it is shown, because hidden is not
        // checked.
        load();
    }

    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        // Only a null argument creates an AllOrderlistpresent bound to this view. A non-null
        // argument is not stored.
        if (null != presenter) {

        } else {
            this.presenter = new AllOrderlistpresent(this);

        }
    }

    @Override
    public void getpayinfo(BaseBean<PayInfoBean> bean) {

    }
}
