package com.alrolio.dalibao.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.AppManager;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;

/**
 * Where an expired login ends: it shows the message, forgets the stored login, closes the other
 * screens and leads to the login screen.
 */
public class LoginInvalidActivity extends BaseActivity {
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Called from screens and fragments that have no context at hand, so it starts from the
     * application context, in a new task.
     */
    public static void forward(String msg) {
        Intent intent = new Intent(ContextUitls.getContext(), LoginInvalidActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read back in initView. A null msg shows an empty message.
        intent.putExtra("msg", msg);
        ContextUitls.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The other screens are closed before BaseActivity adds this one to AppManager, so this
        // one stays.
        AppManager.getInstance().finishAllActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    protected void initView() {
        titlename.setText("登录失效");
        tvMsg.setText(getIntent().getStringExtra("msg"));
        // Cleared when the screen is shown rather than on the tap, so the login is gone even if
        // the user leaves without tapping tv_login.
        SPUtil.clearLogin();
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps this screen out of the back stack behind the login screen.
        finish();
    }
}
