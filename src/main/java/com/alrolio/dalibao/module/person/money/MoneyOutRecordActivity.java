/*
 * Lists the user's cash-out records. initView sets the title and an empty vertical list backed by
 * MoneyRecoredAdapter. initData asks the presenter for the records, and getMoneyOutrecord puts the
 * inner data list into the adapter. The back button is the only control, and the records are
 * fetched in initData only, with no reload on resume.
 */
package com.alrolio.dalibao.module.person.money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.MoneyRecoredAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.MoneyOutRecordBean;
import com.alrolio.dalibao.contact.bank.MoneyOutRecordContact;
import com.alrolio.dalibao.presenter.bank.MoneyOutRecordPresent;
import com.alrolio.dalibao.utils.ContextUitls;

/**
 * 提现记录: the user's cash-outs, newest first as the server sends them.
 */
public class MoneyOutRecordActivity extends BaseActivity<MoneyOutRecordContact.Presenter> implements MoneyOutRecordContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private MoneyRecoredAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_out_record;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("提现记录");
        // The layout manager is built with the context from ContextUitls rather than with the
        // activity itself.
        recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
        adapter = new MoneyRecoredAdapter(R.layout.item_money_recored);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The answer arrives in getMoneyOutrecord, and the list stays empty until then.
        presenter.getData();
    }

    @Override
    public void setPresenter(MoneyOutRecordContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MoneyOutRecordPresent(this);
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMoneyOutrecord(BaseBean<MoneyOutRecordBean> baseBean) {
        // The record list sits one level below the response data. setNewData replaces any rows
        // already shown.
        adapter.setNewData(baseBean.getData().getData());
    }
}
