/*
 * Splash screen that, once the presenter delivers the public site settings to getPublic, stores
 * the site logo and agreement through SPUtil. After a 100 ms handler message it routes to login or
 * the main screen, depending on whether a user id is stored. The Back key is swallowed so the user
 * cannot leave before routing finishes.
 */
package com.alrolio.dalibao.module.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.login.ISplishContact;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.presenter.login.SplishPresenter;
import com.alrolio.dalibao.utils.SPUtil;

/**
 * 引导页
 */
public class SplishActivity extends BaseActivity<ISplishContact.Presenter> implements ISplishContact.View {
    @BindView(R.id.iv_entry)
    ImageView ivEntry;
    /**
     * Message codes 101 and 102 both lead to Jump, so either one routes away and closes this
     * screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    Jump();
                    break;
                case 102:
                    Jump();
                    break;
            }
        }
    };

    public void Jump() {
        // Only a null stored uid counts as not logged in and opens LoginActivity; any non-null
        // value, even an empty one, opens MainActivity.
        if (SPUtil.getUid() == null) {
            Intent intent = new Intent(SplishActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplishActivity.this, MainActivity.class);
            startActivity(intent);
        }
        // finish takes the splash off the back stack, so Back from the next screen does not return
        // here.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splish;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void setPresenter(ISplishContact.Presenter presenter) {
        // A SplishPresenter bound to this view is created only when the argument is null.
        if (presenter == null) {
            this.presenter = new SplishPresenter(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only code 101 is removed, which is the code getPublic posts, so that pending jump is
        // dropped once this screen is destroyed.
        mHandler.removeMessages(101);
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
        // A non-200 code stores nothing but still schedules the jump below, so routing goes ahead
        // even when the settings reply is not a success.
        if (200 == baseBean.getCode()) {
            SPUtil.setPublicInfo(baseBean.getData().getData().getSite_logo());
            SPUtil.setPublicyonghuxieyi(baseBean.getData().getData().getAgreement());
        }
        mHandler.sendEmptyMessageDelayed(101, 100);

    }
}
