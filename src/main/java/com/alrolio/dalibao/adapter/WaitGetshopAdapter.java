/*
 * Binds one order row in the awaiting-receipt list. convert turns the order's status code into a
 * label and fills in the product name and total price. It sets the left and right buttons to
 * request a refund and confirm receipt, and sends their clicks to the adapter's child-click
 * listener. It also loads the product image and draws a line through the old-price view.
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
 * 待收货
 */

public class WaitGetshopAdapter extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public WaitGetshopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        // Codes 1, 2, 3, 4, 6 and 7 read as awaiting payment, awaiting shipment, awaiting receipt,
        // awaiting review, refund under review and refund requested; code 5 or any other value
        // leaves tv_type as it was.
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

        helper.setText(R.id.tv_shop_name,item.getGood_name())
                .setText(R.id.tv_left,"申请退款")
                .setText(R.id.tv_right,"确认收货")
                .setText(R.id.tv_price,"订单总价：￥"+item.getPrice())
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        // The relative image path is put under the app's server.
        UiUtils.setImageUseGlide(item.getGood_img(), helper.getView(R.id.iv_shop_img));
        TextView textView = helper.getView(R.id.tv_old_price);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on in the next line.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}
