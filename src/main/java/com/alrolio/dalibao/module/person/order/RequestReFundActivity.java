/*
 * Handles a refund request. initView reads the order from the "orderdata" extra and shows its
 * name, price and number. On submit, a non-empty trimmed reason is sent with the order id to the
 * presenter. CommitReturnMoney then confirms with a toast and closes the screen. data is set once
 * in initView and read again on submit.
 */
package com.alrolio.dalibao.module.person.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.contact.order.ReturnMoneyContact;
import com.alrolio.dalibao.presenter.Order.ReturnMoneyPresent;
import com.alrolio.dalibao.utils.ToastUtil;

/**
 * Refund request for the order handed in as "orderdata": the user writes a reason and submits it;
 * the order then waits as a refund request (status 7).
 */
public class RequestReFundActivity extends BaseActivity<ReturnMoneyContact.Presenter> implements ReturnMoneyContact.View {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_order_num)
    TextView tvShopOrderNum;
    @BindView(R.id.et_reason)
    EditText etReason;
    private Allorderbean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_refund;
    }

    @Override
    protected void initView() {
        // The caller must pass the order under "orderdata", because every text below and the
        // submit step read from it.
        data = (Allorderbean.DataBean) getIntent().getSerializableExtra("orderdata");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("申请退款");
        tvShopName.setText(data.getGood_name());
        // The price is shown as given, after the yuan sign; for example 29.9 appears as ￥29.9.
        tvShopPrice.setText("￥" + data.getPrice());
        tvShopOrderNum.setText(data.getNumber());
    }

    @Override
    public void setPresenter(ReturnMoneyContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new ReturnMoneyPresent(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_submit:
                String reason = etReason.getText().toString().trim();
                // A reason made only of spaces is empty after trim, so it is turned away with a
                // toast and nothing is sent.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showShortToast("请填写退款原因");
                    break;
                }
                // Joining the id with "" turns it into a string; for example, id 1024 is sent as
                // "1024".
                presenter.getData("" + data.getId(), reason);
                break;
        }
    }

    @Override
    public void CommitReturnMoney(BaseBean<String> bean) {
        ToastUtil.showShortToast("申请退款成功");
        // The screen closes right after the toast, and the typed reason is not kept anywhere.
        finish();
    }
}
