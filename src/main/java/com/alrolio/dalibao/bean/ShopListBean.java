/*
 * Holds the goods list reply. HomeLayout keeps the rows and passes each row's id, first imgurl
 * entry, name and s_price on to the details screen.
 */
package com.alrolio.dalibao.bean;

import java.util.List;

/**
 * A list of goods (good.goodlist); type 1 are the home goods, type 2 the exchange goods.
 */
public class ShopListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Prices are whole ints. s_price is the one passed on as the price.
         */
        private int s_price;
        private int sc_price;
        private int sold;
        /**
         * img_list is a single string next to the imgurl list. The home screen reads imgurl, and
         * the type field has no getter.
         */
        private String img_list;
        private List<String> imgurl;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getS_price() {
            return s_price;
        }

        public int getSc_price() {
            return sc_price;
        }

        public int getSold() {
            return sold;
        }

        public String getImg_list() {
            return img_list;
        }

        public List<String> getImgurl() {
            return imgurl;
        }

    }

}
