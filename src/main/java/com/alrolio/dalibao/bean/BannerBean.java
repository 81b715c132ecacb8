/*
 * Holds the banner list reply. HomeLayout reads only each entry's imgurl to fill the banner.
 */
package com.alrolio.dalibao.bean;

import java.util.List;

/**
 * The home banners (common.bannerlist).
 */
public class BannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and url have no getters, so only the image can be read from outside.
         */
        private int id;
        private String imgurl;
        private String url;

        public String getImgurl() {
            return imgurl;
        }

    }

}
