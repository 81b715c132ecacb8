package com.alrolio.dalibao.module.test;

import static org.junit.Assert.assertEquals;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.bean.event.MsgEvent;
import com.alrolio.dalibao.utils.RxBus;

import org.junit.Test;

/**
 * The event screen shows each MsgEvent posted on RxBus.
 */
public class TestActivityTest extends AppTestCase {

    @Test
    public void showsEachPostedEvent() {
        TestActivity activity = launch(TestActivity.class);
        RxBus.getInstance().post(new MsgEvent("第一条消息"));
        assertEquals("第一条消息", activity.tv.getText().toString());
        RxBus.getInstance().post("not an event");
        RxBus.getInstance().post(new MsgEvent("第二条消息"));
        assertEquals("第二条消息", activity.tv.getText().toString());
    }
}
