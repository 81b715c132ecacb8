package com.alrolio.dalibao.bean.order;

/**
 * The goods of an order, as good.goodinfo gives them.
 */
public class OrderDetalbean {
    /**
     * This holds only the goods' id and name, with no getters.
     */
    private DataBean data;

    public static class DataBean {
        private int id;
        private String name;

    }

}
