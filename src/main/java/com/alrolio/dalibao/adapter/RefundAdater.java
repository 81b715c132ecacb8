/*
 * Binds orders to rows of a refund list, with a status label, item name, price, image and
 * struck-through old price. Both action buttons are registered for clicks, and the owning screen
 * handles them.
 */
package com.alrolio.dalibao.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.utils.UiUtils;

public class RefundAdater extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public RefundAdater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        int status = item.getStatus();
        // There is no default branch. For status 5, 8 or any other uncovered code, tv_type is not
        // set and keeps whatever text the view already holds.
        switch (status) {
            case 1:
                helper.setText(R.id.tv_type, "待付款");
                break;
            case 2:
                helper.setText(R.id.tv_type, "待发货");
                break;
            case 3:
                helper.setText(R.id.tv_type, "待收货");
                break;
            case 4:
                helper.setText(R.id.tv_type, "待评价");
                break;
            case 6:
                helper.setText(R.id.tv_type, "退款等待审核");
                break;
            case 7:
                helper.setText(R.id.tv_type, "申请退款");
                break;
        }
        // The right button reads "refunding" for every status, unlike the per-status button text
        // in the order list.
        helper.setText(R.id.tv_shop_name, item.getGood_name())
                .setText(R.id.tv_right, "退款中")
                .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        ImageView iv =helper.getView(R.id.iv_shop_img);
        UiUtils.setImageUseGlide(item.getGood_img(),iv);
        TextView tv = helper.getView(R.id.tv_old_price);
        // Setting the strike-through flag clears the other paint flags, so anti-aliasing is
        // restored right after.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
    }
}
