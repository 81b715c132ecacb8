package com.alrolio.dalibao.module.login;

/**
 * Placeholder until its screen is written.
 */
public class LoginInvalidActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
    public static void forward(String msg) {
    }
}
