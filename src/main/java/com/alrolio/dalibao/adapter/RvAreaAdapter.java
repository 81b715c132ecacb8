/*
 * Binds city or area records to a picker list, showing only each entry's name in a single
 * TextView.
 */
package com.alrolio.dalibao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.address.CityInfoBean;

public class RvAreaAdapter extends BaseQuickAdapter<CityInfoBean.DataBean, BaseViewHolder> {



    public RvAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfoBean.DataBean item) {
        helper.setText(R.id.tv_pop_rv_task, item.getName());

    }
}
