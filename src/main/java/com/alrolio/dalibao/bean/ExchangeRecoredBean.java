/*
 * One row of the point exchange history, with the exchanging user's mobile and avatar nested under
 * user.
 */
package com.alrolio.dalibao.bean;

/**
 * One point exchange record (point.changeitm); ctime is a stamp in milliseconds.
 */
public class ExchangeRecoredBean {
    private UserBean user;
    /**
     * ctime is text, not a number, so it must be parsed before any time arithmetic, e.g.
     * "1600000000000" as a long.
     */
    private String ctime;
    private String content;
    /**
     * point is the points count of the exchange, as a whole number.
     */
    private int point;

    public UserBean getUser() {
        return user;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public int getPoint() {
        return point;
    }

    public static class UserBean {
        private String mobile;
        private String avatar;

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

    }

}
