/*
 * Shows the details of a single order in the not-yet-shipped state. initView takes the order bean
 * and an image path from the launching intent, fills the title, status, price, number, time and
 * phone views from the bean, and hides the cancel button. Taps go through onViewClicked: back
 * closes the screen, the llKefu row calls Jump2Chat, and the pay button opens
 * RequestReFundActivity carrying the same order.
 */
package com.alrolio.dalibao.module.person.order;

import android.content.Intent;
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
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.TimeUtils;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RoundImageView;

public class OrderNoSendActivity extends BaseActivity {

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
    @BindView(R.id.tv_shop_youhui_price)
    TextView tvShopYouhuiPrice;
    @BindView(R.id.tv_shop_order_price)
    TextView tvShopOrderPrice;
    @BindView(R.id.tv_shop_order_num)
    TextView tvShopOrderNum;
    @BindView(R.id.tv_shop_order_time)
    TextView tvShopOrderTime;
    @BindView(R.id.tv_shop_order_phone)
    TextView tvShopOrderPhone;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    /**
     * Set in initView and reused in onViewClicked, so the refund screen receives the same bean
     * this screen displays.
     */
    private Allorderbean.DataBean data;

    private String imgurl;

    @Override
    protected int getLayoutId(){
        return  R.layout.activity_order_no_send;
    }

    @Override
    protected void initView() {
        // The caller must put a serializable DataBean under the key "data"; the lines below read
        // it without a null check.
        data = (Allorderbean.DataBean) getIntent().getSerializableExtra("data");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order_details));
        tvType.setText(getResources().getString(R.string.order_no_fa));
        // Cancel is hidden in this state, so although its id is listed in onViewClicked, no case
        // handles it and it falls to default.
        tvCancle.setVisibility(View.GONE);
        tvShopName.setText(data.getGood_name());
        tvShopPrice.setText("￥"+data.getS_price());
        // Both the total and the order price views show the same getPrice value; the discount view
        // is not filled here.
        tvShopAllPrice.setText(data.getPrice());
        tvShopOrderPrice.setText(data.getPrice());
        tvShopOrderNum.setText(data.getNumber());
        String ctime = data.getCtime();
        // Timestamps shorter than 12 digits are in seconds
        if(ctime.length()<12){
            // Appending three zeros turns seconds into milliseconds, e.g. the 10-digit
            // "1234567890" becomes "1234567890000", which stampToDateSecond then formats; values
            // of 12 or more digits pass unchanged.
            String text = TimeUtils.stampToDateSecond(ctime+"000");
            tvShopOrderTime.setText(text);
            Log.i("Scarro", "时间   if： "+text);
        }else {
            String text = TimeUtils.stampToDateSecond(ctime);
            tvShopOrderTime.setText(text);
            Log.i("Scarro", "时间  else： "+text);
        }
        Log.i("Scarro", "时间戳： "+data.getCtime());
        tvShopOrderPhone.setText(data.getShip_mobile());

        // The image path comes from a separate intent extra rather than from the bean.
        imgurl = getIntent().getStringExtra("imgurl");
        // The stored image path is a relative path on the app's server.
        UiUtils.setImageUseGlide(imgurl, ivShopImg);
    }

    @OnClick({R.id.ll_left, R.id.tv_cancle, R.id.tv_pay,R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_kefu:
                Jump2Chat();
                break;
            case R.id.tv_pay:
                // The order is passed under the key "orderdata", a different key from the "data"
                // this screen reads.
                Intent intent = new Intent(ContextUitls.getContext(), RequestReFundActivity.class);
                intent.putExtra("orderdata", data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
