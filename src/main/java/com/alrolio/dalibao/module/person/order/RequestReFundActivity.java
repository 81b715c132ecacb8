package com.alrolio.dalibao.module.person.order;

/**
 * Placeholder until its screen is written.
 */
public class RequestReFundActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
