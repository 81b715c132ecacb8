/*
 * One notice row. HomeLayout reads the newest row's content, and NoticeActivity lists them all.
 */
package com.alrolio.dalibao.bean;

/**
 * One notice of points or gold earned (common.message).
 */
public class NoticeBean {
    private String content;
    private String ctime;
    /**
     * point is an int, while money is kept as text.
     */
    private int point;
    private String money;

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public int getPoint() {
        return point;
    }

    public String getMoney() {
        return money;
    }

}
