/*
 * Hosts three fragments in one container and switches them from a RadioGroup; it also offers an
 * update prompt and exits on a double back press. initData must run before initLisenter: checking
 * the first button fires onCheckedChanged, and that indexes the fragment list initData fills.
 * lastFragment tracks which fragment to hide on each switch. isExit is shared between the UI
 * thread and a Timer thread.
 */
package com.alrolio.dalibao.module;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.contact.main.IMainContact;
import com.alrolio.dalibao.module.home.HomeLayout;
import com.alrolio.dalibao.module.person.PersonLayout;
import com.alrolio.dalibao.module.vip.VipLayout2;
import com.alrolio.dalibao.presenter.MainPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DialogUitl;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.utils.UpdateAppUtils;
import com.alrolio.dalibao.utils.download.APKVersionCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<IMainContact.Presenter> implements IMainContact.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rb_fragment1)
    RadioButton rbFragment1;
    @BindView(R.id.rb_fragment2)
    RadioButton rbFragment2;
    @BindView(R.id.rb_fragment3)
    RadioButton rbFragment3;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    /**
     * HomeLayout, VipLayout2 and PersonLayout sit at indexes 0, 1 and 2, matching the tab indexes
     * passed to changFragment.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    /**
     * Null until the first switch, so the first add hides nothing.
     */
    private Fragment lastFragment;
    private int versionCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initTab();
    }

    @Override
    protected void initData() {
        fragments.add(new HomeLayout());
        fragments.add(new VipLayout2());
        fragments.add(new PersonLayout());
        checkeVersion();
    }

    /**
     * Returns without a prompt when no "version_code" is stored. Example: installed 3 with stored
     * "5" shows the dialog, while stored "3" shows nothing.
     */
    private void checkeVersion() {
        versionCode = APKVersionCodeUtils.getVersionCode(MainActivity.this);
        String str = SPUtil.getString("version_code");
        if(TextUtils.isEmpty(str))
            return;
        // A non-integer stored value makes parseInt throw NumberFormatException.
        int version_code = Integer.parseInt(str);
        String downUrl = SPUtil.getString("download_url");
        if (versionCode<version_code){
            DialogUitl.showSimpleDialog(MainActivity.this, "版本更新 ", "有新版本发布，快来更新吧", true, new DialogUitl.SimpleCallback2() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // Confirming passes the stored download URL on; cancelling does nothing.
                    UpdateAppUtils.upDateApp(MainActivity.this,downUrl);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }

    }

    @Override
    protected void initLisenter() {
        // The listener is attached before checking, so the check itself shows the first fragment.
        rgMenu.setOnCheckedChangeListener(this);
        rbFragment1.setChecked(true);
    }

    @Override
    public void setPresenter(IMainContact.Presenter presenter) {
        // Only a null argument has an effect: it builds a MainPresenter bound to this view.
        if (presenter == null) {
            this.presenter = new MainPresenter(this);
        }
    }

    private void initTab() {
        // setCompoundDrawables draws with each drawable's current bounds, so every icon first gets
        // a 22dp square before being set as the top drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.rb_home_select);
        drawable.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 22), UiUtils.dip2px(ContextUitls.getContext(), 22));
        rbFragment1.setCompoundDrawables(null, drawable, null, null);

        Drawable drawable1 = getResources().getDrawable(R.drawable.rb_point_select);
        drawable1.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 22), UiUtils.dip2px(ContextUitls.getContext(), 22));
        rbFragment2.setCompoundDrawables(null, drawable1, null, null);

        Drawable drawable2 = getResources().getDrawable(R.drawable.rb_me_select);
        drawable2.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 22), UiUtils.dip2px(ContextUitls.getContext(), 22));
        rbFragment3.setCompoundDrawables(null, drawable2, null, null);
    }


    /**
     * volatile because the Timer thread resets it while the UI thread reads it.
     */
    private volatile boolean isExit;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled; false is returned for every key and the superclass is not
        // called.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            exitOnDoubleBack();
        }
        return false;
    }

    public void exit(){
        logoutApp();
    }
    private void exitOnDoubleBack(){
        // The first press sets the flag and schedules its reset after 2000 ms; a second press
        // inside that window exits.
        if(!isExit){
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, not the UI thread, which then ends.
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        }else{

            removeAll();
            System.exit(0);
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_fragment1:
                changFragment(0, true);
                break;
            case R.id.rb_fragment2:

                    changFragment(1, true);

                break;
            case R.id.rb_fragment3:

                    changFragment(2, true);

                break;
        }
    }

    /**
     * With isAdd true, it hides the previous fragment, shows the target if already added or adds
     * it tagged with its simple class name, then records it. With isAdd false, it replaces the
     * container and leaves lastFragment unchanged. An index outside 0 to 2 makes fragments.get
     * throw.
     */
    public void changFragment(int index, boolean isAdd) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        if (isAdd) {
            if (lastFragment != null) {
                fragmentTransaction.hide(lastFragment);
            }
            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(R.id.fl_content, fragment, fragment.getClass().getSimpleName());
                lastFragment = fragment;
            }
            // Allows committing after state is saved, though the change may be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
            lastFragment = fragment;
        } else {
            fragmentTransaction.replace(R.id.fl_content, fragment,fragment.getClass().getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

}
