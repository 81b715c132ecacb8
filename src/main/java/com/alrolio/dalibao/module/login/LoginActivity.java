/*
 * Login screen. Taps are routed by view id in onViewClicked. login checks both inputs locally
 * before handing them to the presenter, whose reply comes back in LoginResult. A 200 reply writes
 * the user's token and profile into SPUtil and replaces this screen with MainActivity. The
 * agreement link fetches the public info and, on a 200 reply, stores the agreement text before
 * opening its screen.
 */
package com.alrolio.dalibao.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.login.ILoginContact;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.presenter.login.LoginPresenter;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

/**
 * Login with mobile and password. On success the login is stored for the rest of the app and the
 * main screen opens; it also leads to registration, password reset and the user agreement.
 */
public class LoginActivity extends BaseActivity<ILoginContact.Presenter> implements ILoginContact.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Needs no setup beyond the bound fields.
     */
    @Override
    protected void initView() {
    }

    @Override
    public void setPresenter(ILoginContact.Presenter presenter) {
        if (presenter == null) {
            // Builds the presenter when called with null.
            this.presenter = new LoginPresenter(this);
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                // Password reset reuses the registration screen, which is told by the boolean
                // extra "forget".
                startActivity(new Intent(this, RegisterActivity.class).putExtra("forget", true));
                break;
            case R.id.tv_agreement:
                // The agreement is loaded again, so it shows even when the welcome screen could not
                // store it.
                presenter.getpublicinfo();
                break;
        }
    }

    private void login() {
        // Both inputs are trimmed, so an input of only spaces counts as empty and is refused.
        String mobile = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Mobile is checked before password, so with both empty only the mobile prompt shows. No
        // format check is made here.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        presenter.getData(mobile, password);
    }

    @Override
    public void LoginResult(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
        // A refusal needs nothing more: the presenter has shown the server's message.
        if (200 == userInfoBeanBaseBean.getCode()) {
            UserInfoBean.DataBean user = userInfoBeanBaseBean.getData().getData();
            SPUtil.settoken(user.getToken());
            // The numeric id is stored as text, e.g. 42 becomes "42". The home and notice screens
            // pass the stored uid with their requests.
            SPUtil.setUid(String.valueOf(user.getId()));
            SPUtil.setUserName(user.getNickname());
            SPUtil.setphonenum(user.getMobile());
            SPUtil.setheardimg(user.getAvatar());
            SPUtil.setusermoney(user.getBalance());
            // level is stored too, so it outlives this screen. point, vip and invite_code are not
            // stored.
            SPUtil.setShopLevel(user.getLevel());
            startActivity(new Intent(this, MainActivity.class));
            // finish takes login off the back stack, so back from MainActivity does not return
            // here.
            finish();
        }
    }

    @Override
    public void getpublic(BaseBean<PublicBean> publicBeanBaseBean) {
        // On any other code, nothing opens.
        if (200 == publicBeanBaseBean.getCode()) {
            // Stored before the screen opens, because the agreement is handed over through SPUtil,
            // not through the intent.
            SPUtil.setPublicyonghuxieyi(publicBeanBaseBean.getData().getData().getAgreement());
            startActivity(new Intent(this, UserAgreementActivity.class));
        }
    }
}
