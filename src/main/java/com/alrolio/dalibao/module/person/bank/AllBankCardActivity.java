/*
 * Lists the user's saved bank cards, lets the user delete one, and, when opened for picking, hands
 * a chosen card number back to the caller. Every load path calls presenter.getData:
 * pull-to-refresh, load-more, onResume and a finished delete. The reply in getAllBankCard replaces
 * the whole list instead of appending to it. The list field is shared between that reply and the
 * row click handler, which reads card numbers and ids by position. Cards are added in
 * EditBankCardActivity, opened from the footer, and returning from it triggers onResume, which
 * reloads.
 */
package com.alrolio.dalibao.module.person.bank;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.BankCardAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.bank.Addbankcardbean;
import com.alrolio.dalibao.contact.bank.IAllBankCardContact;
import com.alrolio.dalibao.presenter.bank.AllBankCardPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DialogUitl;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllBankCardActivity extends BaseActivity<IAllBankCardContact.Presenter> implements IAllBankCardContact.View, OnLoadMoreListener, OnRefreshListener {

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
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;

    private BankCardAdapter adapter;
    /**
     * Backing data for the rows, emptied and refilled on each successful load, so a tapped row's
     * position indexes straight into it.
     */
    private List<Addbankcardbean.DataBean> list = new ArrayList<>();
    /**
     * Mode flag from the launching intent: only the exact string "1" makes row taps return a card
     * to the caller; null, empty or any other value such as "0" leaves those taps inert.
     */
    private String num;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_bank_card;
    }

    @Override
    protected void initView() {
        num = getIntent().getStringExtra("num");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.bank_card));
         recycleview.setLayoutManager(new LinearLayoutManager(ContextUitls.getContext()));
         adapter = new BankCardAdapter(R.layout.item_bankcard);
        recycleview.setAdapter(adapter);
        // The footer is added once and sits after the card rows, so the add-card entry is always
        // the last item however many cards load.
        adapter.addFooterView(getFootView());
        // Child clicks are caught by a touch listener on the RecyclerView; the id of the tapped
        // child view decides between picking and deleting.
        recycleview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                    case R.id.iv_bank:
                        // In picking mode the card number goes back under the "banknum" extra with
                        // RESULT_OK and this screen closes at once.
                        if (!TextUtils.isEmpty(num) && num.equals("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("banknum", list.get(position).getCard_number());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case R.id.iv_delete:
                        // Nothing is deleted until the dialog's confirm button is pressed; the
                        // presenter's reply then arrives in delete, which reloads the list.
                        DialogUitl.showSimpleDialog(AllBankCardActivity.this, "确定要删除次张银行卡？", new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                presenter.deleteBankCard(list.get(position).getId());
                            }
                        });
                        break;
                }
            }
        });


    }

    private View getFootView() {
        // Inflated with the content view as parent only for layout parameters and not attached
        // (false), because the adapter attaches it as the footer.
        View view = LayoutInflater.from(ContextUitls.getContext()).inflate(R.layout.foot_add_card, findViewById(android.R.id.content), false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(ContextUitls.getContext(), EditBankCardActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    protected void initLisenter() {
        swip.setOnRefreshListener(this);
        swip.setOnLoadMoreListener(this);
    }

    @Override
    public void onShowNetError() {
        // Both indicators are stopped because either gesture may have started the failed request;
        // 200 is the delay in milliseconds before each one closes.
        swip.finishLoadMore(200);
        swip.finishRefresh(200);
        ToastUtil.showShortToastSafe(R.string.net_error);
    }

    @Override
    public void setPresenter(IAllBankCardContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AllBankCardPresenter(this);
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    //加载监听
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    public void load() {
        presenter.getData();
    }

    @Override
    public void getAllBankCard(BaseBean<Addbankcardbean> result) {
        swip.finishRefresh(200);
        swip.finishLoadMore(200);
        // Clearing first makes each reply a full replacement, so a refresh, a load-more and the
        // reload after a delete all show exactly the cards the reply holds.
        list.clear();
        list.addAll(result.getData().getData());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void delete(BaseBean result) {
        // The delete reply's content is not inspected; any reply triggers a fresh load.
        load();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume gives the first load after initView and also shows a card just
        // added in EditBankCardActivity.
        super.onResume();
        load();
    }
}
