/*
 * Binds one order row in the awaiting-review list. It shows a status label taken from the order's
 * status code, the product name, the total price and the product image, and draws a line through
 * the old-price view. The right button reads "go review", and clicks on both buttons reach the
 * adapter's child-click listener.
 */
package com.alrolio.dalibao.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.utils.UiUtils;

/**
 * 待评价
 */

public class WaitevaluateAdater extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public WaitevaluateAdater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        // Status codes map to labels in the same way as the other order lists; code 5 or an
        // unknown code leaves the label from the layout or from an earlier bind.
        switch (item.getStatus()){
            case 1:
                helper.setText(R.id.tv_type,"待付款");
                break;
            case 2:
                helper.setText(R.id.tv_type,"待发货");
                break;
            case 3:
                helper.setText(R.id.tv_type,"待收货");
                break;
            case 4:
                helper.setText(R.id.tv_type,"待评价");
                break;
            case 6:
                helper.setText(R.id.tv_type,"退款等待审核");
                break;
            case 7:
                helper.setText(R.id.tv_type,"申请退款");
                break;
        }

        // Only tv_right gets new text here, so tv_left keeps whatever text the layout gives it but
        // still reports clicks.
        helper.setText(R.id.tv_shop_name,item.getGood_name())
                .setText(R.id.tv_right,"去评价")
                .setText(R.id.tv_price,"订单总价：￥"+item.getPrice())
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        // Image path is relative and put under the app's server.
        UiUtils.setImageUseGlide(item.getGood_img(), helper.getView(R.id.iv_shop_img));
        TextView textView = helper.getView(R.id.tv_old_price);
        // setFlags overwrites all paint flags, which clears anti-aliasing until the next line adds
        // it again.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}
