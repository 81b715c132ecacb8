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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * One comment; imgurl holds the paths of its pictures.
         */
        public static class CommentBean {
            private String avatar;
            private float grade;
            private String nickname;
            private String content;
            private List<String> imgurl;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public float getGrade() {
                return grade;
            }

            public void setGrade(float grade) {
                this.grade = grade;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImgurl() {
                return imgurl;
            }

            public void setImgurl(List<String> imgurl) {
                this.imgurl = imgurl;
            }

        }

    }

}
