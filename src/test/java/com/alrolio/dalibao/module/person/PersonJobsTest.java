/*
 * Tests the profile tab's entries, editing the nickname and avatar, and the invites list against
 * the server. user reads a profile straight from the server by token, so each test can confirm the
 * app's changes reached the server and not only local storage. Where one activity starts another
 * for a result, the test launches the second from the captured intent. It then hands the result
 * back itself with receiveResult.
 */
package com.alrolio.dalibao.module.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.module.person.address.AllAddressActivity;
import com.alrolio.dalibao.module.person.bank.AllBankCardActivity;
import com.alrolio.dalibao.module.person.invate.InvateCodeActivity;
import com.alrolio.dalibao.module.person.money.MoneyOutActivity;
import com.alrolio.dalibao.module.person.order.OrderActivity;
import com.alrolio.dalibao.module.person.setting.SettingActivity;
import com.alrolio.dalibao.module.person.user.ChangeValueActivity;
import com.alrolio.dalibao.module.person.user.UserInfoActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The profile tab, editing the profile and the avatar, and the invites.
 */
public class PersonJobsTest extends AppTestCase {

    private JsonObject user(String token) {
        // The profile is nested under data.data in the user.userinfo reply.
        return post("method", "user.userinfo", "token", token).getAsJsonObject("data").getAsJsonObject("data");
    }

    @Test
    public void profileTabShowsTheUserAndOpensEachEntry() {
        String mobile = login();
        // A stored service phone gives the contact entry a number to dial.
        SPUtil.setServicePhone("400-800-1234");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rb_fragment3).performClick();
        // The tab's views may not exist yet after the click, hence the null check before reading
        // the nickname.
        waitUntil(() -> main.findViewById(R.id.tv_name) != null && text(main, R.id.tv_name).equals("用户" + mobile.substring(7)));
        // The phone is masked: first three digits, "****", last four; e.g. 13812345678 shows
        // 138****5678.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(main, R.id.tv_phone));
        assertEquals("100", text(main, R.id.tv_account_gold));

