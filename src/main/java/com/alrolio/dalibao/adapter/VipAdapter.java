/*
 * Binds VIP exchange items to list rows, showing the name, price, exchanged count and product
 * image. Only the right button is a click target.
 */
package com.alrolio.dalibao.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.VipExchangeBean;
import com.alrolio.dalibao.utils.UiUtils;

public class VipAdapter extends BaseQuickAdapter<VipExchangeBean.DataBean, BaseViewHolder> {
    public VipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipExchangeBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getName())
        .setText(R.id.tv_price,""+item.getMoney())
        .setText(R.id.tv_dui,"已兑"+item.getSold())
                .addOnClickListener(R.id.tv_right);
        ImageView iv=helper.getView(R.id.iv);

        // The image field is passed as is to the shared Glide helper.
        UiUtils.setImageUseGlide(item.getImgurl(),iv);
    }
}
