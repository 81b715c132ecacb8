/*
 * Tests the home tab, the switching of the main tabs, and the notices screen, using data the
 * server returns after login. The tests log in, launch an activity, then poll with waitUntil until
 * the asynchronously loaded lists are filled before asserting. Tab fragments are found by their
 * tags, and their hidden flags show which tab is current. notice joins the three texts of a notice
 * row so one comparison covers a whole row.
 */
package com.alrolio.dalibao.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.module.shop.ShopDetailsActivity;

import org.junit.Test;

/**
 * Home tab (goods, banner, newest notice, opening a goods), the main tabs and the notices screen.
 */
public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsGoodsBannerAndNoticeAndOpensDetails() {
        login();
        MainActivity main = launch(MainActivity.class);
        // The test reads HomeLayout's recycleview, banner and tvNotice fields directly, so they
        // must stay reachable from this package.
        HomeLayout home = (HomeLayout) main.getSupportFragmentManager().findFragmentByTag("HomeLayout");
        // Waits for all three loads from the server: 4 goods rows, 3 banner pages and a non-empty
        // notice.
        waitUntil(() -> home.recycleview.getAdapter().getItemCount() == 4 && home.banner.getRealCount() == 3
                && home.tvNotice.getText().length() > 0);
        // The newest notice of a new user is the gold given at registration.
        assertEquals("注册赠送金币", home.tvNotice.getText().toString());
        TextView title = home.recycleview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("有机五谷杂粮礼盒", title.getText().toString());

        // Clicking row 1, the second goods, sends its fields as extras. For example, the price 88
        // arrives as an int extra while the id and shopType arrive as strings.
        home.recycleview.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = nextStarted();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("id"));
        assertEquals("高山绿茶 250g", details.getStringExtra("name"));
        assertEquals(88, details.getIntExtra("price", 0));
        assertEquals("img/goods2.png", details.getStringExtra("shopsrc"));
        assertEquals("1", details.getStringExtra("shopType"));

        // The notice strip on the main layout opens the notices screen.
        main.findViewById(R.id.ll_notice).performClick();
        assertEquals(NoticeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainTabsSwitchFragments() {
        login();
        MainActivity main = launch(MainActivity.class);
        FragmentManager fm = main.getSupportFragmentManager();
        // Home is the visible tab right after launch.
        assertFalse(fm.findFragmentByTag("HomeLayout").isHidden());
        main.findViewById(R.id.rb_fragment2).performClick();
        // Applies the hide and show queued by the click before isHidden is read; without it, the
        // old state would be seen.
        fm.executePendingTransactions();
        assertFalse(fm.findFragmentByTag("VipLayout2").isHidden());
        assertTrue(fm.findFragmentByTag("HomeLayout").isHidden());
        main.findViewById(R.id.rb_fragment3).performClick();
        fm.executePendingTransactions();
        assertFalse(fm.findFragmentByTag("PersonLayout").isHidden());
        assertTrue(fm.findFragmentByTag("VipLayout2").isHidden());
        main.findViewById(R.id.rb_fragment1).performClick();
        fm.executePendingTransactions();
        assertFalse(fm.findFragmentByTag("HomeLayout").isHidden());
        assertTrue(fm.findFragmentByTag("PersonLayout").isHidden());
    }

    @Test
    public void noticesListTheUsersNotices() {
        login();
        // A spend of points is no notice: the notices are the gains.
        api("point.changepoint", "point_id", "2");
        NoticeActivity notices = launch(NoticeActivity.class);
        waitUntil(() -> notices.recycleview.getAdapter().getItemCount() == 2);
        // Each row reads as type, info and amount.
        assertEquals("获得金币 注册赠送金币 100", notice(notices.recycleview, 0));
        assertEquals("获得健康豆 注册赠送健康豆 1000", notice(notices.recycleview, 1));
    }

    private static String notice(RecyclerView list, int position) {
        View item = row(list, position);
        // row and text come from AppTestCase; the three texts are joined with single spaces.
        return text(item, R.id.tv_type) + " " + text(item, R.id.tv_info) + " " + text(item, R.id.gold);
    }
}
