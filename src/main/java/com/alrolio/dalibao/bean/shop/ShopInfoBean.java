/*
 * Holds the goods detail reply: one goods with its detail text and its comment list, nested inside
 * data.
 */
package com.alrolio.dalibao.bean.shop;

import java.util.List;

/**
 * One goods with its comments (good.goodinfo).
 */
public class ShopInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only sold, detail and comment have getters. id, name, the prices, type and the images
         * cannot be read from outside.
         */
        private int id;
        private String name;
        private int s_price;
        private int sc_price;
        private int sold;
        private int type;
        private String img_list;
        private List<String> imgurl;
        private String detail;
        private List<CommentBean> comment;

        public int getSold() {
            return sold;
        }

        public String getDetail() {
            return detail;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * One comment; imgurl holds the paths of its pictures.
         */
        public static class CommentBean {
            private String avatar;
            /**
             * grade is a float, so half ratings such as 4.5 fit.
             */
            private float grade;
            private String nickname;
            private String content;
            /**
             * Each entry is a path string, one per picture on the comment.
             */
            private List<String> imgurl;

            public String getAvatar() {
                return avatar;
            }

            public float getGrade() {
                return grade;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImgurl() {
                return imgurl;
            }

        }

    }

}
