/*
 * Shows an order confirmation screen for one product and takes the buyer from quantity and address
 * through to payment. initView reads the product from the launching intent and asks the presenter
 * for the default address. A buy tap sends the product id, ship id, quantity and remark to the
 * presenter, and its requestSuccess reply opens a payment popup for the returned order id. The
 * popup's pay button asks the presenter for Alipay or WeChat pay data or for an exchange. The
 * matching callbacks hand that data to the Alipay or WXPay SDK, or show the server's message.
 * ship_id, currentCount and payOrderId are the state these steps share.
 */
package com.alrolio.dalibao.module.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.alipay.PayResult;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.AddshopBean;
import com.alrolio.dalibao.bean.shop.GetfristaddressBean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.bean.shop.WechatPayBean;
import com.alrolio.dalibao.contact.shop.AddOrderContact;
import com.alrolio.dalibao.module.person.address.AllAddressActivity;
import com.alrolio.dalibao.presenter.shop.AddOrderPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;

import java.util.List;
import java.util.Map;

public class ConfigOrderActivity extends BaseActivity<AddOrderContact.Presenter> implements AddOrderContact.View, View.OnClickListener {

    private static final int SDK_PAY_FLAG = 1;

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
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.et_mark)
    EditText etMark;
    private String id;

    private PopupWindow popupwindow;
    private View popview;
    private CheckBox cbAlipay;
    private CheckBox cbWechat;
    private CheckBox cbExchange;
    /**
     * Unit price as an int from the "price" extra, or 0 when the extra is absent; upData reads the
     * price back from tvPrice rather than from this field.
     */
    private int price;
    private String name;
    /**
     * Compared against "1" in showPop, where that value hides the exchange option and any other
     * value shows it.
     */
    private String shopType;

    /**
     * Records the pay method the pay button sends: 2 is Alipay and also the default, 1 is WeChat,
     * 3 is exchange.
     */
    private int PayType = 2;
    /**
     * Stays empty until getFirstAddressResult or a picked address fills it, so tapping buy before
     * then sends an empty ship id.
     */
    private String ship_id = "";

    private String payinfo;
    /**
     * The order that the payment popup was last shown for, which its pay button pays.
     */
    private int payOrderId;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功" + payResult);
                    } else {
                        ToastUtil.showShortToast("支付失败" + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Quantity to order; it starts at 1 and the minus button keeps it at 1 or more.
     */
    private int currentCount = 1;
    /**
     * Holds the last default-address response, which getFirstAddressResult replaces as a whole.
     */
    private GetfristaddressBean bean = new GetfristaddressBean();
    private PayInfoBean payInfoBean = new PayInfoBean();

    @Override
    protected void initView() {
        // The address request goes out before the intent extras are read; its reply fills the
        // address views and ship_id whenever it arrives.
        presenter.getFirstAddress();
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.config_order));
        id = getIntent().getStringExtra("id");
        price = getIntent().getIntExtra("price", 0);
        name = getIntent().getStringExtra("name");
        shopType = getIntent().getStringExtra("shopType");
        String img = getIntent().getStringExtra("shoppic");
        // Both price labels start at the unit price because the quantity starts at 1.
        initData(price, name, img);
        presenter.getPayType();
    }


    /**
     * Fills the product card; the price labels carry a one-character ￥ prefix that upData strips
     * off when it recomputes the total.
     */
    private void initData(int price, String name, String img) {
        tvPrice.setText("￥"+price);
        tvShopName.setText(name);
        tvAllPrice.setText("￥"+price);
        UiUtils.setImageUseGlide(img,ivShopImg);
    }

    @Override
    public void setPresenter(AddOrderContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new AddOrderPresenter(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_order;
    }


    @OnClick({R.id.iv_jia, R.id.iv_jian, R.id.ll_address, R.id.tv_buy, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jia:
                currentCount += 1;
                upData();
                break;
            case R.id.iv_jian:
                // At a count of 1 the count is not lowered, and a toast asks for at least one item
                // instead.
                if (currentCount > 1) {
                    currentCount -= 1;
                    upData();
                } else {
                    ToastUtil.showShortToastSafe("请至少选择一件商品");
                }
                break;
            case R.id.ll_address:
                // Request code 1 and the "num" extra go to the address list; onActivityResult
                // reads the picked address back under the same code.
                Intent intent = new Intent(this, AllAddressActivity.class);
                intent.putExtra("num", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_buy:
                // The quantity is sent as a string and the remark trimmed; the server's reply to a
                // created order arrives in requestSuccess.
                presenter.getData(id, ship_id, currentCount + "", etMark.getText().toString().trim());
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * Shows the new count and recomputes the total as the unit price times the count just written,
     * with the price parsed from tvPrice after dropping its first character; for ￥25 and a count
     * of 3 the total reads ￥75.
     */
    private void upData() {
        tvBuyCount.setText(currentCount + "");
        tvAllPrice.setText("￥"+Integer.parseInt(tvPrice.getText().toString().substring(1,tvPrice.getText().toString().length())) * Integer.parseInt(tvBuyCount.getText().toString()));

    }

    @Override
    protected void onDestroy() {
        // The payment popup closes with the screen, as when Back is pressed while it shows.
        if (popupwindow != null) {
            popupwindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called from requestSuccess with the id of the order just created.
     */
    private void showPop(final int order_id) {
        // The popup and its listeners are built only once; later calls reuse it, and the pay
        // listener pays the order of the latest call.
        payOrderId = order_id;
        if (popupwindow == null) {
            popview = getLayoutInflater().inflate(R.layout.pop_chosepay, null);
            LinearLayout llAlipay = popview.findViewById(R.id.ll_alipay);
            LinearLayout llExchange = popview.findViewById(R.id.ll_exchange);
            LinearLayout llBg = popview.findViewById(R.id.ll_bg);
            LinearLayout llWechat = popview.findViewById(R.id.ll_wechat);
            View viewExchange = popview.findViewById(R.id.view_exchange);
            Button btnPay = popview.findViewById(R.id.btn_pay);
            ImageView iv_close = popview.findViewById(R.id.iv_close);
            cbAlipay = popview.findViewById(R.id.cb_alipay);
            cbWechat = popview.findViewById(R.id.cb_wechat);
            cbExchange = popview.findViewById(R.id.cb_exchange);

            if (shopType.equals("1")) {
                llExchange.setVisibility(View.GONE);
                viewExchange.setVisibility(View.GONE);
            } else {
                llExchange.setVisibility(View.VISIBLE);
                viewExchange.setVisibility(View.VISIBLE);
            }
            // Each listener acts only when its box becomes checked, clearing the other two, so at
            // most one box stays checked; tapping the selected box unchecks it and leaves none
            // checked, and the pay button then does nothing.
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


            // Covers the whole window; it is built focusable and then made non-focusable, so key
            // events such as Back reach the activity rather than the popup.
            popupwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupwindow.setFocusable(false);
            llAlipay.setOnClickListener(this);
            llWechat.setOnClickListener(this);
            llBg.setOnClickListener(this);
            llExchange.setOnClickListener(this);
            // The listener set here is replaced by the one set below, which is the one the pay
            // button keeps, so pay taps never reach onClick.
            btnPay.setOnClickListener(this);
            iv_close.setOnClickListener(this);
            // With clipping off, the full-size popup window may extend beyond the screen bounds.
            popupwindow.setClippingEnabled(false);
            // Acts only while the popup is visible, and only for the box that is checked.
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupwindow != null && popupwindow.isShowing()) {
                        // Restores full opacity before sending the request; the popup itself is
                        // not dismissed here.
                        UiUtils.setBackgroundAlpha(1, ConfigOrderActivity.this);
                        if (cbAlipay.isChecked()) {
                            PayType = 2;
                            presenter.getZhifubaoInfo(payOrderId, 2);
                        } else if (cbWechat.isChecked()) {
                            PayType = 1;
                            presenter.getWechatPayInfo(payOrderId, 1);
                        } else if (cbExchange.isChecked()) {
                            PayType = 3;
                            presenter.exchange(payOrderId, 3);
                        }

                    }
                }
            });

        }
        // Runs on every show, giving each box its own Drawable instance of the same resource,
        // sized 16dp square.
        Drawable drawable = getResources().getDrawable(R.drawable.cb_type_chose_blue);
        drawable.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 16f), UiUtils.dip2px(ContextUitls.getContext(), 16f));//必须设置图片大小，否则不显示
        cbAlipay.setCompoundDrawables(drawable, null, null, null);

        Drawable drawable1 = getResources().getDrawable(R.drawable.cb_type_chose_blue);
        drawable1.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 16f), UiUtils.dip2px(ContextUitls.getContext(), 16f));//必须设置图片大小，否则不显示
        cbWechat.setCompoundDrawables(drawable1, null, null, null);

        Drawable drawable2 = getResources().getDrawable(R.drawable.cb_type_chose_blue);
        drawable2.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 16f), UiUtils.dip2px(ContextUitls.getContext(), 16f));//必须设置图片大小，否则不显示
        cbExchange.setCompoundDrawables(drawable2, null, null, null);
        // Each show starts with Alipay selected; its listener clears any box left checked from an
        // earlier show.
        cbAlipay.setChecked(true);
        // Dims the activity behind the popup to 0.6 alpha until a close or pay tap sets it back to
        // 1.
        UiUtils.setBackgroundAlpha(0.6f, this);
        // titlename only supplies the window token; NO_GRAVITY with offsets 0, 0 places the popup
        // at the top-left.
        popupwindow.showAtLocation(titlename, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Handles taps on the popup's rows, background and close icon; the pay button has its own
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping a whole row selects its method the same way as tapping its box.
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                cbExchange.setChecked(false);
                break;
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                cbExchange.setChecked(false);
                break;
            case R.id.ll_exchange:
                cbAlipay.setChecked(false);
                cbWechat.setChecked(false);
                cbExchange.setChecked(true);
                break;
            // Both close paths dismiss the popup and undo the dimming; the isShowing check makes a
            // repeat tap do nothing.
            case R.id.ll_bg:
            case R.id.iv_close:
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    UiUtils.setBackgroundAlpha(1, ConfigOrderActivity.this);
                }
                break;
        }

    }

    /**
     * The response nests twice: bean.getData() is a GetfristaddressBean whose own getData() holds
     * the name, mobile, address and id, and the id becomes ship_id as a string.
     */
    @Override
    public void getFirstAddressResult(BaseBean<GetfristaddressBean> bean) {
        this.bean = bean.getData();
        tvUsername.setText(this.bean.getData().getName());
        tvPhone.setText(this.bean.getData().getMobile());
        tvAddress.setText(this.bean.getData().getAddress());
        ship_id = this.bean.getData().getId() + "";
    }

    @Override
    public void requestSuccess(BaseBean<AddshopBean> bean) {
        // The id of the created order becomes the one the popup's pay button pays.
        showPop(bean.getData().getOrder_id());
    }

    @Override
    public void getPayType(BaseBean<List<PayInfoBean>> bean) {

    }

    /**
     * 从生成 获取服务器的验签信息
     */
    @Override
    public void getpayinfo(BaseBean<PayInfoBean> bean) {
        // The inner data string is the order info, handed unchanged to the Alipay SDK.
        doAlipay(bean.getData().getData());
    }

    /**
     * 支付宝支付
     */
    private void doAlipay(String pay_parm) {
        Log.i("pay_parm", pay_parm);
        // Callbacks show toasts on the application context; error codes 1 to 3 get specific
        // messages, and any other code gets a generic one.
        Alipay alipay = new Alipay(ConfigOrderActivity.this, pay_parm, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    @Override
    public void exchangeResult(BaseBean bean) {
        // The exchange path only reports the server's message; no payment SDK is involved.
        ToastUtil.showShortToastSafe(bean.getMsg());
    }


    /**
     * 获取微信的支付信息 拉起微信后台
     *
     * @param bean
     */
    @Override
    public void wechatPayInfo(BaseBean<WechatPayBean> bean) {
        Log.i("Scarro", "获取的支付信息 ：" + bean.toString());
        // The pay parameter is whatever WechatPayBean.toString() produces, so that method's format
        // decides what WXPay.doPay receives.
        doWXPay(bean.getData().getAppid(), bean.getData().toString());
    }

    /**
     * 微信支付
     */

    private void doWXPay(String appid, String pay_parm) {
        // Runs on every payment, using the appid from the server response.
        WXPay.init(getApplicationContext(), appid);//要在支付前调用
        WXPay.getInstance().doPay(pay_parm, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Codes other than 1, 2 and 3 show no toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 is used; its addressname, addressphone, address
        // and shipId extras replace the shown address and ship_id.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("addressname");
                String phone = data.getStringExtra("addressphone");
                String address = data.getStringExtra("address");
                String shipId = data.getStringExtra("shipId");
                tvUsername.setText(name);
                tvPhone.setText(phone);
                tvAddress.setText(address);
                ship_id = shipId;
            }
        }
    }

}
