package com.alrolio.dalibao.base;

/**
 * getData takes one or more method names, matching the "method" field of the requests.
 */
public interface IBasePresenter {
    void getData(String... methods);

    void doShowNetError();
}