        // ids and screens are parallel arrays: the entry at each index must open the screen at the
        // same index.
        int[] ids = {R.id.ll_order_nopay, R.id.ll_order_nosend, R.id.ll_order_noreceived, R.id.ll_order_talk, R.id.ll_userinfo,
                R.id.ll_setting, R.id.ll_bankcard, R.id.tv_money_out, R.id.ll_address, R.id.ll_invate};
        Class<?>[] screens = {OrderActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class, UserInfoActivity.class,
                SettingActivity.class, AllBankCardActivity.class, MoneyOutActivity.class, AllAddressActivity.class, InvateCodeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The first four entries are order lists, opened with type 1 to 4 in that order.
            if (i < 4) {
                assertEquals(i + 1, started.getIntExtra("type", 0));
            }
        }
        // The contact entry dials the stored service phone through an ACTION_DIAL tel: URI.
        click(main, R.id.ll_contract);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-800-1234"), dial.getData());
    }

    @Test
    public void editsTheNicknameThroughTheOneValueScreen() {
        String mobile = login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_phone).equals(mobile));
        assertEquals("用户" + mobile.substring(7), text(info, R.id.tv_nickname));

        info.findViewById(R.id.ll_nickname).performClick();
        // The nickname row starts the one-value screen for a result; its captured intent also
        // carries the labels checked below.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ChangeValueActivity.class.getName(), asked.intent.getComponent().getClassName());
        ChangeValueActivity edit = launch(ChangeValueActivity.class, asked.intent);
        assertEquals("修改昵称", text(edit, R.id.titlename));
        EditText value = edit.findViewById(R.id.et_value);
        assertEquals("请输入昵称", value.getHint().toString());
        // An empty value is refused with a toast and the screen stays open.
        edit.findViewById(R.id.tv_save).performClick();
        waitForToast("请输入内容");
        assertFalse(edit.isFinishing());

        value.setText("小明");
        edit.findViewById(R.id.tv_save).performClick();
        // A non-empty value closes the screen at once with RESULT_OK. Saving to the server happens
        // only after UserInfoActivity receives the result.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(info).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitForToast("修改成功");
        assertEquals("小明", text(info, R.id.tv_nickname));
        assertEquals("小明", SPUtil.getUserName());
        // The new nickname is now on the screen, in SPUtil and on the server.
        assertEquals("小明", user(SPUtil.gettoken()).get("nickname").getAsString());
    }

    @Test
    public void uploadsThePickedPictureAsTheAvatar() throws Exception {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        info.findViewById(R.id.ll_avatar).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // The picker is started with request code 188.
        assertEquals(188, picker.requestCode);

        File picture = new File(info.getCacheDir(), "picked.jpg");
        // These fixed bytes are written as the picked file; the same array is later compared with
        // what the server serves back.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // The picker result carries one LocalMedia whose path and real path both point at the
        // written file.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        waitForToast("修改成功");

        String avatar = SPUtil.getheardimg();
        // The stored avatar is a server-relative path like upload/….jpg; the message shows the
        // actual value on failure.
        assertTrue(avatar, avatar.startsWith("upload/") && avatar.endsWith(".jpg"));
        assertEquals(avatar, user(SPUtil.gettoken()).get("avatar").getAsString());
        // The upload is fetched by joining base_url with that relative path.
        Request get = new Request.Builder().url(RuntimeEnvironment.getApplication().getString(R.string.base_url) + avatar).build();
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            assertArrayEquals(bytes, response.body().bytes());
        }
    }

    @Test
    public void invitesListShowsTheInviteeAndWhatTheInviteEarned() {
        login();
        String code = user(SPUtil.gettoken()).get("invite_code").getAsString();

        // The invitee registers with the code and pays an exchange order with points.
        String mobile = "138" + String.format("%08d", System.nanoTime() % 100_000_000);
        post("method", "user.sms", "mobile", mobile);
        // The invitee registers with the inviter's code under the "invitcode" key.
        post("method", "user.regpost", "mobile", mobile, "password", PASSWORD, "code", server.smsCode(mobile), "invitcode", code);
        String token = post("method", "user.login", "mobile", mobile, "password", PASSWORD)
                .getAsJsonObject("data").getAsJsonObject("data").get("token").getAsString();
        post("method", "user.addship", "token", token, "name", "张三", "mobile", mobile, "area_id", "111", "address", "1号", "is_def", "1");
        String shipId = post("method", "user.getdef", "token", token).getAsJsonObject("data").getAsJsonObject("data").get("id").getAsString();
        // The addorder reply keeps order_id directly under data, not under data.data.
        String orderId = post("method", "order.addorder", "token", token, "good_id", "5", "ship_id", shipId, "num", "1", "mark", "")
                .getAsJsonObject("data").get("order_id").getAsString();
        assertEquals(200, post("method", "order.pay", "token", token, "order_id", orderId, "pay_id", "3").get("code").getAsInt());

        PersonLayout person = launch(new PersonLayout());
        // Waits until PersonLayout has stored the inviter's own code before opening the invites
        // screen.
        waitUntil(() -> code.equals(SPUtil.getString("invite_code")));
        person.llInvate.performClick();
        InvateCodeActivity invites = launch(InvateCodeActivity.class, nextStarted());
        assertEquals("我的邀请码：" + code, text(invites, R.id.tv_code));
        RecyclerView list = invites.findViewById(R.id.recycleview);
        // Polls until the first row is bound to a view holder.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        android.view.View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户" + mobile.substring(7), ((TextView) first.findViewById(R.id.tv_phone)).getText().toString());
        // The invitee's paid order earned the inviter 30, shown as "+30".
        assertEquals("+30", ((TextView) first.findViewById(R.id.tv_point)).getText().toString());
    }
}
