package com.alrolio.dalibao.module.home;

/**
 * Placeholder until its screen is written.
 */
public class NoticeActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
