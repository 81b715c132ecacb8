/*
 * Covers the VIP tab's point exchange: a successful exchange, the shop-level check, the server's
 * refusal for short points, the shop-exchange list leading to goods details, and the exchange
 * records page. Fragments are opened inside MainActivity or launched alone. Rows are reached with
 * row, and results are checked against toasts and serverPoints. A freshly logged-in user has 1000
 * points, as the refusal test asserts before any exchange. The shop level stored with SPUtil
 * decides whether taps reach the server at all.
 */
package com.alrolio.dalibao.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.module.shop.ShopDetailsActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The VIP tab: point exchange, its refusals, shop exchange and the exchange records.
 */
public class VipExchangeTest extends AppTestCase {

    private int serverPoints() {
        // Points are read straight from the server with the stored token, not from any screen.
        return post("method", "user.userinfo", "token", SPUtil.gettoken()).getAsJsonObject("data").getAsJsonObject("data").get("point").getAsInt();
    }

    @Test
    public void redeemsAnItemFromTheVipTab() {
        login();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rb_fragment2).performClick();
        // The VIP fragment is added asynchronously after the tab tap, so it is looked up by its
        // tag only once it exists.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("VipLayout2") != null);
        VipLayout2 vip = (VipLayout2) main.getSupportFragmentManager().findFragmentByTag("VipLayout2");
        waitUntil(() -> !vip.getChildFragmentManager().getFragments().isEmpty());
        PointExchangeFragment points = null;
        // PointExchangeFragment is one of the VIP fragment's children; if it were missing, points
        // would stay null and the list lookup would fail.
        for (Fragment f : vip.getChildFragmentManager().getFragments()) {
            if (f instanceof PointExchangeFragment) {
                points = (PointExchangeFragment) f;
            }
        }
        RecyclerView list = points.recycleview;
        View head = row(list, 0);
        // Row 0 is the header showing the user's points, and row 1 is the first item.
        waitUntil(() -> "1000".equals(text(head, R.id.tv_point)));
        View first = row(list, 1);
        assertEquals("10元话费券", text(first, R.id.tv_title));
        assertEquals("100", text(first, R.id.tv_price));

        first.findViewById(R.id.tv_right).performClick();
        waitForToast("兑换成功");
        // The 100-point item leaves 1000 - 100 = 900.
        assertEquals(900, serverPoints());
        // Pulling the list down (a while after the list came) loads the points again, and the list closes back.
        SmartRefreshLayout swip = points.swip;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        // This is a drag from y 10 to 610 in 30-pixel steps, 21 moves in all. Each event is timed
        // y milliseconds after the down, so the gesture has a real duration.
        swip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 610; y += 30) {
            swip.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swip.dispatchTouchEvent(MotionEvent.obtain(t, t + 610, MotionEvent.ACTION_UP, 100, 610, 0));
        looper.idleFor(Duration.ofSeconds(1));
        // The header only shows 900 once the refresh has reloaded the points.
        waitUntil(() -> "900".equals(text(head, R.id.tv_point)));
        looper.idleFor(Duration.ofSeconds(1));
        // A further second lets the refresh finish, so its state is back to None.
        assertEquals(RefreshState.None, swip.getState());
    }

    @Test
    public void exchangeRefusedBelowLevelTwoAndForShortPoints() {
        login();
        // At level 1, exchanges are refused on the device before any request, so the points stay
        // at 1000.
        SPUtil.setShopLevel("1");
        RecyclerView items = launch(PointExchangeFragment.newInstance("", "")).recycleview;
        row(items, 4).findViewById(R.id.tv_right).performClick();
        waitForToast("您还没有去权限进行此操作");
        RecyclerView goods = launch(ShopExchangeFragment.newInstance("", "")).recycleview;
        ShadowToast.reset();
        row(goods, 1).performClick();
        waitForToast("您还没有去权限进行此操作");
        // The refused tap on the shop row started no activity.
        assertNull(nextStarted());
        assertEquals(1000, serverPoints());

        // Level 2: the 900-point item once, then it is refused for short points by the server.
        SPUtil.setShopLevel("2");
        row(items, 4).findViewById(R.id.tv_right).performClick();
        waitForToast("兑换成功");
        row(items, 4).findViewById(R.id.tv_right).performClick();
        // At level 2 the first exchange leaves 1000 - 900 = 100, so the second is refused by the
        // server for short points, and 100 remains.
        waitForToast("健康豆不足");
        assertEquals(100, serverPoints());
    }

    @Test
    public void shopExchangeRowOpensItsDetails() {
        login();
        ShopExchangeFragment fragment = launch(ShopExchangeFragment.newInstance("", ""));
        View first = row(fragment.recycleview, 1);
        assertEquals("不锈钢保温杯 500ml", text(first, R.id.tv_title));
        first.performClick();
        Intent details = nextStarted();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("id"));
        assertEquals("2", details.getStringExtra("shopType"));
        assertEquals("不锈钢保温杯 500ml", details.getStringExtra("name"));
    }

    @Test
    public void exchangeRecordsOpenFromTheHeader() {
        String mobile = login();
        // This exchanges item 2 directly on the server, so the records page has one entry.
        post("method", "point.changepoint", "token", SPUtil.gettoken(), "point_id", "2");
        PointExchangeFragment fragment = launch(PointExchangeFragment.newInstance("", ""));
        // The records link sits in the header row, row 0.
        row(fragment.recycleview, 0).findViewById(R.id.tv_recored).performClick();
        Intent records = nextStarted();
        assertEquals(ExchangeDertalisActivity.class.getName(), records.getComponent().getClassName());
        ExchangeDertalisActivity activity = launch(ExchangeDertalisActivity.class, records);
        View first = row(activity.recycleview, 0);
        assertEquals("兑换 视频会员月卡", text(first, R.id.tv_point));
        assertEquals("-300", text(first, R.id.tv_point_detail));
        // The phone is masked to its first three digits, four stars, then the digits from index 7:
        // an 11-digit number keeps its last four.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(first, R.id.tv_phone));
    }
}
