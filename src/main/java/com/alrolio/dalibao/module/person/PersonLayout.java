/*
 * Profile tab fragment that first fills its header from values cached in SPUtil, then refreshes
 * them from the server through the presenter each time it resumes. When getUserInfo delivers the
 * user data, it redraws the avatar, name, masked phone, balance and VIP badge. It also writes
 * balance, level and invite code back to SPUtil for other screens. One click handler routes each
 * row to its screen, passes an order tab number to OrderActivity, or opens the dialer for the
 * phone rows.
 */
package com.alrolio.dalibao.module.person;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UpImgBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.contact.user.IUserContact;
import com.alrolio.dalibao.module.person.address.AllAddressActivity;
import com.alrolio.dalibao.module.person.bank.AllBankCardActivity;
import com.alrolio.dalibao.module.person.invate.InvateCodeActivity;
import com.alrolio.dalibao.module.person.money.MoneyOutActivity;
import com.alrolio.dalibao.module.person.order.OrderActivity;
import com.alrolio.dalibao.module.person.setting.SettingActivity;
import com.alrolio.dalibao.module.person.user.UserInfoActivity;
import com.alrolio.dalibao.presenter.user.UserPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RadiusImageView;

public class PersonLayout extends BaseFragment<IUserContact.Presenter> implements IUserContact.View {


    @BindView(R.id.riv)
    RadiusImageView riv;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.ll_order_nopay)
    LinearLayout llOrderNopay;
    @BindView(R.id.ll_order_nosend)
    LinearLayout llOrderNosend;
    @BindView(R.id.ll_order_noreceived)
    LinearLayout llOrderNoreceived;
    @BindView(R.id.ll_order_talk)
    LinearLayout llOrderTalk;

    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_bankcard)
    LinearLayout llBankCard;
    @BindView(R.id.tv_account_gold)
    TextView tvAccountGold;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.ll_invate)
    LinearLayout llInvate;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;


    @Override
    public void onResume() {
        // Runs on every resume, including the return from any screen opened below, so changes made
        // there are reloaded.
        super.onResume();
        presenter.getUserInfo();
    }

    @Override
    protected void initLisenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Cached values show at once, before the reply requested in onResume arrives, and each one
        // is skipped when null.
        if (SPUtil.getUserName() != null) {
            tvName.setText(SPUtil.getUserName());
        }
        if (SPUtil.getphonenum() != null && SPUtil.getphonenum().length() > 0) {
            // Masking keeps the first three characters and those at index 7 to 10, so 13812345678
            // becomes 138****5678; the number needs at least 11 characters, or substring throws.
            tvPhone.setText(SPUtil.getphonenum().substring(0, 3) + "****" + SPUtil.getphonenum().substring(7, 11));
        }
        if (SPUtil.getheardimg() != null) {
            // The stored avatar value is a path on the app's server, not a full URL.
            UiUtils.setImageUseGlide(SPUtil.getheardimg(), riv);
        }
        if (SPUtil.getusermoney() != null) {
            tvAccountGold.setText(SPUtil.getusermoney());
        }
        if (SPUtil.getphonenum() != null && SPUtil.getphonenum().length() > 0) {
            tvPhone.setText(SPUtil.getphonenum().substring(0, 3) + "****" + SPUtil.getphonenum().substring(7, 11));
        }
        if (SPUtil.getheardimg() != null) {
            UiUtils.setImageUseGlide(SPUtil.getheardimg(), riv);
        }
        if (SPUtil.getusermoney() != null) {
            tvAccountGold.setText(SPUtil.getusermoney());
        }
    }

    @Override
    public void setPresenter(IUserContact.Presenter presenter) {
        // A UserPresenter is created only when the argument is null.
        if (presenter == null) {
            this.presenter = new UserPresenter(this);
        }
    }

    @OnClick({R.id.ll_setting,R.id.ll_invate, R.id.ll_order_nopay, R.id.ll_order_nosend, R.id.ll_order_noreceived, R.id.ll_order_talk, R.id.ll_userinfo, R.id.ll_bankcard, R.id.tv_money_out, R.id.ll_address, R.id.ll_call,R.id.iv_setting,R.id.ll_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four order rows all open OrderActivity with a type extra from 1 to 4, one value
            // per row in the order listed here.
            case R.id.ll_order_nopay:
                startActivity(new Intent(ContextUitls.getContext(), OrderActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_order_nosend:
                startActivity(new Intent(ContextUitls.getContext(), OrderActivity.class).putExtra("type", 2));
                break;
            case R.id.ll_order_noreceived:
                startActivity(new Intent(ContextUitls.getContext(), OrderActivity.class).putExtra("type", 3));
                break;
            case R.id.ll_order_talk:
                startActivity(new Intent(ContextUitls.getContext(), OrderActivity.class).putExtra("type", 4));
                break;
            case R.id.ll_userinfo:
                startActivity(new Intent(ContextUitls.getContext(), UserInfoActivity.class));
                break;
            // The settings row and the settings icon lead to the same screen.
            case R.id.ll_setting:
            case R.id.iv_setting:
                startActivity(new Intent(ContextUitls.getContext(), SettingActivity.class));
                break;
            case R.id.ll_bankcard:
                startActivity(new Intent(ContextUitls.getContext(), AllBankCardActivity.class));
                break;
            case R.id.tv_money_out:
                startActivity(new Intent(ContextUitls.getContext(), MoneyOutActivity.class));
                break;
            case R.id.ll_address:
                startActivity(new Intent(ContextUitls.getContext(), AllAddressActivity.class));
                break;
            case R.id.ll_invate:
                startActivity(new Intent(ContextUitls.getContext(), InvateCodeActivity.class));
                break;
            // This row dials a fixed number rather than one read from settings.
            case R.id.ll_call:
                call("10086");
                break;
            case R.id.ll_contract:
                // The service phone comes from SPUtil, where the welcome screen stores it from the
                // public settings; an empty or missing value shows a toast instead.
                if (!TextUtils.isEmpty(SPUtil.getServicePhone())) {
                    call(SPUtil.getServicePhone());
                } else {
                    ToastUtil.showLongToast("暂无在线客服人员");
                }
                break;


        }
    }

    private void call(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves it to the user to
        // start the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void getUserInfo(BaseBean<UserInfoBean> baseBean) {
        // The user record sits two data levels down in the reply.
        UserInfoBean.DataBean bean = baseBean.getData().getData();
        UiUtils.setImageUseGlide(bean.getAvatar(), riv);
        tvName.setText(bean.getNickname());
        // Unlike initView, this keeps everything from index 7 to the end. An 11-digit number masks
        // the same way, 13812345678 to 138****5678, a longer one keeps its extra tail, and fewer
        // than 7 characters throws.
        tvPhone.setText(bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(7, bean.getMobile().length()));
        // Concatenating with an empty string converts the balance to text.
        tvAccountGold.setText(bean.getBalance()+"");
        // Cash-out shows and computes from the stored balance: it follows the server's here.
        SPUtil.setusermoney(bean.getBalance());
        // The level is stored for other screens; this fragment does not show it.
        SPUtil.setShopLevel(baseBean.getData().getData().getLevel());
        // The invite screen shows the user's own code from here.
        SPUtil.put("invite_code", bean.getInvite_code());
        // The badge uses GONE rather than INVISIBLE, so it takes no layout space for users who are
        // not VIP.
        iv_vip.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeUserInfo(BaseBean<UserInfoBean> baseBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_layout;
    }

    @Override
    public void upImgResult(BaseBean<UpImgBean> baseBean) {

    }
}
