/*
 * Base activity for screens. onCreate registers the activity with AppManager, applies dark
 * status-bar icons, inflates getLayoutId, binds views with ButterKnife, then calls initView,
 * initData and initLisenter in that order. One dialog field is shared by onShowLoading and
 * onHideLoading, and onDestroy hands the activity back to AppManager. Helpers start other screens
 * or the chat page.
 */
package com.alrolio.dalibao.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.login.LoginInvalidActivity;
import com.alrolio.dalibao.module.person.user.ChatWebActivity;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.DialogUitl;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView<T> {
    protected String mTag;
    protected T presenter;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTag = this.getClass().getSimpleName();
        // Paired with finishActivity in onDestroy; removeAll asks AppManager to finish all the
        // activities it holds.
        AppManager.getInstance().addActivity(this);
        setPresenter(presenter);
        // Runs before setContentView so the window flags are already in place when the layout is
        // first drawn.
        setStatusBar();
        setContentView(getLayoutId());
        // Binding needs the inflated views, so it must follow setContentView; initView after it
        // can then use the bound fields.
        ButterKnife.bind(this);
        initView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
        initLisenter();
    }

    protected void main(Bundle savedInstanceState) {
        main();
    }

    protected void main() {
    }

    protected void initData() {
    }

    protected void initLisenter() {
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    public void onHideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onShowNetError() {
        ToastUtil.showShortToast(R.string.net_error);
    }

    /**
     * Each call makes a new dialog and keeps only the latest, so a dialog still showing is closed
     * first.
     */
    @Override
    public void onShowLoading() {
        onHideLoading();
        dialog = DialogUitl.loadingDialog(this);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void tokenExpired() {
        logoutApp();
    }

    protected boolean isStatusBarWhite() {
        return false;
    }

    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设置状态栏字体图标为深色
            // setSystemUiVisibility sets the whole flag value, so this replaces any system UI
            // flags set earlier on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Both vendor helpers run on every device; where the reflected names are missing, each
        // returns false without changing anything.
        MIUISetStatusBarLightMode(getWindow(), true);//fix小米
        FlymeSetStatusBarLightMode(getWindow(), true);//fix 魅族
    }

    /**
     * 小米状态栏文字颜色
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        // Reads the vendor flag constant by reflection and calls setExtraFlags(value, mask). With
        // darkmode, the flag is both value and mask, which sets it; with 0 as the value, the same
        // mask clears it. Any lookup or call failure is swallowed, leaving result false.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagMethod.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagMethod.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 魅族状态栏文字颜色
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: meizuFlags 0b0100 with bit 0b0001 becomes 0b0101 when dark, and 0b0101
                // goes back to 0b0100 when not; setAttributes then applies the changed params to
                // the window.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }



    public void removeAll() {
        AppManager.getInstance().finishAllActivity();
    }

    /**
     * title and hint are added together only when hint is non-null, so a title given with a null
     * hint is not sent. The result comes back to onActivityResult under requestCode.
     */
    protected void changeValue(Class<?> clzz, String title, String hint, int requestCode) {
        Intent intent = new Intent(ContextUitls.getContext(), clzz);
        if (hint != null) {
            intent.putExtra("title", title).putExtra("hint", hint);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void jump(Class<?> clzz) {
        Intent intent = new Intent(ContextUitls.getContext(), clzz);
        startActivity(intent);
    }

    protected void logoutApp() {
        LoginInvalidActivity.forward("您的登录信息已失效，请重新登陆");
    }

    public void goToActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // An empty or null bundle is not attached, so the started screen finds no "data" extra and
        // getBundleExtra returns null.
        if (bundle != null && bundle.size() != 0) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShortToast(R.string.net_error);
        } else {
            ToastUtil.showShortToast(msg);
        }
    }

    public void Jump2Chat() {
        Intent intent = new Intent(BaseActivity.this,ChatWebActivity.class);
        intent.putExtra("title","客服");
        intent.putExtra("url", SPUtil.getChatUrl());
        startActivity(intent);
    }
}
