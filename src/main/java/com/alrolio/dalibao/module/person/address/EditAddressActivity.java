/*
 * Shows a form for adding or editing a shipping address and sends it to the presenter. When the
 * intent carries an "info" extra, initView fills the form and sets SHIP_ID, ShiId and Default from
 * it; otherwise the form starts empty. The area is picked step by step: a tap calls
 * presenter.getCity with "0", getCitySuccess opens an AreaPopupWindow for each non-empty level,
 * and each pick appends its name and asks for the next level under the picked id. submit checks
 * three text fields before calling presenter.getData, and requestSuccess closes the screen.
 */
package com.alrolio.dalibao.module.person.address;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.address.CityInfoBean;
import com.alrolio.dalibao.contact.address.IAddressContact;
import com.alrolio.dalibao.presenter.address.AddAddressPresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.pop.AreaPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑收货地址
 */
public class EditAddressActivity extends BaseActivity<IAddressContact.Presenter> implements IAddressContact.View {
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.iv_chose_address)
    ImageView ivChoseAddress;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Replaced by a new popup on every non-empty city response.
     */
    private AreaPopupWindow popupWindow;
    /**
     * Null when the activity is opened without the "info" extra; the form then stays blank and
     * SHIP_ID stays empty.
     */
    private AllAddressBean.DataBean info;
    private String SHIP_ID = "";//收货地址id，如果该参数不为空，则表示编辑更新地址
    /**
     * "1" marks the default address and "2" a normal one, matching the is_def mapping in initView;
     * the checkbox listener keeps it in step with cb.
     */
    private String Default = "2";
    /**
     * Written only by the ll_normal click, which uses it to decide the new checkbox state.
     */
    private boolean isChecked = false;
    /**
     * Area label built from the picks, e.g. picking A, B, C gives " A B C" with a leading space;
     * cleared on each new area selection.
     */
    private String choseCity = "";
    private String ShengId = "";
    /**
     * Area id sent on submit; every level of pick overwrites it, so it holds the id of the deepest
     * level chosen.
     */
    private String ShiId = "";
    private String QuId = "";
    /**
     * Reused buffer for the entries of the current area level.
     */
    private List<CityInfoBean.DataBean> list = new ArrayList<>();
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText(getResources().getString(R.string.address));
        // The extra must be an AllAddressBean.DataBean, or the cast throws.
        info = (AllAddressBean.DataBean) getIntent().getSerializableExtra("info");
        if (info != null) {
            Log.i("sss", "地区  ：" + info.getArea());
            Log.i("sss", "地区  ：" + info.getArea_id());
            etName.setText(info.getName());
            etPhone.setText(info.getMobile());
            etAddress.setText(info.getArea());
            etAddressDetails.setText(info.getAddress());
            // Default is set here directly because the checkbox listener is attached later, in
            // initLisenter, and does not fire for this setChecked.
            if (info.getIs_def() == 2) {
                cb.setChecked(false);
            } else {
                cb.setChecked(true);
                Default = "1";
            }
            SHIP_ID = "" + info.getId();
            ShiId = "" + info.getArea_id();
        }

        // setCompoundDrawables draws a drawable only with bounds set, so the icon is sized to 18dp
        // square first.
        Drawable drawableHome = getResources().getDrawable(R.drawable.cb_chose);
        drawableHome.setBounds(0, 0, UiUtils.dip2px(ContextUitls.getContext(), 18), UiUtils.dip2px(ContextUitls.getContext(), 18));
        cb.setCompoundDrawables(drawableHome, null, null, null);
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in submit.
     */
    public String getName() {
        return etName.getText().toString().trim();
    }

    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    public String getDetailsAddress() {
        return etAddressDetails.getText().toString().trim();
    }

    @Override
    protected void initLisenter() {
        // Also fires on programmatic setChecked calls, such as the ll_normal toggle, so Default
        // follows every change of cb.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Default = isChecked ? "1" : "2";
            }
        });
    }

    @Override
    public void setPresenter(IAddressContact.Presenter presenter) {
        // Creates an AddAddressPresenter only when called with null; a non-null argument leaves
        // the field as it was.
        if (presenter == null)
            this.presenter = new AddAddressPresenter(this);
    }

    @OnClick({R.id.btn_submit, R.id.iv_chose_address, R.id.ll_address, R.id.ll_left, R.id.ll_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_chose_address://选择地区
            case R.id.ll_address:
                // Reset so the new label starts from the top level, whose parent id is "0".
                choseCity = "";
                presenter.getCity("0", SPUtil.gettoken());
                break;
            case R.id.ll_left://上一层
                finish();
                break;
            case R.id.ll_normal://是否默认
                // Flips the checkbox; the resulting change event updates Default through the
                // listener.
                isChecked = !cb.isChecked();
                if (isChecked) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
                break;
        }
    }

    private void submit() {
        // Checks run in order and the first empty field shows its toast and stops the submit; the
        // area is not checked here.
        if (TextUtils.isEmpty(getName())) {
            ToastUtil.showShortToastSafe("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtil.showShortToastSafe("请输入收货人电话");
            return;
        }
        if (TextUtils.isEmpty(getDetailsAddress())) {
            ToastUtil.showShortToastSafe("请输入详细收货地址");
            return;
        }
        presenter.getData(getName(), getPhone(), ShiId, getDetailsAddress(), Default, SHIP_ID);
    }


    //弹出选择城市（省、市、区）的PopupWindow
    private void showAreaPop(List<CityInfoBean.DataBean> datas) {
        popupWindow = new AreaPopupWindow(EditAddressActivity.this, llAddress, datas);
        popupWindow.setResultLisenter(new AreaPopupWindow.IResultLisenter() {
            @Override
            public void next(String id, String name, String level) {
                // All three levels do the same thing: store the id and append the name to the
                // label.
                switch (level) {
                    case "1"://省
                        ShiId = id;
                        choseCity = choseCity + " " + name;
                        etAddress.setText(choseCity);
                        break;
                    case "2"://市
                        ShiId = id;
                        choseCity = choseCity + " " + name;
                        etAddress.setText(choseCity);
                        break;
                    case "3"://区
                        ShiId = id;
                        choseCity = choseCity + " " + name;
                        etAddress.setText(choseCity);
                        break;
                }
                // Requests the children of the picked entry; when a level comes back empty,
                // getCitySuccess opens no popup and the picking ends.
                presenter.getCity(id, SPUtil.gettoken());
            }

            @Override
            public void info() {

            }
        });
    }


    @Override
    public void getCitySuccess(BaseBean<CityInfoBean> baseBean) {

        list.clear();
        // The entries sit in the nested data of the response body.
        list.addAll(baseBean.getData().getData());
        // An empty level ends the area chain without a popup.
        if (list.size() != 0) {
            showAreaPop(list);
        }


    }

    @Override
    public void requestSuccess(BaseBean<List<String>> baseBean) {
        // The response content is not read; any success closes the form.
        finish();

    }


}
