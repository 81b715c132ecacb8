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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int s_price;
        private int sc_price;
        private int sold;
        private String img_list;
        private List<String> imgurl;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getS_price() {
            return s_price;
        }

        public void setS_price(int s_price) {
            this.s_price = s_price;
        }

        public int getSc_price() {
            return sc_price;
        }

        public void setSc_price(int sc_price) {
            this.sc_price = sc_price;
        }

        public int getSold() {
            return sold;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public String getImg_list() {
            return img_list;
        }

        public void setImg_list(String img_list) {
            this.img_list = img_list;
        }

        public List<String> getImgurl() {
            return imgurl;
        }

        public void setImgurl(List<String> imgurl) {
            this.imgurl = imgurl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

}
