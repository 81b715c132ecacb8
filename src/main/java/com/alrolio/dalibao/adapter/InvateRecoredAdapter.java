/*
 * Binds invitation-reward records to list rows, showing the invited user's nickname and avatar. A
 * fixed description and the coins earned, prefixed with a plus sign, appear beside them.
 */
package com.alrolio.dalibao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.InvatecodeBean;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RadiusImageView;

public class InvateRecoredAdapter extends BaseQuickAdapter<InvatecodeBean.DataBean, BaseViewHolder> {
    public InvateRecoredAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvatecodeBean.DataBean item) {
        // The creation time is shown as its raw value, not run through a date formatter.
        helper.setText(R.id.tv_date,""+item.getCtime())
        .setText(R.id.tv_phone,item.getUid().getNickname())
                .setText(R.id.tv_desc,"被邀请用户购买产品后可获得金币")
                .setText(R.id.tv_point,"+"+item.getMoney());
        RadiusImageView riv =helper.getView(R.id.riv);
        UiUtils.setImageUseGlide(item.getUid().getAvatar(),riv);
    }
}
