/*
 * Binds exchange records to list rows, showing a masked phone number, the formatted time, the
 * content and the points spent. The user's avatar is loaded into a round image view.
 */
package com.alrolio.dalibao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.ExchangeRecoredBean;
import com.alrolio.dalibao.utils.TimeUtils;
import com.alrolio.dalibao.utils.UiUtils;

public class ExchangeRecoredAdapter extends BaseQuickAdapter<ExchangeRecoredBean, BaseViewHolder> {
    public ExchangeRecoredAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecoredBean item) {
        String phone=item.getUser().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four characters around a fixed mask, so "12345678901"
            // becomes "123****8901".
            helper.setText(R.id.tv_phone,phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length()));
        } else {
            // Reached only when the phone is empty or null, which shows blank.
            helper.setText(R.id.tv_phone,"");
        }
        helper.setText(R.id.tv_date,TimeUtils.stampToDate(item.getCtime()))
        .setText(R.id.tv_point,item.getContent())
        .setText(R.id.tv_point_detail,"-"+item.getPoint());

        ImageView iv =helper.getView(R.id.riv);
        UiUtils.setImageUseGlide(item.getUser().getAvatar(),iv);

    }
}
