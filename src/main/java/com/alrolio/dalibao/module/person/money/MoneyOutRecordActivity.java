package com.alrolio.dalibao.module.person.money;

/**
 * Placeholder until its screen is written.
 */
public class MoneyOutRecordActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
