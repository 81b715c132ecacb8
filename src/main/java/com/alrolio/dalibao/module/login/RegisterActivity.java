package com.alrolio.dalibao.module.login;

/**
 * Placeholder until its screen is written.
 */
public class RegisterActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
