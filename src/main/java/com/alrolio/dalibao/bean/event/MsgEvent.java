package com.alrolio.dalibao.bean.event;

/**
 * An event posted on RxBus; it shows as its message.
 */
public class MsgEvent {
    private String msg;

    public MsgEvent(String msg) {
        this.msg = msg;
    }

    /**
     * Subscribers read the message through toString, so a null msg yields null.
     */
    @Override
    public String toString() {
        return msg;
    }
}
