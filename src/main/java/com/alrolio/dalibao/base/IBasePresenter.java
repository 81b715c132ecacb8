package com.alrolio.dalibao.base;

/**
 * getData takes the request's form values, in the order its presenter reads them.
 */
public interface IBasePresenter {
    void getData(String... params);

    void doShowNetError();
}
