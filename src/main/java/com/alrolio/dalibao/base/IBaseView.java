/*
 * Callbacks that presenters use to drive a screen's loading dialog, errors and messages.
 */
package com.alrolio.dalibao.base;

public interface IBaseView<T> {
    void setPresenter(T presenter);

    void tokenExpired();

    void onHideLoading();

    void onShowNetError();

    void onShowLoading();

    void showMsg(String message);
}
