/*
 * Wraps the login and profile reply. The user sits one level down under data, so callers read
 * getData().getData() through BaseBean.
 */
package com.alrolio.dalibao.bean;

/**
 * The user, as user.login and user.userinfo give it under data.data.
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Level "2" may exchange; balance is the gold account, point the points account.
     */
    public static class DataBean {
        private int id;
        /**
         * token, id, nickname, mobile, avatar, balance and level are the values LoginActivity
         * stores after a successful login. point, vip and invite_code are not stored there.
         */
        private String token;
        private String nickname;
        private String mobile;
        private String avatar;
        /**
         * balance is text while point is an int, so the two accounts are read differently.
         */
        private String balance;
        private int point;
        /**
         * level is text, so compare it as the string "2", not as the number 2.
         */
        private String level;
        private boolean vip;
        private String invite_code;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public int getPoint() {
            return point;
        }

        public String getLevel() {
            return level;
        }

        public boolean isVip() {
            return vip;
        }

        public String getInvite_code() {
            return invite_code;
        }

    }

}
