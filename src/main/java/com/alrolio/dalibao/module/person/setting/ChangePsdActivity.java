/*
 * Takes the old password, the new one and a repeat of it. submit checks them in order and stops at
 * the first empty one with a toast, so the presenter only ever receives three non-empty trimmed
 * strings. The two new entries are not compared before sending. The presenter's answer comes back
 * in changepsd.
 */
package com.alrolio.dalibao.module.person.setting;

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
import com.alrolio.dalibao.contact.login.ChangePsdContact;
import com.alrolio.dalibao.presenter.login.ChangePsdPresent;
import com.alrolio.dalibao.utils.ToastUtil;

/**
 * Change password: the old password, the new one and the new one again go to the server; the
 * screen closes once it accepts.
 */
public class ChangePsdActivity extends BaseActivity<ChangePsdContact.Presenter> implements ChangePsdContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.et_old)
    EditText etOld;
    @BindView(R.id.et_new)
    EditText etNew;
    @BindView(R.id.et_confirm)
    EditText etConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psd;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("修改密码");
    }

    @Override
    public void setPresenter(ChangePsdContact.Presenter presenter) {
        // Builds the presenter only when called with null, with this activity as the view that
        // receives changepsd.
        if (presenter == null) {
            this.presenter = new ChangePsdPresent(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Back only finishes; nothing is sent.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Each value is trimmed, so a field of only spaces counts as empty and leading or trailing
        // spaces are never sent.
        String password = etOld.getText().toString().trim();
        String password_x = etNew.getText().toString().trim();
        String password_q = etConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(password_x)) {
            ToastUtil.showShortToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(password_q)) {
            ToastUtil.showShortToast("请再次输入新密码");
            return;
        }
        // The three are passed by position: old, new, repeat.
        presenter.getData(password, password_x, password_q);
    }

    @Override
    public void changepsd(BaseBean baseBean) {
        // A refusal needs nothing more: the presenter has shown the server's message.
        if (200 == baseBean.getCode()) {
            // Closing here is the only sign of success that this screen itself gives.
            finish();
        }
    }
}
