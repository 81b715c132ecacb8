package com.alrolio.dalibao.module.person.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;

/**
 * Customer chat: opens the chat page of the "url" extra (the chat address from the settings) under
 * the "title" extra.
 */
public class ChatWebActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_web;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        // A missing "title" shows an empty title.
        titlename.setText(getIntent().getStringExtra("title"));
        // The chat page sends its messages by script.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        // Back closes the whole screen. It does not step back through the page's history.
        finish();
    }
}
