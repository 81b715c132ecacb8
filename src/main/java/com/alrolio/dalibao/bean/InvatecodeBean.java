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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One invited user, under uid, with the gold that the invite earned.
     */
    public static class DataBean {
        private String ctime;
        private String money;
        private UidBean uid;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public UidBean getUid() {
            return uid;
        }

        public void setUid(UidBean uid) {
            this.uid = uid;
        }

        public static class UidBean {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

        }

    }

}
