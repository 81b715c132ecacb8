package com.alrolio.dalibao.bean.shop;

/**
 * A placed order (order.addorder).
 */
public class AddshopBean {
    /**
     * This is 0 if the reply carries no order_id, the int default.
     */
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

}
