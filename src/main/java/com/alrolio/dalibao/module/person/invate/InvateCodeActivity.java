package com.alrolio.dalibao.module.person.invate;

/**
 * Placeholder until its screen is written.
 */
public class InvateCodeActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
