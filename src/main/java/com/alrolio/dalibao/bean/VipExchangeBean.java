/*
 * Holds the point shop reply: the user's current points next to the list of items, so each item's
 * money can be set against point.
 */
package com.alrolio.dalibao.bean;

import java.util.List;

/**
 * The point items (point.pointlist) and the user's points.
 */
public class VipExchangeBean {
    private int point;
    private List<DataBean> data;

    public int getPoint() {
        return point;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One item; money is its price in points.
     */
    public static class DataBean {
        private int id;
        private String name;
        /**
         * money and point are both ints counted in points, so an item is within reach when money
         * <= point, e.g. 300 <= 500.
         */
        private int money;
        private int sold;
        private String imgurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getMoney() {
            return money;
        }

        public int getSold() {
            return sold;
        }

        public String getImgurl() {
            return imgurl;
        }

    }

}
