/*
 * Form for adding a bank card: the user types a card number and the holder's name, and the bank
 * name label updates as the number changes. Each text change runs BankInfoUtil over the trimmed
 * number and shows the bank it reports, or blank for an unknown bank. On submit, number and name
 * must both be non-empty after trimming, and these two values plus whatever bank name is showing
 * go to presenter.getData. addResult closes the screen on the reply, and tokenExpired logs the
 * user out.
 */
package com.alrolio.dalibao.module.person.bank;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.nanchen.bankcardutil.BankInfoUtil;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.bank.IAddBankCardContact;
import com.alrolio.dalibao.presenter.bank.AddBankCardPresenter;
import com.alrolio.dalibao.utils.ToastUtil;

import java.util.List;

public class EditBankCardActivity extends BaseActivity<IAddBankCardContact.Presenter> implements IAddBankCardContact.View {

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
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
         titlename.setText(getResources().getString(R.string.bank_card));
    }

    @Override
    protected void initLisenter() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilt from the whole trimmed field on every change, so the label follows the
                // current number, partial ones included.
                BankInfoUtil bankInfo = new BankInfoUtil(etNum.getText().toString().trim());
                String bankName = bankInfo.getBankName();
                String bankId = bankInfo.getBankId();
                String bankCardType = bankInfo.getCardType();
                // The "unknown bank" result is shown as blank.
                if (getString(R.string.wei_zhi).equals(bankName)) {
                    tvBankname.setText("");
                } else {
                    tvBankname.setText(bankName);
                }
                Log.i("AAAAA", "转换后的内容  bankName ： " + bankName);
                Log.i("AAAAA", "转换后的内容  bankId ： " + bankId);
                Log.i("AAAAA", "转换后的内容  bankCardType ： " + bankCardType);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setPresenter(IAddBankCardContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AddBankCardPresenter(this);
        }
    }

    /**
     * The reply body is not inspected; reaching this callback is taken as the card being saved.
     */
    @Override
    public void addResult(BaseBean<List<String>> result) {
        finish();
    }

    @Override
    public void tokenExpired() {
        logoutApp();

    }

    /**
     * One handler serves the back container and the submit button, branching on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_left, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn:
                submit();
                break;
        }
    }

    private void submit() {
        // validate
        String num = getNum().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showShortToastSafe("请输入银行卡号");
            return;
        }
        String name = getName().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToastSafe("请输入持卡人姓名");
            return;
        }
        // The screen closes in addResult once the card is saved, so the list screen's onResume
        // reload shows it; a refusal leaves the form open.
        presenter.getData(getNum(),getName(),getBankName());
    }

    public String getNum() {
        return etNum.getText().toString().trim();
    }

    public String getName() {
        return etUsername.getText().toString().trim();
    }
    /**
     * Yields an empty string when the lookup reported an unknown bank or nothing has been typed,
     * and submit does not require it to be filled.
     */
    public String getBankName() {
        return tvBankname.getText().toString().trim();
    }
}
