/*
 * Hosts the order screens as six tabs: a ViewPager fed by BasePagerAdapter and a TabLayout linked
 * to it, with the intent's "type" extra choosing the tab shown first. After the pager is set,
 * reflex() posts a pass that uses reflection to size each tab view to its text width and give it
 * side margins. The toolbar's left area closes the activity.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.BasePagerAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */

public class OrderActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled in the same order as title, so index i in both lists describes one tab.
     */
    private List<Fragment> fragments = new ArrayList<>(5);
    private List<String> title = new ArrayList<>(5);
    private BasePagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // The index of the tab to open, which is 0 when the extra is absent; indexes follow the
        // fragment list, from 0 for AllOrderLayout to 5 for RefundLayout.
        int type=getIntent().getIntExtra("type",0);
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.order));
        // Clearing first keeps both lists at six entries even if initView runs more than once.
        fragments.clear();
        title.clear();
        fragments.add(new AllOrderLayout(0));
        fragments.add(new WaitpayforLayout());
        fragments.add(new SendshopLayout());
        fragments.add(new WaitGetshopLayout(3));
        fragments.add(new WaitevaluateLayout(4));
        fragments.add(new RefundLayout(5));
        // Titles must follow the fragment order above, because the adapter pairs them by index.
        title.add(getResources().getString(R.string.order_all));
        title.add(getResources().getString(R.string.order_no_pay));
        title.add(getResources().getString(R.string.order_no_fa));
        title.add(getResources().getString(R.string.order_no_send));
        title.add(getResources().getString(R.string.order_no_talk));
         title.add(getResources().getString(R.string.tuikuan));
        adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, title);
        // Linking before setAdapter still works, because the TabLayout listens for the pager's
        // adapter being set and then builds one tab per page title.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        reflex(tablayout);
        // ViewPager clamps the index to the page range, so a type of 9 opens the last tab, index
        // 5.
        viewpager.setCurrentItem(type);
    }


    /**
     * post delays the work until the TabLayout has been attached and laid out, so the text widths
     * read below are usually already known.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // 20 dp, used as the left and right margin of every tab.
                    int  dp20 = UiUtils.dip2px(tabLayout.getContext(), 20);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so that the tab's width equals its text width
                        // exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of zero means the text view has not been laid out yet;
                        // measure(0, 0) asks for its unconstrained size. For example, a label
                        // measuring 120 px gets a tab 120 px wide, plus dp20 on each side.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为20dp  注意这里不能使用Padding because间距所占区域点击是无效的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // A missing field or denied access ends the loop at that tab: tabs already
                    // handled keep their new size, and the rest keep the default.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }
}
