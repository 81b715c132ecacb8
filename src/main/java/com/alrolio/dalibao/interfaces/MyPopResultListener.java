/*
 * Callback taking a name string paired with an integer id.
 */
package com.alrolio.dalibao.interfaces;

public interface MyPopResultListener {
    void setPopText(String name ,int id);
}
