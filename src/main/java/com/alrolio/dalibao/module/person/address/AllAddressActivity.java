package com.alrolio.dalibao.module.person.address;

/**
 * Placeholder until its screen is written.
 */
public class AllAddressActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
