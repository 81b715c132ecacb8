/*
 * Exercises the shop purchase path: goods list to details, the details' buy button to the order
 * confirmation screen, and its buy button to the payment popup. The helpers confirm and buy walk
 * these screens as the app does. Each activity is launched from the intent that the previous tap
 * started, and each helper waits for asynchronous loads before it returns. Other helpers (address,
 * addOrder, orders and point) set or read server state through api. The tests then check both the
 * screens and the server: order lists by type ("1" unpaid, "2" paid in points) and the user's
 * points.
 */
package com.alrolio.dalibao.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.person.address.AllAddressActivity;
import com.alrolio.dalibao.module.vip.ShopExchangeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods details, placing an order and paying it in the order screen's popup.
 */
public class ShopOrderTest extends AppTestCase {

    @Test
    public void detailsShowGoodsAndCommentsAndBuyOpensTheOrder() {
        login();
        address("张三", "13800000001", "1");
        // A review of goods 5, made on the server as a buyer would.
        int order = addOrder("5");
        // The order is paid, shipped and received in turn before good.commentadd is called, as a
        // buyer's order would go.
        api("order.pay", "order_id", order + "", "pay_id", "3", "params[trade_type]", "APP");
        post("method", "stub.ship", "order_id", order + "");
        api("order.receiving", "order_id", order + "");
        // Appending the order id makes the review unique, so the comment row checked below is this
        // test's own.
        String review = "保温很好" + order;
        api("good.commentadd", "order_id", order + "", "content", review, "grade", "5", "imgurl", "");

        ShopExchangeFragment exchange = launch(ShopExchangeFragment.newInstance("", ""));
        RecyclerView goods = exchange.getView().findViewById(R.id.recycleview);
        waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        // Position 1 is goods 5, as the extras checked after buy confirm.
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShopDetailsActivity details = launch(ShopDetailsActivity.class, nextStarted());
        // Comments arrive after the details, so waiting for at least one row lets position 0 be
        // read.
        waitUntil(() -> details.recycleview.getAdapter().getItemCount() > 0);
        assertEquals("不锈钢保温杯 500ml", details.tvShopName.getText().toString());
        assertEquals("￥300", details.tvPrice.getText().toString());
        // The sold count changes with every order, so only its prefix is checked.
        assertTrue(details.tvSell.getText().toString().startsWith("已售 "));
        View comment = details.recycleview.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(review, ((TextView) comment.findViewById(R.id.tv_desc)).getText().toString());

        click(details, R.id.tv_buy);
        Intent buy = nextStarted();
        assertEquals(ConfigOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("5", buy.getStringExtra("id"));
        assertEquals(300, buy.getIntExtra("price", 0));
        assertEquals("不锈钢保温杯 500ml", buy.getStringExtra("name"));
        // shopType "2" marks goods that can be paid in points: the popup shows its exchange row
        // only for them, and hides it for "1".
        assertEquals("2", buy.getStringExtra("shopType"));
        assertEquals("img/goods5.png", buy.getStringExtra("shoppic"));
    }

    @Test
    public void placeOrderWithTheDefaultOrAPickedAddress() {
        login();
        address("张三", "13800000001", "1");
        // Only the first address is made default, so the order screen starts with it.
        address("李四", "13800000002", "2");
        ConfigOrderActivity order = confirm("1", "有机五谷杂粮礼盒", 128, "1");
        assertTrue(order.tvAddress.getText().toString().startsWith("广东省 广州市 天河区"));

        click(order, R.id.ll_address);
        // The address row starts the address list for a result rather than a plain start.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(AllAddressActivity.class.getName(), pick.getComponent().getClassName());
        JsonObject li = addresses().get(1).getAsJsonObject();
        // This hands back what the address list would return, with the second address's real
        // shipId from the server. The placed order then ships to it, as its ship_mobile shows.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressname", "李四")
                .putExtra("addressphone", "13800000002").putExtra("address", "浙江省 杭州市 西湖区 文三路 1 号")
                .putExtra("shipId", li.get("id").getAsString()));
        assertEquals("李四", order.tvUsername.getText().toString());

        click(order, R.id.iv_jia);
        click(order, R.id.iv_jia);
        click(order, R.id.iv_jian);
        // Three taps on one piece give 1 + 1 + 1 - 1 = 2, so the total is 2 × 128 = 256.
        assertEquals("2", order.tvBuyCount.getText().toString());
        assertEquals("￥256", order.tvAllPrice.getText().toString());
        ((EditText) order.findViewById(R.id.et_mark)).setText("请尽快发货");
        // Placing the order without paying leaves it first in the unpaid list.
        buy(order);
        JsonObject placed = orders("1").get(0).getAsJsonObject();
        assertEquals("256", placed.get("price").getAsString());
        assertEquals("13800000002", placed.get("ship_mobile").getAsString());
    }

    @Test
    public void orderRefusedWithoutAddressOrBelowOne() {
        login();
        ConfigOrderActivity order = confirm("1", "有机五谷杂粮礼盒", 128, "1");
        // The count is already 1, so lowering it is refused with a toast and the count stays the
        // same.
        click(order, R.id.iv_jian);
        assertEquals("请至少选择一件商品", latestToast());
        click(order, R.id.tv_buy);
        waitUntil(() -> ShadowToast.showedToast("请先选择收货地址"));
        // Without an address, no payment popup was ever created.
        assertNull(popup());
    }

