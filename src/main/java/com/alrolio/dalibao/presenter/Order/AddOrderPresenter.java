/*
 * Implements the add-order presenter contract, with both callbacks left empty so any call does
 * nothing.
 */
package com.alrolio.dalibao.presenter.Order;

import com.alrolio.dalibao.contact.order.IAddOrderContact;

public class AddOrderPresenter implements IAddOrderContact.Presenter {
    @Override
    public void getData(String... param) {
    }

    @Override
    public void doShowNetError() {
    }
}
