/*
 * Keeps the view passed to its constructor, but both presenter methods have empty bodies, so it
 * sends no requests and makes no view updates.
 */
package com.alrolio.dalibao.presenter;

import com.alrolio.dalibao.contact.main.IMainContact;

public class MainPresenter implements IMainContact.Presenter {
    private IMainContact.View mView;

    public MainPresenter(IMainContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {

    }


}
