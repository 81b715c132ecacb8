package com.alrolio.dalibao.bean;

/**
 * Reply envelope of every server call: a code (200 is success, 14007 an expired login), a
 * readable message and the payload.
 */
public class BaseBean<T> {
    /**
     * This is 0 when the reply carries no code, the int default.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

}
