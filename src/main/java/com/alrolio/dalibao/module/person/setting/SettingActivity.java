/*
 * Handles the three taps of the settings screen. Back finishes, the password row starts
 * ChangePsdActivity, and logout runs three steps in a fixed order: clear the stored login, start
 * LoginActivity, then removeAll.
 */
package com.alrolio.dalibao.module.person.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.module.login.LoginActivity;
import com.alrolio.dalibao.utils.SPUtil;

/**
 * Settings: change the password, or log out, which forgets the stored login, closes the open
 * screens and opens the login screen.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("设置");
    }

    @OnClick({R.id.ll_left, R.id.ll_change_psd, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_change_psd:
                startActivity(new Intent(this, ChangePsdActivity.class));
                break;
            case R.id.tv_logout:
                // Cleared first, so nothing started after this point reads the old login.
                SPUtil.clearLogin();
                startActivity(new Intent(this, LoginActivity.class));
                // Runs after startActivity, so the login screen is already launched when the open
                // screens are closed.
                removeAll();
                break;
        }
    }
}
