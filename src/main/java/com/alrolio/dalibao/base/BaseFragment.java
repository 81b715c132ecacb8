/*
 * Base fragment that mirrors the activity base: onCreateView inflates getLayoutId, binds views
 * with ButterKnife and runs initView, initData and initLisenter, and onDestroy releases the
 * binding. Each view callback checks isAdded, so replies that arrive after the fragment leaves its
 * activity show no toast or dialog.
 */
package com.alrolio.dalibao.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.login.LoginInvalidActivity;
import com.alrolio.dalibao.module.person.user.ChatWebActivity;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DialogUitl;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

public abstract class BaseFragment<T extends IBasePresenter> extends RxFragment implements IBaseView<T> {
    protected String mTag;
    protected T presenter;
    private Unbinder bind;
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(presenter);
        mTag = this.getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, attaches the view to container.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroy can release the bound view references.
        bind = ButterKnife.bind(this, view);
        initView(view);
        initData();
        initLisenter();
        return view;
    }

    protected void initData() {
    }

    protected void initLisenter() {
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is still null if onCreateView never ran.
        if (bind != null) {
            bind.unbind();
        }
        // Once removed, onHideLoading leaves the dialog alone, so a reply that comes later can no
        // longer close it: it closes with the fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void tokenExpired() {
        // Unlike the activity base, this goes straight to LoginInvalidActivity with no overridable
        // hook in between.
        LoginInvalidActivity.forward("您的登录信息已失效，请重新登陆");
    }

    @Override
    public void onHideLoading() {
        if (isAdded()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onShowNetError() {
        // Toasts only while attached, so a network failure reported after the fragment has left
        // does nothing.
        if (isAdded()) {
            ToastUtil.showShortToast(R.string.net_error);
        }
    }

    @Override
    public void onShowLoading() {
        if (isAdded()) {
            // Needs the host activity as the dialog's context, which is why the isAdded() check
            // comes first. A dialog still showing is closed before the new one takes its place.
            onHideLoading();
            dialog = DialogUitl.loadingDialog(getActivity());
            dialog.show();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Same fallback as the activity: a null or empty message shows the network-error text.
        if (isAdded()) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.showShortToast(R.string.net_error);
            } else {
                ToastUtil.showShortToast(msg);
            }
        }
    }

    public void Jump2Chat() {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached,
        // so this must run while the fragment is added.
        Intent intent = new Intent(ContextUitls.getContext(),ChatWebActivity.class);
        intent.putExtra("title","客服");
        intent.putExtra("url", SPUtil.getChatUrl());
        startActivity(intent);
    }
}
