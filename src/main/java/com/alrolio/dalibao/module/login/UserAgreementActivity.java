/*
 * Shows a back button and a fixed title, loads the stored agreement HTML into a WebView, and
 * closes when the back icon is tapped.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.utils.SPUtil;

/**
 * User agreement: shows the agreement text that the welcome screen stored from the settings.
 */
public class UserAgreementActivity extends BaseActivity {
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
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    /**
     * Reads the agreement from SPUtil each time the screen opens and passes it with a null base
     * URL, so relative links in it have no page to resolve against.
     */
    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("用户协议");
        // The agreement arrives as HTML text, not as a page address.
        webview.loadDataWithBaseURL(null, SPUtil.getPublicyonghuxieyi(), "text/html", "utf-8", null);
    }

    /**
     * Bound to iv_left only; ll_left is made visible but gets no click handler here.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
