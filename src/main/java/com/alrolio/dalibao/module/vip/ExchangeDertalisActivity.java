/*
 * Screen that lists exchange records. initView sets the title, shows the back button and attaches
 * an ExchangeRecoredAdapter to a vertical list. initData and pull-to-refresh both call load, which
 * asks the presenter for data. The presenter answers through getSuccess, which stops the refresh
 * and load-more indicators, copies the records into the shared list and hands that list to the
 * adapter. Loading and network-error callbacks come from the presenter and show a dialog or a
 * toast.
 */
package com.alrolio.dalibao.module.vip;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.ExchangeRecoredAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ExchangeRecoredBean;
import com.alrolio.dalibao.contact.vip.IExchangeContact;
import com.alrolio.dalibao.presenter.vip.ExchangePresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DialogUitl;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :       兑换记录
 */
public class ExchangeDertalisActivity extends BaseActivity<IExchangeContact.Presenter> implements IExchangeContact.View,OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ExchangeRecoredAdapter adapter;
    /**
     * The same list instance is given to the adapter on every success, so it is cleared and
     * refilled instead of being replaced.
     */
    private List<ExchangeRecoredBean> list = new ArrayList<>();

    private Dialog dialog ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_dertalis;
    }

    @Override
    protected void initView() {
        titlename.setText(getResources().getString(R.string.duihuan));
        llLeft.setVisibility(View.VISIBLE);

        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));

        adapter = new ExchangeRecoredAdapter(R.layout.item_exchange);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void initLisenter() {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
    }

    @Override
    public void onShowLoading() {
        // A new dialog is created on every call and onHideLoading dismisses only the one shown
        // last, so a dialog still showing is closed first.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = DialogUitl.loadingDialog(this);
        dialog.show();
    }

    @Override
    public void onHideLoading() {
        // Needs onShowLoading to have run first, because dialog starts out null.
        dialog.dismiss();
    }

    @Override
    public void onShowNetError() {
        ToastUtil.showShortToastSafe(getString(R.string.net_error));
    }

    /**
     * An ExchangePresenter bound to this view is built only when the argument is null; a non-null
     * argument is not stored.
     */
    @Override
    public void setPresenter(IExchangeContact.Presenter presenter) {
        if (presenter == null){
            this.presenter = new ExchangePresenter(this);
        }
    }

    @Override
    public void tokenExpired() {
        logoutApp();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    private void load() {
        // The result arrives later through getSuccess.
        presenter.getData();
    }

    /**
     * There is no paging, so load-more only closes the footer after a 200 ms delay.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        swip.finishLoadMore(200);
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getSuccess(BaseBean<List<ExchangeRecoredBean>> exchangeRecoredBean) {
        // Both indicators are stopped because the same callback answers the first load, a refresh,
        // or a load-more.
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        list.clear();

        // Streams need API level 24 (N), so older devices take the plain loop. Both branches copy
        // every record in order; for example, 3 records leave list holding those 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exchangeRecoredBean.getData().stream().forEach(s -> {
                list.add(s);
            });
        }else{
            for (ExchangeRecoredBean bean: exchangeRecoredBean.getData()) {
                list.add(bean);
            }
        }

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
