package com.alrolio.dalibao.module.person.user;

/**
 * Placeholder until its screen is written.
 */
public class ChatWebActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
