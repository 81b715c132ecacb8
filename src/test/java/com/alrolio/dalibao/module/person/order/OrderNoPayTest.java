/*
 * Drives the unpaid-order screen opened from the all-orders list through three flows: paying in
 * points and then cancelling, paying through Alipay, and opening the customer chat. Each test
 * creates unpaid orders on the server with unpaid and waits for the list to show them. It then
 * opens one with open, which taps the row and launches the activity from the intent that the tap
 * started. Outcomes are checked in toasts and dialogs, and in the server's order lists by type
 * read with orders: "1" holds unpaid orders, "2" paid ones and "0" cancelled ones, as the
 * assertions show.
 */
package com.alrolio.dalibao.module.person.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.person.user.ChatWebActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The unpaid order screen as the all-orders tab opens it (no "shopid"): paying, cancelling and the
 * customer chat.
 */
public class OrderNoPayTest extends AppTestCase {

    @Test
    public void fromAllOrdersPaysAndCancelsTheOrderItShows() {
        // Two orders are created in turn, so the second has id first + 1, as the assertion below
        // expects.
        int first = unpaid(2);
        AllOrderLayout all = launch(new AllOrderLayout(0));
        // The list loads asynchronously, so rows may only be tapped once both orders have arrived.
        waitUntil(() -> all.recycleview.getAdapter().getItemCount() == 2);
        // Newest first: the first order is the second row.
        OrderNoPayActivity pay = open(all, 1);
        pay.findViewById(R.id.tv_pay).performClick();
        View pop = popup().getContentView();
        // A tap on the checked box leaves none checked: pay then pays nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.cb_alipay).performClick();
        pop.findViewById(R.id.btn_pay).performClick();
        // No new dialog since the tap shows that pay started no request.
        assertSame(before, ShadowDialog.getLatestDialog());
        // Choosing the points row selects payment in points, which succeeds with the exchange
        // toast.
        pop.findViewById(R.id.ll_exchange).performClick();
        pop.findViewById(R.id.btn_pay).performClick();
        waitForToast("兑换成功");
        // The paid order moves to the type "2" list, while the newer one stays first among unpaid
        // orders.
        assertEquals(first, orders("2").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(first + 1, orders("1").get(0).getAsJsonObject().get("id").getAsInt());

        // Position 0 is the newest order, id first + 1, which is still unpaid.
        OrderNoPayActivity cancel = open(all, 0);
        cancel.findViewById(R.id.tv_cancle).performClick();
        // Cancelling finishes the screen, so waiting for that lets the server answer before the
        // lists are read.
        waitUntil(cancel::isFinishing);
        assertEquals(0, orders("1").size());
        assertEquals(1, orders("0").size());
    }

    @Test
    public void alipayGetsTheServersOrderString() {
        unpaid(1);
        AllOrderLayout all = launch(new AllOrderLayout(0));
        waitUntil(() -> all.recycleview.getAdapter().getItemCount() == 1);
        OrderNoPayActivity pay = open(all, 0);
        pay.findViewById(R.id.tv_pay).performClick();
        // While this is true, PayTask.payV2 answers "9000" for an order string of the key=value
        // form and "4000" for anything else. A success toast therefore shows that the server's
        // order string arrived intact. The finally block restores cancelling for later tests.
        PayTask.answerPaidForTest(true);
        try {
            // Alipay is checked by default, as the first test shows by unchecking cb_alipay.
            popup().getContentView().findViewById(R.id.btn_pay).performClick();
            waitUntil(() -> latestToast() != null && latestToast().startsWith("支付成功"));
        } finally {
            PayTask.answerPaidForTest(false);
        }
    }

    @Test
    public void chatOpensTheChatPageOfTheSettings() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "chat";
        // The welcome screen stores it from the settings.
        SPUtil.setChatUrl(url);
        unpaid(1);
        AllOrderLayout all = launch(new AllOrderLayout(0));
        waitUntil(() -> all.recycleview.getAdapter().getItemCount() == 1);
        open(all, 0).findViewById(R.id.ll_kefu).performClick();
        // The chat page is launched from the intent that the chat tap started.
        ChatWebActivity chat = launch(ChatWebActivity.class, nextStarted());
        assertEquals("客服", ((TextView) chat.findViewById(R.id.titlename)).getText().toString());
        // The web view must load exactly the stored URL, the base URL followed by "chat".
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A logged-in user with count unpaid orders of goods 5; gives back the first one's id. */
    private int unpaid(int count) {
        login();
        api("user.addship", "name", "张三", "mobile", "13800000001", "area_id", "111", "address", "文三路 1 号", "is_def", "1", "ship_id", "");
        // The address added just above is the only one, so it sits at index 0.
        String ship = api("user.shiplist").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        int first = 0;
        for (int i = 0; i < count; i++) {
            int id = api("order.addorder", "good_id", "5", "ship_id", ship, "num", "1", "mark", "").getAsJsonObject("data").get("order_id").getAsInt();
            // Only the first id is kept: for ids 41 and 42 it returns 41, and for count 0 it
            // returns 0.
            first = i == 0 ? id : first;
        }
        return first;
    }

    /** Taps the order's row in the list and opens the screen that it starts. */
    private static OrderNoPayActivity open(AllOrderLayout all, int position) {
        RecyclerView list = all.recycleview;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = nextStarted();
        // Without "shopid" this is the all-orders path that the class tests.
        assertFalse(intent.hasExtra("shopid"));
        return launch(OrderNoPayActivity.class, intent);
    }

    private JsonArray orders(String type) {
        return api("order.orderlist", "type", type).getAsJsonObject("data").getAsJsonArray("data");
    }
}
