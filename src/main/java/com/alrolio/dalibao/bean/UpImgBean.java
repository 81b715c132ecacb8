package com.alrolio.dalibao.bean;

/**
 * An uploaded avatar: data is its path on the server.
 */
public class UpImgBean {
    /**
     * The server path of the uploaded avatar, or null if the reply has none.
     */
    private String data;

    public String getData() {
        return data;
    }

}
