package com.alrolio.dalibao.bean.shop;

/**
 * The Alipay order string of an order (order.pay with pay_id 2).
 */
public class PayInfoBean {
    /**
     * The whole Alipay order string, which must be passed on unchanged.
     */
    private String data;

    public String getData() {
        return data;
    }

}
