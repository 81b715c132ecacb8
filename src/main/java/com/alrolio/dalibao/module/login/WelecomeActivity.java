/*
 * Welcome screen that goes fullscreen and asks the presenter for the public site settings. When
 * they arrive in getPublic it stores them through SPUtil and starts a three-second skip countdown
 * on a handler. Jump then opens LoginActivity when no user id is stored and MainActivity
 * otherwise, and finishes this screen. Tapping the countdown text cancels pending handler messages
 * and jumps at once, and onDestroy clears the handler so no tick fires afterwards. Back is
 * swallowed while the screen shows.
 */
package com.alrolio.dalibao.module.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.login.ISplishContact;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.presenter.login.SplishPresenter;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.UiUtils;

public class WelecomeActivity extends BaseActivity<ISplishContact.Presenter> implements ISplishContact.View {

    private static final int HANDLER_SPLASH = 1001;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Seconds left on the skip countdown; each tick decrements it before it is displayed.
     */
    private int time = 3;
    private static final String SHARE_IS_FIRST = "isFirst";
    @BindView(R.id.img_lay)
    FrameLayout imgLay;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick lowers time and redraws the label. With time starting at 3, the ticks
                // show 2s, 1s and then 0s, and the last one calls Jump about three seconds after
                // getPublic queues the first tick.
                case 100:
                    time--;
                    tvTime.setText("跳过" + time + "s");
                    if (time > 0) {
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        Jump();
                    }
                    break;
                case 101:
                    Jump();
                    break;
            }
        }
    };

    public void Jump() {
        // Only null counts as logged out; an empty uid still opens MainActivity.
        if (SPUtil.getUid() == null) {
            Intent intent = new Intent(WelecomeActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(WelecomeActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        imgLay.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The presenter must already be set when initView runs, or this call fails.
        presenter.getData();
    }

    @Override
    public void setPresenter(ISplishContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new SplishPresenter(this);
        }
    }

    //    禁用返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getPublic(BaseBean<PublicBean> baseBean) {
        // A non-200 code stores nothing but still starts the countdown below, so the screen moves
        // on either way.
        if (200 == baseBean.getCode()) {
            SPUtil.setPublicInfo(baseBean.getData().getData().getSite_logo());
            SPUtil.setPublicyonghuxieyi(baseBean.getData().getData().getAgreement());
            // The download code goes through UiUtils.getImgUrl before it is stored, while the
            // other values are stored as received.
            SPUtil.setInvateImg(UiUtils.getImgUrl(baseBean.getData().getData().getDownload_code()));
            SPUtil.setChatUrl(baseBean.getData().getData().getSq_url());
            SPUtil.setServicePhone(baseBean.getData().getData().getService_phone());

            // Version and download link are kept under plain string keys through SPUtil.put rather
            // than dedicated setters.
            SPUtil.put("version_code", baseBean.getData().getData().getEdition());
            SPUtil.put("download_url", baseBean.getData().getData().getAndroid_download());
        }
        mHandler.sendEmptyMessageDelayed(100, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }


    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Pending ticks are cancelled first, so the countdown cannot call Jump a second time after
        // this one.
        mHandler.removeCallbacksAndMessages(null);
        Jump();
    }
}
