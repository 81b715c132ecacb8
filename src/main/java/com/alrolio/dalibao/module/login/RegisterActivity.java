/*
 * Collects the phone, SMS code, password and, for registration, an invite code, checks that each
 * required value is non-empty and passes them to the presenter. The presenter answers through the
 * three result callbacks. A code of 200 closes the screen, and any other code keeps it open with
 * what was typed. The forget flag read in initView decides both the labels and which presenter
 * call submit makes.
 */
package com.alrolio.dalibao.module.login;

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
import com.alrolio.dalibao.contact.login.IRegisterContact;
import com.alrolio.dalibao.presenter.login.RegisterPresenter;
import com.alrolio.dalibao.utils.ToastUtil;

/**
 * Registration with an SMS code and an optional invite code. Started with the boolean extra
 * "forget" = true, the same screen resets a forgotten password instead. Either way it goes back to
 * the login screen once the server accepts.
 */
public class RegisterActivity extends BaseActivity<IRegisterContact.Presenter> implements IRegisterContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read once in initView from the "forget" extra, false if the extra is absent; submit branches
     * on it.
     */
    private boolean forget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        forget = getIntent().getBooleanExtra("forget", false);
        if (forget) {
            titlename.setText("忘记密码");
            tvSubmit.setText("重置密码");
            // Hidden because a reset sends no invite code, and in this mode its text is never
            // read.
            etInvite.setVisibility(View.GONE);
        } else {
            titlename.setText("注册");
        }
    }

    @Override
    public void setPresenter(IRegisterContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new RegisterPresenter(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_code:
                // Only the phone is checked here. The code request goes out for any text that is
                // non-empty after trimming, so " 138 " is sent as "138".
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                presenter.getVertifyCode(phone);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The checks run in the order phone, code, password and stop at the first empty one, so one
     * tap shows at most one toast. All values are trimmed, so a password made only of spaces
     * counts as empty.
     */
    private void submit() {
        String mobile = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        if (forget) {
            presenter.forgetpsd(mobile, password, code);
        } else {
            // The invite code is optional and is passed as trimmed text even when it is empty.
            presenter.getData(mobile, password, code, etInvite.getText().toString().trim());
        }
    }

    @Override
    public void getVertifyCodeResult(BaseBean baseBean) {
        // The presenter has shown the server's message; nothing else changes.
    }

    @Override
    public void RegisterResult(BaseBean baseBean) {
        // Only code 200 finishes the screen. Any other code leaves it open for another try.
        if (200 == baseBean.getCode()) {
            finish();
        }
    }

    @Override
    public void forgetpsdResult(BaseBean baseBean) {
        // Same rule as registration: only 200 returns to the previous screen.
        if (200 == baseBean.getCode()) {
            finish();
        }
    }
}
