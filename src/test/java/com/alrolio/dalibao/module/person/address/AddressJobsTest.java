/*
 * Drives the address list and the add/edit form on the Robolectric main looper against the same
 * server that `post` reaches, so each test must call `login()` first for `SPUtil.gettoken()` to
 * carry a token. `addAddress` and `addresses` seed and read the server's list directly. The
 * screens are then checked against that list: its rows, the intents they start, the picker result,
 * and the saved fields after a submit. The `num` extra set to "1" turns the list into a picker
 * that finishes with the address instead of staying open.
 */
package com.alrolio.dalibao.module.person.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Addresses: the list (delete, edit, add, pick for an order) and the add/edit form with its area
 * popup.
 */
public class AddressJobsTest extends AppTestCase {

    /**
     * The user's addresses sit two levels deep in the reply, as an array under data.data, in the
     * order the server keeps them.
     */
    private JsonArray addresses() {
        return post("method", "user.shiplist", "token", SPUtil.gettoken()).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Posts with an empty `ship_id` to create rather than update, then returns the last listed
     * entry, so it relies on the server appending new addresses. The tests read `is_def` "1" back
     * as a checked default box and "2" as an unchecked one.
     */
    private JsonObject addAddress(String name, String isDef) {
        post("method", "user.addship", "token", SPUtil.gettoken(), "name", name, "mobile", "13800000000",
                "area_id", "111", "address", "体育西路1号", "is_def", isDef, "ship_id", "");
        JsonArray list = addresses();
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /**
     * A holder is null until the RecyclerView has laid out that position, so the lookup waits for
     * it before reading the view by id.
     */
    private static View row(RecyclerView list, int position, int id) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * An explicit intent for the app context, so tests can add extras such as `num` or `info`
     * before launching.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void listShowsDeletesAndLeadsToTheForm() {
        login();
        addAddress("张三", "1");
        // The second address's id is kept to check that editing row 1 carries it and that deleting
        // row 0 leaves it.
        int second = addAddress("李四", "2").get("id").getAsInt();
        AllAddressActivity activity = launch(AllAddressActivity.class);
        // The adapter fills after the list reply arrives, so the test waits for both seeded
        // addresses before reading rows.
        waitUntil(() -> activity.recycleview.getAdapter().getItemCount() == 2);
        assertEquals("张三", ((TextView) row(activity.recycleview, 0, R.id.tv_name)).getText().toString());
        // The row shows the area names the server resolved from `area_id`, space-joined, then a
        // newline and the street details.
        assertEquals("广东省 广州市 天河区\n体育西路1号", ((TextView) row(activity.recycleview, 0, R.id.tv_address)).getText().toString());

        row(activity.recycleview, 1, R.id.tv_edit).performClick();
        Intent edit = nextStarted();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the whole row bean under `info`; its id shows which row was
        // tapped.
        assertEquals(second, ((AllAddressBean.DataBean) edit.getSerializableExtra("info")).getId());
        activity.findViewById(R.id.tv_add).performClick();
        // The add button starts the same form but without `info`, unlike the edit link.
        assertFalse(nextStarted().hasExtra("info"));
        // Opened from the person tab, a tapped address does not close the list.
        row(activity.recycleview, 0, R.id.ll_address).performClick();
        // Without the `num` extra, a row tap must not finish the list.
        assertFalse(activity.isFinishing());

        // Deleting row 0 must shrink both the adapter and the server list, leaving only the second
        // address.
        row(activity.recycleview, 0, R.id.tv_delete).performClick();
        waitUntil(() -> activity.recycleview.getAdapter().getItemCount() == 1);
        assertEquals(1, addresses().size());
        assertEquals(second, addresses().get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void pickerGivesConfigOrderTheAddress() {
        login();
        JsonObject address = addAddress("王五", "1");
        // `num` "1" opens the list in picker mode, where a row tap returns the address.
        AllAddressActivity activity = launch(AllAddressActivity.class, intent(AllAddressActivity.class).putExtra("num", "1"));
        row(activity.recycleview, 0, R.id.ll_address).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("王五", result.getStringExtra("addressname"));
        assertEquals("13800000000", result.getStringExtra("addressphone"));
        // In the result the area and the details are joined by one space, not the newline the list
        // row shows.
        assertEquals("广东省 广州市 天河区 体育西路1号", result.getStringExtra("address"));
        // The ship id goes back as a string, so it is compared with the id read as a string.
        assertEquals(address.get("id").getAsString(), result.getStringExtra("shipId"));
    }

    /** Taps the area named so in the popup that is showing now. */
    private static void pickArea(String name) {
        // Polls because the popup opens and fills its level after the tap and its data arrive.
        // Only children already laid out are searched; returning false until an exact text match
        // appears makes `waitUntil` try again, and one tap per call moves one level down.
        waitUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) {
                return false;
            }
            RecyclerView areas = popup.getContentView().findViewById(R.id.recycleview);
            for (int i = 0; i < areas.getChildCount(); i++) {
                TextView area = (TextView) areas.getChildAt(i);
                if (name.equals(area.getText().toString())) {
                    area.performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void addWalksTheAreaTreeAndSavesTheDefault() {
        login();
        EditAddressActivity activity = launch(EditAddressActivity.class);
        // An empty form is refused first on the receiver's name, before any other field is
        // checked.
        activity.btnSubmit.performClick();
        assertEquals("请输入收货人姓名", latestToast());
        activity.etName.setText("赵六");
        activity.etPhone.setText("13900000000");
        activity.etAddressDetails.setText("文三路2号");
        // Drains the main looper so work posted by the text edits runs before the area row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.llAddress.performClick();
        // Province, city, then district: each pick fills the popup with the next level.
        pickArea("浙江省");
        pickArea("杭州市");
        pickArea("滨江区");
        // The field is trimmed before comparing, since only the three space-joined names are
        // asserted.
        assertEquals("浙江省 杭州市 滨江区", activity.etAddress.getText().toString().trim());
        // Tapping the row, not the box, toggles the default checkbox.
        activity.llNormal.performClick();
        assertTrue(activity.cb.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSubmit.performClick();
        waitUntil(activity::isFinishing);
        // The freshly logged-in user has only this address here, so index 0 is the one just saved.
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("浙江省 杭州市 滨江区", saved.get("area").getAsString());
        // The stored `area_id` must be the id of the picked district, not the `111` the other
        // tests seed.
        assertEquals(212, saved.get("area_id").getAsInt());
        assertEquals(1, saved.get("is_def").getAsInt());
    }

    private EditAddressActivity edit(JsonObject address) {
        // Gson maps the server JSON onto the bean field by field, which gives the form the same
        // `info` extra the list would pass.
        AllAddressBean.DataBean info = new Gson().fromJson(address, AllAddressBean.DataBean.class);
        return launch(EditAddressActivity.class, intent(EditAddressActivity.class).putExtra("info", info));
    }

    @Test
    public void editKeepsTheIdAndTheDefaultFlag() {
        login();
        int id = addAddress("孙七", "1").get("id").getAsInt();
        // Opens the form on the only address, built from the server's own JSON.
        EditAddressActivity activity = edit(addresses().get(0).getAsJsonObject());
        // An `is_def` of 1 must show as a checked box when the form opens.
        assertTrue(activity.cb.isChecked());
        activity.etName.setText("孙八");
        activity.btnSubmit.performClick();
        waitUntil(activity::isFinishing);
        JsonObject saved = addresses().get(0).getAsJsonObject();
        // The same id after submit proves an update rather than a new address.
        assertEquals(id, saved.get("id").getAsInt());
        assertEquals("孙八", saved.get("name").getAsString());
        // Only the name was changed, so the area must survive the save untouched.
        assertEquals("广东省 广州市 天河区", saved.get("area").getAsString());
        assertEquals(1, saved.get("is_def").getAsInt());

        // One tap on the row clears the box of a default address.
        EditAddressActivity again = edit(saved);
        again.llNormal.performClick();
        assertFalse(again.cb.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        again.btnSubmit.performClick();
        waitUntil(again::isFinishing);
        // Unchecked and saved, the server stores `is_def` 2.
        assertEquals(2, addresses().get(0).getAsJsonObject().get("is_def").getAsInt());
    }
}
