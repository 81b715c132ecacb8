/*
 * Binds reward-detail records to list rows, showing the content and raw time. A label and an
 * amount chosen by the sign of the item's point value are shown with them.
 */
package com.alrolio.dalibao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.NoticeBean;

public class GoldDetailsAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {



    public GoldDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_info,item.getContent())
        .setText(R.id.tv_time,""+item.getCtime());
        // A point value above zero shows the health-bean label with that value. Zero or negative
        // shows the gold-coin label with the money field instead.
        if (item.getPoint()>0){
            helper.setText(R.id.tv_type,"获得健康豆")
                    .setText(R.id.gold,""+item.getPoint());
        } else {
            helper.setText(R.id.tv_type,"获得金币")
                    .setText(R.id.gold,""+item.getMoney());
        }

    }
}
