/*
 * Displays the refund-in-progress view of one order passed in through the intent. initView fills
 * the goods, price and order number views and maps the numeric pay type to one of three labels.
 * When the bean has a refund record, it also shows the reason and three timestamps, each converted
 * from seconds to milliseconds when needed before formatting. A tap on back closes the screen, and
 * the pay button only shows a short toast.
 */
package com.alrolio.dalibao.module.person.order;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.utils.TimeUtils;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RoundImageView;

public class ReFundProgressActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_shop_img)
    RoundImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_all_price)
    TextView tvShopAllPrice;
    @BindView(R.id.tv_shop_refund_reason)
    TextView tvShopRefundReason;
    @BindView(R.id.tv_shop_order_num)
    TextView tvShopOrderNum;
    @BindView(R.id.tv_shop_paytype)
    TextView tvShopPaytype;
    @BindView(R.id.tv_shop_request_time)
    TextView tvShopRequestTime;
    @BindView(R.id.ll_arrive_time)
    LinearLayout llArriveTime;
    @BindView(R.id.tv_shop_tui_time)
    TextView tvShopTuiTime;
    @BindView(R.id.tv_shop_receive_time)
    TextView tvShopReceiveTime;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refund_progress;
    }

    @Override
    protected void initView() {
        // Read into a local rather than a field because no click handler needs the order
        // afterwards.
        Allorderbean.DataBean data = (Allorderbean.DataBean) getIntent().getSerializableExtra("data");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order_details));
        // The status text is a fixed literal here instead of a string resource, unlike the title
        // above.
        tvType.setText("申请退款中");
        tvShopName.setText(data.getGood_name());
        tvShopPrice.setText("￥"+data.getS_price());
        tvShopAllPrice.setText(data.getPrice());
        // A missing refund record sets the reason to an empty string rather than leaving it as the
        // layout defines it.
        if(data.getRefund() != null){
            tvShopRefundReason.setText(data.getRefund().getReason());
        }else{
            tvShopRefundReason.setText("");
        }
        tvShopOrderNum.setText(data.getNumber());

        // Codes 1 and 2 select their own labels; every other value, including 0 or any unknown
        // code, gets the third label.
        if (data.getPay_type() == 1){
            tvShopPaytype.setText("支付宝");
        }else if (data.getPay_type() == 2){
            tvShopPaytype.setText("微信");
        }else {
            tvShopPaytype.setText("健康豆兑换");
        }
        // Without a refund record none of the three time views are set, so they keep whatever the
        // layout defines.
        if(data.getRefund() != null){
            String ctime = data.getRefund().getCtime();
            Log.i("SSSS", "ctime  :" +ctime);
            if (ctime != null){
                // Timestamps shorter than 12 digits are in seconds
                if(ctime.length()<12){
                    // Seconds become milliseconds by appending "000": a 10-digit "1234567890"
                    // turns into "1234567890000", while a 13-digit millisecond value is formatted
                    // as is.
                    String text = TimeUtils.stampToDateSecond(ctime+"000");
                    tvShopRequestTime.setText(text);
                }else {
                    String text = TimeUtils.stampToDateSecond(ctime);
                    tvShopRequestTime.setText(text);
                }
            }else {
                tvShopRequestTime.setText("");
            }

            // The end time and the accept time below use the same length test as the request time,
            // but when null they pass that null straight to setText instead of an empty string.
            String etime = data.getRefund().getEndtime();
            if (etime != null){
                Log.i("SSSS", "etime  :" +etime);
                if(etime.length()<12){
                    String text = TimeUtils.stampToDateSecond(etime+"000");
                    tvShopTuiTime.setText(text);
                }else {
                    String text = TimeUtils.stampToDateSecond(etime);
                    tvShopTuiTime.setText(text);
                }
            }else {
                tvShopTuiTime.setText(etime);
            }

            String rtime = data.getRefund().getAtime();
            if (rtime != null){
                Log.i("SSSS", "rtime  :" +rtime);
                if(rtime.length()<12){
                    String text = TimeUtils.stampToDateSecond(rtime+"000");
                    tvShopReceiveTime.setText(text);
                }else {
                    String text = TimeUtils.stampToDateSecond(rtime);
                    tvShopReceiveTime.setText(text);
                }
            }else {
                tvShopReceiveTime.setText(rtime);
            }
        }

        // The image path comes from the bean itself here, unlike the not-shipped screen, which
        // gets it as a separate extra.
        UiUtils.setImageUseGlide(data.getGood_img(), ivShopImg);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @OnClick({R.id.ll_left, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_pay:
                // Only a toast is shown; this handler sends no request and changes no state.
                ToastUtil.showShortToastSafe("取消退款");
                break;
            default:
                break;
        }
    }
}
