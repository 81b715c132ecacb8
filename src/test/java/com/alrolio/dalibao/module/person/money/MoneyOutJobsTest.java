/*
 * Checks cash-out against the server's balance: a card and an earlier cash-out are seeded with
 * `post`, the profile tab is opened so the stored balance catches up, and then `MoneyOutActivity`
 * picks a card through the card list's result and withdraws. Amounts are checked on screen and
 * through `user.userinfo`: 90 shown after the seeded 10, 90 − 30 = 60 after the withdrawal, and
 * 60.01 refused for exceeding 60. The records screen is checked on its own with one seeded
 * cash-out.
 */
package com.alrolio.dalibao.module.person.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.person.PersonLayout;
import com.alrolio.dalibao.module.person.bank.AllBankCardActivity;
import com.alrolio.dalibao.utils.SPUtil;

import org.junit.Test;

/**
 * Cash-out to a card picked from the card list, and the cash-out records.
 */
public class MoneyOutJobsTest extends AppTestCase {
    /**
     * The same number is sent as `card_number` when adding the card and as `bank_id` when cashing
     * out.
     */
    private static final String CARD = "6228481234567890";

    private void addCard() {
        // Seeds the card through the server so the tests start with one card to pick.
        post("method", "user.addbank", "token", SPUtil.gettoken(), "card_number", CARD, "account_name", "张三", "bank_name", "中国农业银行");
    }

    /**
     * The balance is read as a string so it compares directly with the text on screen.
     */
    private String serverBalance() {
        return post("method", "user.userinfo", "token", SPUtil.gettoken()).getAsJsonObject("data").getAsJsonObject("data").get("balance").getAsString();
    }

    @Test
    public void cashOutToAPickedCard() {
        login();
        addCard();
        // The balance changed after login: the profile tab keeps the stored one in step with the server's.
        post("method", "user.addcash", "token", SPUtil.gettoken(), "money", "10", "bank_id", CARD);
        PersonLayout person = launch(new PersonLayout());
        waitUntil(() -> "90".equals(text(person.getView(), R.id.tv_account_gold)));
        // The screen shows the balance left after the seeded cash-out.
        MoneyOutActivity activity = launch(MoneyOutActivity.class);
        assertEquals("90", activity.tvMoney.getText().toString());
        activity.findViewById(R.id.ll_bank).performClick();
        Intent pick = nextStarted();
        assertEquals(AllBankCardActivity.class.getName(), pick.getComponent().getClassName());
        // The card list is opened in picker mode with `num` "1".
        assertEquals("1", pick.getStringExtra("num"));
        // Feeds back the result the picker would give; the screen then shows the card number from
        // `banknum`.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("banknum", CARD));
        assertEquals(CARD, activity.tvBank.getText().toString());

        activity.etMoney.setText("30");
        // Drains the main looper so the typed amount is in place before the button tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_out).performClick();
        // 90 − 30 = 60, shown once the server's reply has been handled.
        waitUntil(() -> "60".equals(activity.tvMoney.getText().toString()));
        assertEquals("60", serverBalance());
        activity.findViewById(R.id.tv_recored).performClick();
        // The records link only starts the records screen; its contents are checked in the other
        // test.
        assertEquals(MoneyOutRecordActivity.class.getName(), nextStarted().getComponent().getClassName());

        // More than the balance: the server refuses it and the balance stays.
        activity.etMoney.setText("60.01");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_out).performClick();
        waitForToast("余额不足");
        // The refused amount leaves both the screen and the server at 60.
        assertEquals("60", activity.tvMoney.getText().toString());
        assertEquals("60", serverBalance());
    }

    @Test
    public void recordsShowTheCashOuts() {
        login();
        addCard();
        post("method", "user.addcash", "token", SPUtil.gettoken(), "money", "12.5", "bank_id", CARD);
        MoneyOutRecordActivity activity = launch(MoneyOutRecordActivity.class);
        waitUntil(() -> activity.recycleview.getAdapter().getItemCount() == 1);
        // Waits for the row to be laid out as well as counted, because `getChildAt` reads laid-out
        // children only.
        waitUntil(() -> activity.recycleview.getChildCount() == 1);
        TextView money = activity.recycleview.getChildAt(0).findViewById(R.id.tv_gold);
        TextView card = activity.recycleview.getChildAt(0).findViewById(R.id.tv_info);
        // The amount is shown with a yuan sign in front, with no padding to two decimals.
        assertEquals("￥12.5", money.getText().toString());
        // The card line is the bank name with the card number in parentheses.
        assertEquals("中国农业银行(" + CARD + ")", card.getText().toString());
    }
}
