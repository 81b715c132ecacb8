package com.alrolio.dalibao.module.person.setting;

/**
 * Placeholder until its screen is written.
 */
public class ChangePsdActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
