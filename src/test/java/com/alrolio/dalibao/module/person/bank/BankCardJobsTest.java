/*
 * Exercises the bank card list, the add form, delete and picker mode, seeding and reading cards
 * through `post` after `login()`. The list ends with an add footer, so its adapter count is always
 * one more than the number of cards: 1 card gives 2 rows, 2 cards give 3. Row taps go through
 * `tap`, which sends real touch events to the list because its rows take taps by touch. The add
 * test keeps an `ActivityController` so it can pause the list while the form is in front and
 * resume it afterwards.
 */
package com.alrolio.dalibao.module.person.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Bank cards: the list with its add footer, the add form, delete after the confirm dialog, and the
 * picker mode.
 */
public class BankCardJobsTest extends AppTestCase {
    /**
     * The form sends only this number and the holder's name, yet the row shows a bank name, so
     * that name comes from the server for this number.
     */
    private static final String CARD = "6222021234567890123";

    private JsonArray cards() {
        return post("method", "user.getbanklist", "token", SPUtil.gettoken()).getAsJsonObject("data").getAsJsonArray("data");
    }

    /** Taps the middle of a row's view with a finger: the list takes its row taps by touch. */
    private static void tap(RecyclerView list, int position, int id) {
        // `row` waits for the holder at that position, then the view with the given id is looked
        // up inside it.
        View view = row(list, position).findViewById(id);
        // Starts with the view's bounds in its own coordinates; converting them to the list's
        // coordinates puts the touch on that view's centre.
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        list.offsetDescendantRectToMyCoords(view, bounds);
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point form a single tap in the list's
        // touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
    }

    @Test
    public void addThroughTheFooterAndTheForm() {
        login();
        // Built by hand, not through `launch`, to keep the controller for pause and resume.
        ActivityController<AllBankCardActivity> controller = Robolectric.buildActivity(AllBankCardActivity.class).setup();
        AllBankCardActivity list = controller.get();
        ((ViewGroup) row(list.recycleview, 0)).getChildAt(0).performClick();
        Intent add = nextStarted();
        assertEquals(EditBankCardActivity.class.getName(), add.getComponent().getClassName());
        // Pausing mimics the list going behind the form; the resume below is what the test relies
        // on to show the new card.
        controller.pause();
        EditBankCardActivity form = launch(EditBankCardActivity.class, add);

        // Without the holder's name the form refuses the card.
        form.etNum.setText(CARD);
        form.btn.performClick();
        assertEquals("请输入持卡人姓名", latestToast());
        // Refused input keeps the form open.
        assertFalse(form.isFinishing());

        form.etUsername.setText("张三");
        // Drains the main looper so the typed text is in place before the submit tap.
        shadowOf(Looper.getMainLooper()).idle();
        form.btn.performClick();
        waitUntil(form::isFinishing);
        controller.resume();
        // Two rows: the new card plus the footer.
        waitUntil(() -> list.recycleview.getAdapter().getItemCount() == 2);
        assertEquals("中国工商银行", ((TextView) row(list.recycleview, 0).findViewById(R.id.tv_bankname)).getText().toString());
        // The newest card is first in the server's list and in row 0.
        assertEquals(CARD, cards().get(0).getAsJsonObject().get("card_number").getAsString());
        assertEquals("张三", cards().get(0).getAsJsonObject().get("account_name").getAsString());

        // The same card again is refused by the server: the form stays open.
        EditBankCardActivity again = launch(EditBankCardActivity.class, add);
        again.etNum.setText(CARD);
        again.etUsername.setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        again.btn.performClick();
        // The refusal arrives with the server's reply, so the test waits for that toast rather
        // than reading the latest one at once.
        waitUntil(() -> ShadowToast.showedToast("该银行卡已添加"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void deleteAfterTheConfirmDialog() {
        login();
        post("method", "user.addbank", "token", SPUtil.gettoken(), "card_number", CARD, "account_name", "张三", "bank_name", "中国工商银行");
        post("method", "user.addbank", "token", SPUtil.gettoken(), "card_number", "6228481234567890123", "account_name", "张三", "bank_name", "中国农业银行");
        AllBankCardActivity list = launch(AllBankCardActivity.class);
        // Three rows: two cards plus the footer.
        waitUntil(() -> list.recycleview.getAdapter().getItemCount() == 3);
        tap(list.recycleview, 0, R.id.iv_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Showing the dialog deletes nothing on the server yet.
        assertEquals(2, cards().size());
        // Only the positive button runs the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.recycleview.getAdapter().getItemCount() == 2);
        assertEquals(1, cards().size());

        // Without the network the delete fails: its loading ends and the error shows.
        goOffline();
        // A second tap so soon after the first would be a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(list.recycleview, 0, R.id.iv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The helper waits for the network error that a delete without the network must show.
        waitForNetError();
    }

    @Test
    public void pickerGivesBackTheCardNumber() {
        login();
        post("method", "user.addbank", "token", SPUtil.gettoken(), "card_number", CARD, "account_name", "张三", "bank_name", "中国工商银行");
        // `num` "1" puts the card list in picker mode.
        AllBankCardActivity list = launch(AllBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllBankCardActivity.class).putExtra("num", "1"));
        waitUntil(() -> list.recycleview.getAdapter().getItemCount() == 2);
        // A tap on the row's main area returns the card number under `banknum` and finishes the
        // list with RESULT_OK.
        tap(list.recycleview, 0, R.id.ll_item);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(CARD, shadowOf(list).getResultIntent().getStringExtra("banknum"));
    }
}
