package com.alrolio.dalibao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.MoneyOutRecordBean;

/**
 * Binds withdrawal records to list rows, showing the amount, the destination card and the time.
 * There are no click targets.
 */
public class MoneyRecoredAdapter extends BaseQuickAdapter<MoneyOutRecordBean.DataBean, BaseViewHolder> {
    public MoneyRecoredAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyOutRecordBean.DataBean item) {
        helper.setText(R.id.tv_gold,"￥"+item.getMoney())
        .setText(R.id.tv_info,item.getBank_name()+"("+item.getCard_number()+")")
                .setText(R.id.tv_time,item.getCtime());

    }
}
