/*
 * Binds orders to list rows, with the item name, price, image and a struck-through old price. A
 * switch on the order status picks the status label and the text and visibility of the two action
 * buttons. Since rows are recycled, each bind must reset every view that another status changes.
 * The owning screen gets tv_left and tv_right clicks and decides, from the label it reads, what
 * each button does.
 */
package com.alrolio.dalibao.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.utils.UiUtils;

public class OrderAdapter extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        // Status codes 1 to 4, 6, 7 and 11 have their own branch. Everything else falls to the
        // default.
        int status = item.getStatus();

        // Every branch sets tv_left's visibility, and only the default branch hides tv_right,
        // because rows are recycled and a hidden button would otherwise stay hidden on a reused row.
        helper.setVisible(R.id.tv_right, true);
        switch (status) {
            // Awaiting payment: left cancels the order, right pays now, and both buttons are
            // shown.
            case 1:
                helper.setText(R.id.tv_type, "待付款")
                        .setText(R.id.tv_shop_name, item.getGood_name())
                        .setText(R.id.tv_left, "取消订单")
                        .setVisible(R.id.tv_left, true)
                        .setText(R.id.tv_right, "立即支付")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            // Awaiting shipment: the left button requests a refund, the right one opens the details.
            case 2:
                helper.setText(R.id.tv_type, "待发货");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setText(R.id.tv_left, "申请退款")
                        .setVisible(R.id.tv_left, true)
                        .setText(R.id.tv_right, "订单详情")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            // Awaiting receipt: the right button leads to confirming receipt.
            case 3:
                helper.setText(R.id.tv_type, "待收货");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setText(R.id.tv_left, "申请退款")
                        .setVisible(R.id.tv_left, true)
                        .setText(R.id.tv_right, "确认收货")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            case 4:
                helper.setText(R.id.tv_type, "待评价");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setVisible(R.id.tv_left, false)
                        .setText(R.id.tv_right, "去评价")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            // Refunding (6) and refund requested (7) differ only in the status label. Both show a
            // right button reading "refunding" and hide the left one.
            case 6:
                helper.setText(R.id.tv_type, "退款中");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setVisible(R.id.tv_left, false)
                        .setText(R.id.tv_right, "退款中")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            case 7:
                helper.setText(R.id.tv_type, "申请退款中");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setVisible(R.id.tv_left, false)
                        .setText(R.id.tv_right, "退款中")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            // Status 11 is shown exactly like status 4, as awaiting review with a "go review"
            // button.
            case 11:
                helper.setText(R.id.tv_type, "待评价");
                helper.setText(R.id.tv_shop_name, item.getGood_name())
                        .setVisible(R.id.tv_left, false)
                        .setText(R.id.tv_right, "去评价")
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice())
                        .addOnClickListener(R.id.tv_left)
                        .addOnClickListener(R.id.tv_right);
                break;
            // Cancelled (5) and statuses with no case of their own (8, 9, 10, ...) offer no action.
            default:
                // Only status 5 gets a label, "cancelled". Any other unmatched status gets an
                // empty label rather than keeping a recycled row's old text.
                helper.setText(R.id.tv_type, status == 5 ? "已取消" : "")
                        .setText(R.id.tv_shop_name, item.getGood_name())
                        .setVisible(R.id.tv_left, false)
                        .setVisible(R.id.tv_right, false)
                        .setText(R.id.tv_price, "订单总价：￥" + item.getPrice());
                break;
        }
        ImageView iv =helper.getView(R.id.iv_shop_img);
        // The image path from the order is put under the app's server to form the full URL.
        UiUtils.setImageUseGlide(item.getGood_img(),iv);
        TextView tv = helper.getView(R.id.tv_old_price);
        // setFlags replaces every paint flag with strike-through alone. This drops anti-aliasing,
        // so the next line turns it back on, and the order of the two calls matters.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);


    }
}