    @Test
    public void payWithPointsPaysTheOrderAndRefusesShortPoints() {
        login();
        address("张三", "13800000001", "1");
        ConfigOrderActivity order = confirm("5", "不锈钢保温杯 500ml", 300, "2");
        View pay = buy(order);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_exchange).getVisibility());
        // Closed, then a second order of two on the same screen: the popup pays the order it was shown for.
        pay.findViewById(R.id.iv_close).performClick();
        // The count goes to 2, so this second order costs 2 × 300 = 600 points.
        click(order, R.id.iv_jia);
        click(order, R.id.tv_buy);
        // The same popup is reused for the same screen, so this waits for it to show again rather
        // than using buy, which expects a new popup.
        waitUntil(() -> popup().isShowing());
        pay.findViewById(R.id.ll_exchange).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitForToast("兑换成功");
        JsonObject paid = orders("2").get(0).getAsJsonObject();
        assertEquals("600", paid.get("price").getAsString());
        assertEquals(1, orders("1").size());
        // The first 300-point order stays unpaid, and points fall from 1000 to 1000 - 600 = 400.
        assertEquals(400, point());

        // 800 more points than the 400 left: refused (the presenter shows its network error), nothing paid.
        pay = buy(confirm("6", "多功能养生壶", 800, "2"));
        pay.findViewById(R.id.ll_exchange).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitUntil(() -> ShadowToast.showedToast("网络错误，请稍后重试"));
        // A fresh screen starts at one piece, so this order asks 800 against 400. It stays unpaid
        // beside the first one, and the points do not change.
        assertEquals(2, orders("1").size());
        assertEquals(400, point());
    }

    @Test
    public void alipayAndWechatEndUnpaidAndExchangeIsHiddenForShopGoods() {
        login();
        address("张三", "13800000001", "1");
        View pay = buy(confirm("2", "高山绿茶 250g", 88, "1"));
        assertEquals(View.GONE, pay.findViewById(R.id.ll_exchange).getVisibility());
        // Alipay is the default method, and with answerPaidForTest false PayTask reports it as
        // cancelled.
        pay.findViewById(R.id.btn_pay).performClick();
        waitForToast("支付取消");
        // Clearing toasts makes the next wait see a new cancel toast, not the one just shown.
        ShadowToast.reset();
        pay.findViewById(R.id.ll_wechat).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitForToast("支付取消");
        // A tap on the checked box leaves none checked: pay then pays nothing, not even in points.
        Dialog before = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.cb_wechat).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // After all three attempts the order still has status 1, unpaid.
        assertEquals(1, orders("1").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** Opens the goods details as the lists do, then the order screen through its buy button. */
    private static ConfigOrderActivity confirm(String id, String name, int price, String shopType) {
        // These are the extras the goods lists put on the details intent, so the details screen
        // starts as it does in the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("id", id)
                .putExtra("shopsrc", "img/goods" + id + ".png").putExtra("name", name).putExtra("price", price)
                .putExtra("shopType", shopType);
        click(launch(ShopDetailsActivity.class, intent), R.id.tv_buy);
        ConfigOrderActivity order = launch(ConfigOrderActivity.class, nextStarted());
        // Until the default address has come, or the server has said there is none.
        String netError = order.getString(R.string.net_error);
        // An empty name alone can't end the wait: when the user has no address, the server's
        // answer shows the network-error toast instead. That is the case the refusal test relies
        // on.
        waitUntil(() -> order.tvUsername.getText().length() > 0 || ShadowToast.showedToast(netError));
        return order;
    }

    /** Places the order and gives back the payment popup's view. */
    private static View buy(ConfigOrderActivity order) {
        PopupWindow before = popup();
        click(order, R.id.tv_buy);
        // Comparing with the earlier popup keeps a popup left from a previous order from passing
        // as this order's popup.
        waitUntil(() -> popup() != before && popup().isShowing());
        return popup().getContentView();
    }

    private void address(String name, String mobile, String isDef) {
        api("user.addship", "name", name, "mobile", mobile, "area_id", "111", "address", "文三路 1 号", "is_def", isDef, "ship_id", "");
    }

    private JsonArray addresses() {
        return api("user.shiplist").getAsJsonObject("data").getAsJsonArray("data");
    }

    private int addOrder(String goodId) {
        // Orders go to the first address in the server's list.
        String ship = addresses().get(0).getAsJsonObject().get("id").getAsString();
        return api("order.addorder", "good_id", goodId, "ship_id", ship, "num", "1", "mark", "")
                .getAsJsonObject("data").get("order_id").getAsInt();
    }

    private JsonArray orders(String type) {
        return api("order.orderlist", "type", type).getAsJsonObject("data").getAsJsonArray("data");
    }

    private int point() {
        return api("user.userinfo").getAsJsonObject("data").getAsJsonObject("data").get("point").getAsInt();
    }
}
