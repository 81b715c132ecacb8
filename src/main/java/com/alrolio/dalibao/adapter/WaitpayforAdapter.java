/*
 * Binds one order row in the awaiting-payment list. It labels the status from its numeric code and
 * fills in the product name, the total price and the image. It sets the left and right buttons to
 * cancel the order and pay now, forwards their clicks to the adapter's child-click listener, and
 * draws a line through the old-price view.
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
 * 待付款
 */

public class WaitpayforAdapter extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public WaitpayforAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override

    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        // Codes 1 to 4, 6 and 7 each get their own label; any other code, 5 included, does not
        // touch tv_type.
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

        // Both buttons register for child clicks, so the listener tells cancel from pay by the
        // view id R.id.tv_left or R.id.tv_right.
        helper.setText(R.id.tv_shop_name,item.getGood_name())
                .setText(R.id.tv_left,"取消订单")
                .setText(R.id.tv_right,"立即支付")
                .setText(R.id.tv_price,"订单总价：￥"+item.getPrice())
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        // The relative image path is put under the app's server.
        UiUtils.setImageUseGlide(item.getGood_img(), helper.getView(R.id.iv_shop_img));
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Anti-aliasing is set again because setFlags on the line above left strike-through as the
        // only paint flag.
        textView.getPaint().setAntiAlias(true);
    }
}
