/*
 * A single-field editor. initView fills the title and hint from the starting intent. Save either
 * refuses an empty trimmed value with a toast or returns the value and closes. Back finishes
 * without a result, which the caller receives as RESULT_CANCELED.
 */
package com.alrolio.dalibao.module.person.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.utils.ToastUtil;

/**
 * Asks for one value (BaseActivity.changeValue opens it with the "title" and "hint" extras) and
 * hands it back to the caller as the "value" extra with RESULT_OK.
 */
public class ChangeValueActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.et_value)
    EditText etValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_value;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        // A missing extra gives null, which leaves the title or the hint blank.
        titlename.setText(getIntent().getStringExtra("title"));
        etValue.setHint(getIntent().getStringExtra("hint"));
    }

    @OnClick({R.id.ll_left, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // No setResult here, so the caller sees RESULT_CANCELED with no data.
                finish();
                break;
            case R.id.tv_save:
                // Trimmed, so input of only spaces is refused as empty, and the returned value
                // never has leading or trailing spaces.
                String value = etValue.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }
                // The result is set before finish, so it reaches the caller's onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra("value", value));
                finish();
                break;
        }
    }
}
