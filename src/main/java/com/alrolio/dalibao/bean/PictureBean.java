package com.alrolio.dalibao.bean;

/**
 * An uploaded picture: data is its path on the server.
 */
public class PictureBean {
    /**
     * The server path of the upload, or null if the reply has none.
     */
    private String data;

    public String getData() {
        return data;
    }

}
