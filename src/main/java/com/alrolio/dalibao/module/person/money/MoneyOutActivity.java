/*
 * Runs the cash-out screen. initView shows the balance kept in SPUtil. Tapping ll_bank starts
 * AllBankCardActivity with num "1" under request code 1, and onActivityResult stores the returned
 * "banknum" and shows it. btn_out reads the trimmed amount and passes it with banknum to the
 * presenter. When the reply arrives, moneyout subtracts that amount from the stored balance with
 * BigDecimal, saves and shows the new balance, and clears the input. The fields banknum and money
 * carry this state between the calls.
 */
package com.alrolio.dalibao.module.person.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.bank.MoneyOutContact;
import com.alrolio.dalibao.module.person.bank.AllBankCardActivity;
import com.alrolio.dalibao.presenter.bank.MoneyOutPrensent;
import com.alrolio.dalibao.utils.SPUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 提现: shows the balance, takes an amount and a card picked from AllBankCardActivity, and cashes
 * out to it; it leads to the cash-out records.
 */
public class MoneyOutActivity extends BaseActivity<MoneyOutContact.Presenter> implements MoneyOutContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * The picked card's number, which the server takes as bank_id.
     */
    private String banknum = "";
    /**
     * Set on each btn_out tap and read back in moneyout to work out the new balance.
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_out;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("提现");
        tvMoney.setText(SPUtil.getusermoney());
    }

    @Override
    public void setPresenter(MoneyOutContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new MoneyOutPrensent(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_bank, R.id.btn_out, R.id.tv_recored})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_bank:
                // Request code 1 is the one onActivityResult checks for. The num extra is passed
                // to the card list as it stands.
                startActivityForResult(new Intent(this, AllBankCardActivity.class).putExtra("num", "1"), 1);
                break;
            case R.id.btn_out:
                money = etMoney.getText().toString().trim();
                // banknum is still "" when no card has been picked, and the presenter receives it
                // as it is.
                presenter.getData(money, banknum);
                break;
            case R.id.tv_recored:
                startActivity(new Intent(this, MoneyOutRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick under code 1 changes the card; a cancelled pick keeps the previous
        // choice.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            banknum = data.getStringExtra("banknum");
            tvBank.setText(banknum);
        }
    }

    @Override
    public void moneyout(BaseBean<List<String>> baseBean) {
        // Worked example: a balance of "100.50" minus an amount of "20" gives "80.50". BigDecimal
        // keeps the decimal places exactly, and toPlainString writes the result without exponent
        // notation.
        String balance = new BigDecimal(SPUtil.getusermoney()).subtract(new BigDecimal(money)).toPlainString();
        // The new balance is saved before it is shown, so other screens that read SPUtil see the
        // reduced amount too.
        SPUtil.setusermoney(balance);
        tvMoney.setText(balance);
        // Only the amount is cleared; the chosen card stays selected for the next cash-out.
        etMoney.setText("");
    }

    @Override
    public void onShowNetError() {
        // Called only on a refusal, whose message the presenter has already shown.
    }
}
