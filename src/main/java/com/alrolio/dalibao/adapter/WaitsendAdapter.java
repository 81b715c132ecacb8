/*
 * Binds one order row in the awaiting-shipment list. It shows the status label, product name,
 * total price and image, and draws a line through the old-price view. The left button is hidden,
 * and the right button ends up reading "contact customer service". Clicks on both buttons are
 * still sent to the adapter's child-click listener.
 */
package com.alrolio.dalibao.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.utils.UiUtils;

/**
 * 待发货
 */

public class WaitsendAdapter extends BaseQuickAdapter<Allorderbean.DataBean, BaseViewHolder> {
    public WaitsendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Allorderbean.DataBean item) {
        // Status codes map to the same labels as in the other order lists; codes outside 1 to 4, 6
        // and 7 leave tv_type unchanged.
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

        // tv_right is given text twice in this chain; the later setText wins, so the row shows
        // "联系客服". tv_left is hidden but still registered for clicks.
        helper.setText(R.id.tv_shop_name,item.getGood_name())
                .setText(R.id.tv_right,"立即支付")
                .setVisible(R.id.tv_left,false)
                .setText(R.id.tv_price,"订单总价：￥"+item.getPrice())
                .setText(R.id.tv_right,"联系客服")
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        // Image path is relative and put under the app's server.
        UiUtils.setImageUseGlide(item.getGood_img(), helper.getView(R.id.iv_shop_img));
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags cleared every other paint flag, so anti-aliasing is restored here.
        textView.getPaint().setAntiAlias(true);
        // This forces tv_right to be visible whatever visibility the reused row view had before.
        helper.getView(R.id.tv_right).setVisibility(View.VISIBLE);
    }
}
