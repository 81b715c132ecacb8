/*
 * Shows one unpaid order passed in through the intent and lets the user go back, reach support,
 * cancel the order or pay it. Paying opens a popup, built once and then reused, in which three
 * mutually exclusive check boxes pick Alipay, WeChat or exchange. Its pay button records the
 * choice in PayType and asks the presenter for Alipay pay info or for an exchange. The presenter
 * answers through the AllOrderContact.View callbacks: getpayinfo reads PayType to decide what to
 * do, runs the Alipay SDK on a worker thread and passes the result to mHandler, which reports
 * success or failure on the main thread.
 */
package com.alrolio.dalibao.module.person.order;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.alipay.PayResult;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.presenter.Order.AllOrderlistpresent;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.TimeUtils;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RoundImageView;

import java.util.Map;

public class OrderNoPayActivity extends BaseActivity<AllOrderContact.Presenter> implements AllOrderContact
        .View, View
                                        .OnClickListener {

    @BindView(R.id.iv_left)
    ImageView      ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout   llLeft;
    @BindView(R.id.titlename)
    TextView       titlename;
    @BindView(R.id.iv_right)
    ImageView      ivRight;
    @BindView(R.id.ll_right)
    LinearLayout   llRight;
    @BindView(R.id.toolbar)
    Toolbar        toolbar;
    @BindView(R.id.tv_type)
    TextView       tvType;
    @BindView(R.id.iv_shop_img)
    RoundImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView       tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView       tvShopPrice;
    @BindView(R.id.tv_shop_all_price)
    TextView       tvShopAllPrice;
    @BindView(R.id.tv_shop_youhui_price)
    TextView       tvShopYouhuiPrice;
    @BindView(R.id.tv_shop_order_price)
    TextView       tvShopOrderPrice;
    @BindView(R.id.tv_shop_order_num)
    TextView       tvShopOrderNum;
    @BindView(R.id.tv_shop_order_time)
    TextView       tvShopOrderTime;
    @BindView(R.id.tv_shop_order_phone)
    TextView       tvShopOrderPhone;
    @BindView(R.id.tv_cancle)
    TextView       tvCancle;
    @BindView(R.id.tv_pay)
    TextView       tvPay;
    @BindView(R.id.ll_kefu)
    LinearLayout   llKefu;
    /**
     * These popup views and check boxes exist only after the first showPop call; onClick uses the
     * boxes, and only views inside the popup are wired to it.
     */
    private View           popview;
    private PopupWindow    popupwindow;
    private CheckBox       cbWechat;
    private CheckBox       cbAlipay;
    private CheckBox       cbExchange;
    /**
     * Order read from the "data" extra in initView; the screen's texts and whether the exchange
     * option shows all come from it.
     */
    private Allorderbean.DataBean data;
    private PayInfoBean    payInfoBean = new PayInfoBean();
    private String payinfo;
    /**
     * Payment method chosen when the pay button was last tapped: 2 Alipay, 1 WeChat, 3 exchange.
     * It starts at 2, matching the Alipay box that showPop checks by default.
     */
    private int    PayType = 2;
    private int orderId;
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_no_pay;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功" + payResult);
                    } else {
                        // Any status other than 9000 is shown as a failure; both toasts append the
                        // PayResult's string form.
                        ToastUtil.showShortToast("支付失败" + payResult);
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void initView() {
        // The "data" extra must hold the order, since it is dereferenced at once, first to supply
        // the default for "shopid".
        data = (Allorderbean.DataBean) getIntent().getSerializableExtra("data");
        orderId = getIntent().getIntExtra("shopid",data.getId());
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order_details));
        tvType.setText(getResources().getString(R.string.order_no_pay));
        tvShopName.setText(data.getGood_name());
        // Only the unit price gets the currency sign; the total and the order price show
        // getPrice() unchanged.
        tvShopPrice.setText("￥" + data.getS_price());
        tvShopAllPrice.setText(data.getPrice());
        tvShopOrderPrice.setText(data.getPrice());
        tvShopOrderNum.setText(data.getNumber());
        String time = data.getCtime();
        // Stamps shorter than 12 characters get three zeros appended before formatting, e.g. a
        // 10-digit "1700000000" becomes the 13-digit "1700000000000"; longer stamps are formatted
        // as they are.
        if (time.length() < 12) {
            time += "000";
            time = TimeUtils.stampToDateSecond(time);
            tvShopOrderTime.setText(time);
        } else {
            time = TimeUtils.stampToDateSecond(time);
            tvShopOrderTime.setText(time);
        }
        tvShopOrderPhone.setText(data.getShip_mobile());
        // The image address comes from its own extra, not from the order bean.
        String imgurl=getIntent().getStringExtra("imgurl");
        Log.i("ssss","图片地址 :"+imgurl);
        UiUtils.setImageUseGlide(imgurl, ivShopImg);
    }

    @Override
    public void setPresenter(AllOrderContact.Presenter presenter) {
        // A presenter is created only when null is passed; a non-null argument is ignored and the
        // existing presenter field is left as it is.
        if (presenter == null) {
            this.presenter = new AllOrderlistpresent(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_kefu, R.id.tv_pay, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_kefu:
                Jump2Chat();
                break;
            case R.id.tv_pay:
                // The order id comes from the "shopid" intent extra, which defaults to the id of
                // the order in "data" when missing.
                showPop(orderId);
                break;
            case R.id.tv_cancle:
                // Cancelling goes straight to the presenter without confirmation; deleteorder
                // closes the screen if the server answers with code 200.
                presenter.delorder(orderId);
                break;
        }
    }

    @Override
    public void getallorderlist(BaseBean<Allorderbean> baseBean) {

    }

    @Override
    public void getpayinfo(BaseBean<PayInfoBean> baseBean) {
        // Branches on the PayType last chosen in the popup: for 2 the response's data string is
        // the order info handed to the Alipay SDK, for 3 only a success toast is shown, and for 1
        // nothing happens.
        if (PayType==2){
            payInfoBean = baseBean.getData();
            payinfo = payInfoBean.getData();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread; passing true
            // asks the SDK to show its loading indicator.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderNoPayActivity.this);
                    Map<String, String> result = alipay.payV2(payinfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else if (PayType==3){
            ToastUtil.showShortToastSafe("兑换成功");
        }

    }

    @Override
    public void confirmGoodsResult(BaseBean baseBean) {

    }

    @Override
    public void deleteorder(BaseBean baseBean) {
        // Any code other than 200 leaves the screen open without a message.
        if (baseBean.getCode()==200){
            finish();
        }
    }

    @Override
    public void exchangeResult(BaseBean baseBean) {
     // Shows the server's message whatever the outcome.
     ToastUtil.showShortToastSafe(baseBean.getMsg());
    }
    @Override
    protected void onDestroy() {
        // The payment popup closes with the screen, as when Back is pressed while it shows.
        if (popupwindow != null) {
            popupwindow.dismiss();
        }
        super.onDestroy();
    }

    private void showPop(final int order_id) {
        // Built only on the first call. Later calls just dim the window and show the same popup,
        // so the pay button keeps the order_id captured on the first call.
        if (popupwindow == null) {
            Log.e("Test", "初始化:" + order_id);
            popview = getLayoutInflater().inflate(R.layout.pop_chosepay, null);
            LinearLayout llAlipay = popview.findViewById(R.id.ll_alipay);
            LinearLayout llbg = popview.findViewById(R.id.ll_bg);
            LinearLayout llWechat = popview.findViewById(R.id.ll_wechat);
            LinearLayout llExchange = popview.findViewById(R.id.ll_exchange);
            final Button btnPay = popview.findViewById(R.id.btn_pay);
            ImageView ivClose = popview.findViewById(R.id.iv_close);
            cbAlipay = popview.findViewById(R.id.cb_alipay);
            cbWechat = popview.findViewById(R.id.cb_wechat);
            cbExchange = popview.findViewById(R.id.cb_exchange);
            View viewExchange = popview.findViewById(R.id.view_exchange);
            // Good type 1 hides the exchange row and its divider; any other type offers exchange.
            if (data.getGood_type() == 1) {
                llExchange.setVisibility(View.GONE);
                viewExchange.setVisibility(View.GONE);
            } else {
                llExchange.setVisibility(View.VISIBLE);
                viewExchange.setVisibility(View.VISIBLE);
            }
            // Each listener acts only when its box becomes checked. It clears the other two boxes,
            // whose own listeners then see false and do nothing, so the calls don't loop.
            // Unchecking a box changes nothing else, so all three can end up unchecked.
            cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cbWechat.setChecked(true);
                        cbAlipay.setChecked(false);
                        cbExchange.setChecked(false);
                    }
                }
            });
            cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cbAlipay.setChecked(true);
                        cbWechat.setChecked(false);
                        cbExchange.setChecked(false);
                    }
                }
            });
            cbExchange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cbAlipay.setChecked(false);
                        cbWechat.setChecked(false);
                        cbExchange.setChecked(true);
                    }
                }
            });
            // Match-parent in both directions; the focusable flag passed here is switched off by
            // the next line.
            popupwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT, true);
            popupwindow.setFocusable(false);
            llAlipay.setOnClickListener(this);
            llWechat.setOnClickListener(this);
            llbg.setOnClickListener(this);
            llExchange.setOnClickListener(this);
            ivClose.setOnClickListener(this);
            // Lets the popup window extend past the screen bounds instead of being clipped to
            // them.
            popupwindow.setClippingEnabled(false);
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps unless the popup is actually showing; the boxes are checked in
                    // the order Alipay, WeChat, exchange.
                    if (popupwindow != null && popupwindow.isShowing()) {
                        // If no box is checked, nothing is paid.
                        if (cbAlipay.isChecked()) {
                            PayType = 2;
                            presenter.getZhifubaoInfo(order_id, 2);
                        } else if (cbWechat.isChecked()) {
                            // WeChat records PayType 1 but only shows a toast and requests nothing
                            // from the presenter.
                            PayType = 1;
                            ToastUtil.showShortToastSafe("暂未开通微信支付 ");
                        } else if (cbExchange.isChecked()) {
                            PayType = 3;
                            presenter.exchange(order_id, 3);
                        }
                    }
                }
            });
            // setCompoundDrawables uses the bounds set on the drawable, so each box gets its own
            // instance sized to 16dp square; the exchange box keeps the drawable from its layout.
            Drawable drawableChoosed = getResources().getDrawable(R.drawable.cb_type_chose_blue);
            drawableChoosed.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 16), UiUtils.dip2px(ContextUitls
                    .getContext(), 16));
            cbAlipay.setCompoundDrawables(drawableChoosed, null, null, null);
            Drawable drawableChoosed1 = getResources().getDrawable(R.drawable.cb_type_chose_blue);
            drawableChoosed1.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 16), UiUtils.dip2px(ContextUitls
                    .getContext(), 16));
            cbWechat.setCompoundDrawables(drawableChoosed1, null, null, null);
            // Pre-checks Alipay, which through its listener clears the other boxes and matches
            // PayType's starting value of 2.
            cbAlipay.setChecked(true);
        }
        // Dims the activity to 0.6 alpha while the popup shows; only the iv_close and ll_bg
        // handlers in onClick restore it to 1.
        UiUtils.setBackgroundAlpha(0.6f,OrderNoPayActivity.this);
        popupwindow.showAtLocation(titlename, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // A tap on a row sets the same exclusive state as checking that row's box.
        switch (view.getId()) {
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                cbExchange.setChecked(false);
                break;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                cbExchange.setChecked(false);
                break;
            case R.id.ll_exchange:
                cbAlipay.setChecked(false);
                cbWechat.setChecked(false);
                cbExchange.setChecked(true);
                break;
            case R.id.iv_close:
            case R.id.ll_bg:
                // Dismisses and restores full alpha only while the popup is showing, so an extra
                // tap does nothing.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    UiUtils.setBackgroundAlpha(1f,OrderNoPayActivity.this);
                }
                break;
        }
    }
}
