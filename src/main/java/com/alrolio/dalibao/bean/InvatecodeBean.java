package com.alrolio.dalibao.bean;

import java.util.List;

/**
 * The users that the user invited (user.getinvitlist).
 */
public class InvatecodeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One invited user, under uid, with the gold that the invite earned.
     */
    public static class DataBean {
        private String ctime;
        /**
         * The gold the invite earned, kept as the string the reply sends.
         */
        private String money;
        /**
         * uid is not an id. It is a nested object holding the invited user's nickname and avatar.
         */
        private UidBean uid;

        public String getCtime() {
            return ctime;
        }

        public String getMoney() {
            return money;
        }

        public UidBean getUid() {
            return uid;
        }

        public static class UidBean {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

        }

    }

}
