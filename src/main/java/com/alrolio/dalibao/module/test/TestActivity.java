/*
 * Screen that subscribes to MsgEvent posts on RxBus when its views are set up, and shows each
 * event's string form in the bound text view while also logging it under mTag. Every other
 * lifecycle and view-contract hook is left empty.
 */
package com.alrolio.dalibao.module.test;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.event.MsgEvent;
import com.alrolio.dalibao.utils.RxBus;

public class TestActivity extends BaseActivity{

    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void initView() {
        // The subscription is opened once, in initView, so each event received afterwards
        // overwrites the text view with the newest event only.
        RxBus.getInstance()
                .toObservable(TestActivity.this, MsgEvent.class)
                .subscribe(msgEvent -> {
                    tv.setText(msgEvent.toString());
                    Log.i(mTag, msgEvent.toString());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLisenter() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void setPresenter(Object o) {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void tokenExpired() {

    }
}
