/*
 * Shows one order that AllOrderLayout opens for status 3, received as the Serializable "data"
 * extra, and can send confirmGoods for it. initView copies the order's fields into the bound views
 * and turns ctime into a readable time. Tapping tv_pay sends confirmGoods with the order's id
 * through the presenter and closes the screen, and ll_left also closes it.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.presenter.Order.AllOrderlistpresent;
import com.alrolio.dalibao.utils.TimeUtils;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RoundImageView;

/**
 * Implements AllOrderContact.View only to send confirmGoods; every reply callback here is empty.
 */
public class OrderConfigReceiveActivity extends BaseActivity<AllOrderContact.Presenter> implements AllOrderContact.View {

    @BindView(R.id.iv_shop_img)
    RoundImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_youhui_price)
    TextView tvShopYouhuiPrice;
    @BindView(R.id.tv_shop_all_price)
    TextView tvShopAllPrice;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_shop_order_price)
    TextView tvShopOrderPrice;
    @BindView(R.id.tv_shop_order_num)
    TextView tvShopOrderNum;
    @BindView(R.id.tv_shop_order_time)
    TextView tvShopOrderTime;
    @BindView(R.id.tv_shop_order_phone)
    TextView tvShopOrderPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    /**
     * Set once in initView and read again on a tv_pay tap for its id.
     */
    private Allorderbean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_config_received;
    }

    @Override
    protected void initView() {
       // The extra must be present, because data is dereferenced right away with no null check;
       // opening this screen without it throws a NullPointerException.
       data = (Allorderbean.DataBean) getIntent().getSerializableExtra("data");
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order_details));
        // The status label and the hidden cancel button are fixed here rather than read from the
        // order.
        tvType.setText(getResources().getString(R.string.order_send));
        tvCancle.setVisibility(View.GONE);
        tvShopName.setText(data.getGood_name());
        // Only the unit price gets the ￥ prefix; the total and order price are shown exactly as
        // getPrice returns them.
        tvShopPrice.setText("￥" + data.getS_price());
        tvShopAllPrice.setText(data.getPrice());
        tvShopOrderPrice.setText(data.getPrice());
        tvShopOrderNum.setText(data.getNumber());
        String ctime=data.getCtime();
        // timestamps shorter than 12 digits are in seconds
        if (ctime.length()<12){
            // A 10-digit value gets 000 appended and becomes 13 digits, so both branches hand
            // stampToDateSecond a millisecond value.
            String text = TimeUtils.stampToDateSecond(ctime+"000");
            tvShopOrderTime.setText(text);
        }else {
            String text = TimeUtils.stampToDateSecond(ctime);
            tvShopOrderTime.setText(text);
        }

        tvShopOrderPhone.setText(data.getShip_mobile());
        // The image path from the order is put under the app's server.
        UiUtils.setImageUseGlide(data.getGood_img(), ivShopImg);
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> allorderlist) {

    }


    @Override
    public void getpayinfo(BaseBean<PayInfoBean> payinfo) {

    }

    @Override
    public void exchangeResult(BaseBean exchange) {

    }

    @Override
    public void deleteorder(BaseBean deleteorder) {

    }

    @Override
    public void confirmGoodsResult(BaseBean confirmGoods) {

    }

    /**
     * Only a null argument leads to an assignment, which creates an AllOrderlistpresent that
     * reports back to this activity.
     */
    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        if (presenter==null){
            this.presenter=new AllOrderlistpresent(this);
        }
    }

    /**
     * One handler covers four ids; tv_cancle has no branch and is hidden in initView, so tapping
     * it does nothing.
     */
    @OnClick({R.id.ll_left, R.id.tv_cancle, R.id.tv_pay, R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_pay:
                // The request is sent and the screen closes without waiting; confirmGoodsResult()
                // is empty, so the reply is never checked.
                presenter.confirmGoods(data.getId());
                ToastUtil.showShortToastSafe("确认收货");
                finish();
                break;
            // The ll_kefu tap only shows a toast and sends no request.
            case R.id.ll_kefu:
                ToastUtil.showShortToastSafe("确认收货");
                break;
        }
    }




    @Override
    public void tokenExpired() {

    }
}
