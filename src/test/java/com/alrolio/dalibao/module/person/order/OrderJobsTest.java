/*
 * Runs the "my orders" screens against the server: `order(status)` builds each order by placing it
 * and then calling the server's steps in turn until it reaches the wanted status. The tests open
 * tabs, detail screens, refund and review from the UI and read the result back through
 * `serverOrder`. `shipId` is shared by all orders of one test, so the default address is added
 * only once. The tall screen qualifier lets a whole tab's rows fit, since rows are compared by
 * laid-out child count. Gallery picks are simulated by writing a small PNG to the cache directory
 * and handing back a result.
 */
package com.alrolio.dalibao.module.person.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.BasePagerAdapter;
import com.alrolio.dalibao.adapter.OrderAdapter;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.module.person.PersonLayout;
import com.alrolio.dalibao.module.person.user.ChatWebActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * My orders: the tabs by status, the details screens, cancel, confirm receipt, refund and
 * its progress, and the review with photos, run from their screens against the server.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderJobsTest extends AppTestCase {
    /** A 1x1 PNG, the photo picked in the gallery. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * Id of the default address every order ships to; null until the test's first `order` call.
     */
    private String shipId;

    /** Places an order of goods 8 (paid in points) and moves it, on the server, to the status. */
    private int order(int status) {
        String token = SPUtil.gettoken();
        // The first call adds a default address and reads its id back through `user.getdef`.
        if (shipId == null) {
            post("method", "user.addship", "token", token, "name", "张三", "mobile", "13800000000",
                    "area_id", "111", "address", "幸福路 1 号", "is_def", "1");
            shipId = data(post("method", "user.getdef", "token", token)).get("id").getAsString();
        }
        // Every order is one unit of goods 8 with an empty note; the server replies with its id as
        // a string.
        String id = post("method", "order.addorder", "token", token, "good_id", "8", "ship_id", shipId,
                "num", "1", "mark", "").getAsJsonObject("data").get("order_id").getAsString();
        // Status 5 is reached by cancelling straight after placing, without paying.
        if (status == 5) {
            post("method", "order.canceloreder", "token", token, "order_id", id);
        }
        // Every other status above 1 pays first, so order(2) stops here paid.
        if (status > 1 && status != 5) {
            post("method", "order.pay", "token", token, "order_id", id, "pay_id", "3");
        }
        // 3, 4 and 11 are also shipped, through a stub method that takes no token.
        if (status == 3 || status == 4 || status == 11) {
            post("method", "stub.ship", "order_id", id);
        }
        // 4 and 11 also confirm receipt; 11 then adds a review. For example order(11) runs place,
        // pay, ship, receive, review.
        if (status == 4 || status == 11) {
            post("method", "order.receiving", "token", token, "order_id", id);
        }
        if (status == 11) {
            post("method", "good.commentadd", "token", token, "order_id", id, "content", "好", "grade", "5.0", "imgurl", "");
        }
        // 7 is a paid order with a refund asked for, with the reason the progress test later
        // reads.
        if (status == 7) {
            post("method", "order.addrefund", "token", token, "order_id", id, "reason", "不想要了");
        }
        return Integer.parseInt(id);
    }

    private static JsonObject data(JsonObject reply) {
        return reply.getAsJsonObject("data").getAsJsonObject("data");
    }

    /** The order as the server lists it among all the user's orders, or null (cancelled ones leave it). */
    private JsonObject serverOrder(int id) {
        JsonArray list = post("method", "order.orderlist", "token", SPUtil.gettoken(), "type", "0")
                .getAsJsonObject("data").getAsJsonArray("data");
        for (JsonElement o : list) {
            if (o.getAsJsonObject().get("id").getAsInt() == id) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Only for orders still in the list, because a cancelled one makes `serverOrder` return null.
     */
    private int status(int id) {
        return serverOrder(id).get("status").getAsInt();
    }

    /** The tab's list, once it shows n rows. */
    private static RecyclerView rows(Fragment tab, int n) {
        // Waits for both the adapter count and the laid-out children, since callers then use
        // `getChildAt` by index.
        RecyclerView list = tab.getView().findViewById(R.id.recycleview);
        waitUntil(() -> list.getAdapter().getItemCount() == n && list.getChildCount() == n);
        return list;
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        // Reads the status label of each laid-out row, top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(text(list.getChildAt(i), R.id.tv_type));
        }
        return labels;
    }

    /** Opens the screen that the app just started, with the intent it started it with. */
    private static Activity open(Class<? extends Activity> expected) {
        // Checks which screen was started before launching it with that same intent, so its extras
        // reach it.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    private static int orderOf(Intent intent, String key) {
        // The row passes the whole order bean under the given key; only its id is compared.
        return ((Allorderbean.DataBean) intent.getSerializableExtra(key)).getId();
    }

    @Test
    public void ordersByStatus() {
        login();
        // One order per status to fill each tab; order(5) is cancelled and must show in no tab.
        int unpaid = order(1), unsent = order(2), sent = order(3), toReview = order(4), refund = order(7);
        order(5);
        PersonLayout person = launch(new PersonLayout());
        // The "not sent" entry on the profile tab must open the orders screen on tab 2.
        person.getView().findViewById(R.id.ll_order_nosend).performClick();
        OrderActivity orders = (OrderActivity) open(OrderActivity.class);
        assertEquals(2, orders.viewpager.getCurrentItem());
        assertEquals(2, orders.tablayout.getSelectedTabPosition());

        // Each tab lists the user's orders of its status, newest first, and each row opens the
        // screen that its status calls for, with its order.
        BasePagerAdapter tabs = (BasePagerAdapter) orders.viewpager.getAdapter();
        // Tab 0 lists every live order, newest first; each other tab holds only its own status.
        List<List<String>> labels = Arrays.asList(
                Arrays.asList("申请退款中", "待评价", "待收货", "待发货", "待付款"),
                Arrays.asList("待付款"), Arrays.asList("待发货"), Arrays.asList("待收货"),
                Arrays.asList("待评价"), Arrays.asList("申请退款"));
        // Ids line up with the labels above, row for row.
        int[][] ids = {{refund, toReview, sent, unsent, unpaid}, {unpaid}, {unsent}, {sent}, {toReview}, {refund}};
        Map<Integer, Class<?>> screens = Map.of(unpaid, OrderNoPayActivity.class, unsent, OrderNoSendActivity.class,
                sent, OrderConfigReceiveActivity.class, toReview, TalkOrderActivity.class, refund, ReFundProgressActivity.class);
        for (int tab = 0; tab < 6; tab++) {
            orders.viewpager.setCurrentItem(tab);
            // `getItem` gives the tab's fragment so its list can be found.
            RecyclerView list = rows(tabs.getItem(tab), ids[tab].length);
            assertEquals("tab " + tab, labels.get(tab), labels(list));
            for (int i = 0; i < ids[tab].length; i++) {
                list.getChildAt(i).performClick();
                Intent intent = nextStarted();
                // Every row passes its order under `data`.
                assertEquals(ids[tab][i], orderOf(intent, "data"));
                assertEquals(screens.get(ids[tab][i]).getName(), intent.getComponent().getClassName());
                if (intent.getComponent().getClassName().matches(".*OrderNo(Pay|Send)Activity")) {
                    // These two screens show the order's picture from the "imgurl" extra.
                    assertEquals("img/goods8.png", intent.getStringExtra("imgurl"));
                }
            }
        }

        // In all orders the right button names what it leads to, and a row bound again to a
        // cancelled order keeps nothing of the order before.
        orders.viewpager.setCurrentItem(0);
        // Rows of all orders are again newest first: refund, to review, sent, unsent, unpaid.
        RecyclerView all = rows(tabs.getItem(0), 5);
        List<String> right = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            right.add(text(all.getChildAt(i), R.id.tv_right));
        }
        assertEquals(Arrays.asList("退款中", "去评价", "确认收货", "订单详情", "立即支付"), right);
        ((OrderAdapter) all.getAdapter()).setNewData(Arrays.asList(
                new Gson().fromJson("{\"id\":1,\"status\":5,\"good_name\":\"杯子\",\"good_img\":\"img/goods8.png\",\"price\":\"9\"}", Allorderbean.DataBean.class)));
        waitUntil(() -> all.getChildCount() == 1);
        assertEquals("已取消", text(all.getChildAt(0), R.id.tv_type));
        assertEquals(View.INVISIBLE, all.getChildAt(0).findViewById(R.id.tv_left).getVisibility());
        assertEquals(View.INVISIBLE, all.getChildAt(0).findViewById(R.id.tv_right).getVisibility());

        // Recreated by the system on its last tab, the screen restores its tabs, which still load.
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, orders.getIntent()).setup();
        for (int tab = 0; tab < 6; tab++) {
            controller.get().viewpager.setCurrentItem(tab);
        }
        // Recreating restores the fragments from saved state instead of building new ones.
        controller.recreate();
        // The restored refund tab is found by type among the manager's fragments and must still
        // load its row.
        Fragment restored = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundLayout).findFirst().get();
        assertEquals(Arrays.asList("申请退款"), labels(rows(restored, 1)));
    }

    @Test
    public void detailsShowTheOrder() {
        login();
        int[] ids = {order(1), order(2), order(3)};
        // `WaitGetshopLayout` takes the status it lists as its argument; the other two tabs take
        // none.
        Fragment[] tabs = {new WaitpayforLayout(), new SendshopLayout(), new WaitGetshopLayout(3)};
        List<Class<? extends Activity>> screens = Arrays.asList(OrderNoPayActivity.class, OrderNoSendActivity.class,
                OrderConfigReceiveActivity.class);
        for (int i = 0; i < 3; i++) {
            // Each tab holds only its one order, so row 0 opens its details.
            rows(launch(tabs[i]), 1).getChildAt(0).performClick();
            Activity details = open(screens.get(i));
            JsonObject o = serverOrder(ids[i]);
            assertEquals(o.get("good_name").getAsString(), text(details.getWindow().getDecorView(), R.id.tv_shop_name));
            // Only the unit price is prefixed with the yuan sign; the order price and number are
            // shown as the server gives them.
            assertEquals("￥" + o.get("s_price").getAsString(), text(details.getWindow().getDecorView(), R.id.tv_shop_price));
            assertEquals(o.get("price").getAsString(), text(details.getWindow().getDecorView(), R.id.tv_shop_order_price));
            assertEquals(o.get("number").getAsString(), text(details.getWindow().getDecorView(), R.id.tv_shop_order_num));
        }
    }

    @Test
    public void cancelUnpaidOrder() {
        login();
        // Two unpaid orders; the list is newest first, so `fromList` is row 1 and `fromDetails`
        // row 0.
        int fromList = order(1), fromDetails = order(1);
        WaitpayforLayout unpaid = launch(new WaitpayforLayout());
        RecyclerView list = rows(unpaid, 2);
        list.getChildAt(1).findViewById(R.id.tv_left).performClick();
        waitForToast("订单已取消");
        // After cancelling the tab reloads down to one row.
        rows(unpaid, 1);
        // Cancelled orders leave the server's list, so the lookup returns null.
        assertEquals(null, serverOrder(fromList));
        // Cancelling again is refused by the server with its message.
        assertEquals("只有待付款订单可以取消", post("method", "order.canceloreder", "token", SPUtil.gettoken(),
                "order_id", "" + fromList).get("msg").getAsString());

        list.getChildAt(0).performClick();
        Activity details = open(OrderNoPayActivity.class);
        details.findViewById(R.id.tv_cancle).performClick();
        waitUntil(details::isFinishing);
        assertEquals(null, serverOrder(fromDetails));
    }

    @Test
    public void confirmReceipt() {
        login();
        int fromList = order(3), fromDetails = order(3);
        WaitGetshopLayout toReceive = launch(new WaitGetshopLayout(3));
        // Row 1 is the older order, `fromList`; its right button confirms receipt.
        rows(toReceive, 2).getChildAt(1).findViewById(R.id.tv_right).performClick();
        // The confirm goes to the server asynchronously, so the test waits for status 4.
        waitUntil(() -> status(fromList) == 4);
        RecyclerView list = rows(toReceive, 1);

        list.getChildAt(0).performClick();
        Activity details = open(OrderConfigReceiveActivity.class);
        details.findViewById(R.id.tv_pay).performClick();
        // The details screen toasts and finishes at once, before the server's status has changed.
        assertEquals("确认收货", latestToast());
        assertTrue(details.isFinishing());
        waitUntil(() -> status(fromDetails) == 4);
        // Waits for the loading dialog of that request to close.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types the reason in the refund screen and submits it. */
    private static void askRefund(Activity refund, String reason) {
        ((EditText) refund.findViewById(R.id.et_reason)).setText(reason);
        // Drains the main looper so the reason is in place before the submit tap.
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void refundFromOrdersToReceive() {
        login();
        int id = order(3);
        // On a to-receive row the left button opens the refund screen.
        rows(launch(new WaitGetshopLayout(3)), 1).getChildAt(0).findViewById(R.id.tv_left).performClick();
        Activity refund = open(RequestReFundActivity.class);
        // The refund screen gets the order under `orderdata`, not `data`.
        assertEquals(id, orderOf(refund.getIntent(), "orderdata"));
        assertEquals(serverOrder(id).get("number").getAsString(), text(refund.getWindow().getDecorView(), R.id.tv_shop_order_num));

        // A reason of only spaces counts as empty and is refused without changing the order.
        askRefund(refund, "  ");
        assertEquals("请填写退款原因", latestToast());
        assertFalse(refund.isFinishing());
        assertEquals(3, status(id));

        askRefund(refund, "尺寸不合适");
        waitForToast("申请退款成功");
        assertTrue(refund.isFinishing());
        JsonObject o = serverOrder(id);
        // A refund request moves the order from status 3 to 7 and stores the reason.
        assertEquals(7, o.get("status").getAsInt());
        assertEquals("尺寸不合适", o.getAsJsonObject("refund").get("reason").getAsString());
        assertEquals(Arrays.asList("申请退款"), labels(rows(launch(new RefundLayout(5)), 1)));
    }

    @Test
    public void refundFromAllOrdersHandsTheOrderOn() {
        login();
        int id = order(3);
        // The same left button from all orders must hand its order on to the refund screen.
        rows(launch(new AllOrderLayout(0)), 1).getChildAt(0).findViewById(R.id.tv_left).performClick();
        askRefund(open(RequestReFundActivity.class), "发错货了");
        waitForToast("申请退款成功");
        assertEquals(7, status(id));
    }

    @Test
    public void refundProgressShowsTheReason() {
        login();
        order(7);
        View row = rows(launch(new RefundLayout(5)), 1).getChildAt(0);
        // A refund row's left button reads as contact-support and opens the chat screen.
        assertEquals("联系客服", text(row, R.id.tv_left));
        row.findViewById(R.id.tv_left).performClick();
        assertEquals(ChatWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        row.performClick();
        Activity progress = open(ReFundProgressActivity.class);
        assertEquals("不想要了", text(progress.getWindow().getDecorView(), R.id.tv_shop_refund_reason));
        // The pay type shown matches the points payment that `order` uses.
        assertEquals("健康豆兑换", text(progress.getWindow().getDecorView(), R.id.tv_shop_paytype));
    }

    @Test
    public void reviewWithPhoto() throws Exception {
        login();
        int id = order(4);
        rows(launch(new WaitevaluateLayout(4)), 1).getChildAt(0).performClick();
        TalkOrderActivity review = (TalkOrderActivity) open(TalkOrderActivity.class);
        // The photo list starts with one tile; tapping it opens the gallery.
        review.ratingbar.setRating(4);
        review.etContent.setText("保温效果很好");
        RecyclerView photos = review.recycleview;
        waitUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();

        pick(review, "cup.png");
        // One pick gives one uploaded url.
        waitUntil(() -> review.UrlList.size() == 1);
        // A second round in the gallery uploads only its own picks (the gallery opens once in 800 ms),
        // and of their two loading dialogs none is left showing.
        Thread.sleep(1000);
        // After one photo the add tile is row 1.
        row(photos, 1).performClick();
        pick(review, "lid.png", "box.png");
        // `>=` allows for the second round's two uploads landing in separate steps.
        waitUntil(() -> review.UrlList.size() >= 3);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Uploads 2 and 3 are kept because the first photo is deleted below.
        List<String> kept = new ArrayList<>(review.UrlList.subList(1, 3));
        // A third round ends with nothing picked.
        Thread.sleep(1000);
        // With three photos the add tile is row 3.
        row(photos, 3).performClick();
        pick(review);
        // An empty pick adds no upload.
        assertEquals(3, review.UrlList.size());
        // The first photo deleted: its upload is not sent with the review.
        row(photos, 0).findViewById(R.id.iv_upload_del).performClick();

        review.tvSubmit.performClick();
        waitForToast("评价成功");
        assertTrue(review.isFinishing());
        // A review moves the order from 4 to 11.
        assertEquals(11, status(id));
        // The newest comment on goods 8 is first in its list.
        JsonObject comment = data(post("method", "good.goodinfo", "good_id", "8")).getAsJsonArray("comment").get(0).getAsJsonObject();
        assertEquals("保温效果很好", comment.get("content").getAsString());
        // The rating of 4 is stored as 4.0.
        assertEquals(4.0, comment.get("grade").getAsDouble(), 0);
        assertEquals(kept, Arrays.asList(new Gson().fromJson(comment.getAsJsonArray("imgurl"), String[].class)));
    }

    /** The gallery is the device's part: it hands back the photos picked, if any, for request 188. */
    private static void pick(Activity review, String... names) throws Exception {
        // The review screen must have started the gallery for a result with request code 188.
        ShadowActivity.IntentForResult gallery = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Each name becomes a real file in the app's cache directory, so the upload has bytes
            // to send.
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(Base64.getDecoder().decode(PNG));
            }
            LocalMedia media = new LocalMedia();
            // Path and compress path both point at the file, so either one the screen reads finds
            // it.
            media.setPath(photo.getPath());
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        // The library's own helper builds the result intent from the picked list.
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void actionsInTheWrongStatusAreRefused() {
        login();
        // Each order is then changed on the server behind an open screen, so the screen's action
        // meets a status it no longer allows.
        int refunded = order(2), paid = order(1), reviewed = order(11);
        rows(launch(new SendshopLayout()), 1).getChildAt(0).performClick();
        // On the unsent details screen `tv_pay` opens the refund screen.
        open(OrderNoSendActivity.class).findViewById(R.id.tv_pay).performClick();
        Activity refund = open(RequestReFundActivity.class);
        // A refund posted directly first makes the screen's own request a second one, which the
        // server refuses.
        post("method", "order.addrefund", "token", SPUtil.gettoken(), "order_id", "" + refunded, "reason", "重复");
        askRefund(refund, "再申请一次");
        waitForToast("该订单不能申请退款");
        assertFalse(refund.isFinishing());

        rows(launch(new WaitpayforLayout()), 1).getChildAt(0).performClick();
        Activity unpaid = open(OrderNoPayActivity.class);
        // Paying behind the open unpaid screen turns its cancel into a refusal, shown as the
        // generic network error.
        post("method", "order.pay", "token", SPUtil.gettoken(), "order_id", "" + paid, "pay_id", "3");
        unpaid.findViewById(R.id.tv_cancle).performClick();
        waitForToast("网络错误，请稍后重试");
        assertFalse(unpaid.isFinishing());
        // The order stays paid (2) after the refused cancel.
        assertEquals(2, status(paid));

        // A reviewed order (11) still opens the review screen from all orders; the server refuses a second review.
        rows(launch(new AllOrderLayout(0)), 3).getChildAt(0).performClick();
        TalkOrderActivity review = (TalkOrderActivity) open(TalkOrderActivity.class);
        assertEquals(reviewed, (int) review.getId());
        review.etContent.setText("再评一次");
        // Clears earlier toasts so the same error text shown before cannot satisfy the wait below.
        ShadowToast.reset();
        review.tvSubmit.performClick();
        waitForToast("网络错误，请稍后重试");
        assertFalse(review.isFinishing());
    }
}
