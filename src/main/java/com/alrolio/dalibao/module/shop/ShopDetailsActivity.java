package com.alrolio.dalibao.module.shop;

/**
 * Placeholder until its screen is written.
 */
public class ShopDetailsActivity extends com.alrolio.dalibao.base.BaseActivity {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
