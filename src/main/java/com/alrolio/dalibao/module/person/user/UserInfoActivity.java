/*
 * Fetches the profile in initData and draws it through show. Edits return through
 * onActivityResult. A nickname comes back from ChangeValueActivity under request code 1 and goes
 * straight to changeUserInfo. An avatar takes two requests: UpImg first, then changeUserInfo with
 * the upload's result inside upImgResult. The changeUserInfo reply redraws the profile.
 */
package com.alrolio.dalibao.module.person.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UpImgBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.contact.user.IUserContact;
import com.alrolio.dalibao.presenter.user.UserPresenter;
import com.alrolio.dalibao.utils.GlideEngine;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.alrolio.dalibao.view.RadiusImageView;

import java.io.File;
import java.util.List;

/**
 * The profile: avatar, nickname and mobile. The nickname is edited on ChangeValueActivity, the
 * avatar picked with PictureSelector and uploaded; each change is saved through user.userupdate.
 */
public class UserInfoActivity extends BaseActivity<IUserContact.Presenter> implements IUserContact.View {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.riv)
    RadiusImageView riv;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("个人资料");
    }

    @Override
    protected void initData() {
        // Fetched each time the activity is created; the reply arrives in getUserInfo.
        presenter.getUserInfo();
    }

    @Override
    public void setPresenter(IUserContact.Presenter presenter) {
        // Builds the presenter only when called with null, with this activity as the view for its
        // replies.
        if (presenter == null) {
            this.presenter = new UserPresenter(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_avatar, R.id.ll_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_avatar:
                // maxSelectNum(1) allows one picture, so onActivityResult only reads index 0.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_nickname:
                // Request code 1 ties the reply to the nickname case in onActivityResult; the two
                // strings become the editor's title and hint.
                changeValue(ChangeValueActivity.class, "修改昵称", "请输入昵称", 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or back from the editor gives a code other than RESULT_OK, so nothing
        // is sent and data, which may then be null, is not read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The editor only returns a trimmed, non-empty value.
                    presenter.changeUserInfo("nickname", data.getStringExtra("value"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // The real path is a file path on every Android version; getPath() may be a
                    // content URI.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The file goes to UpImg; its reply reaches upImgResult, which saves it as the
                    // avatar.
                    presenter.UpImg(new File(selectList.get(0).getRealPath()));
                    break;
            }
        }
    }

    private void show(UserInfoBean.DataBean bean) {
        // The avatar loads through Glide from the address the server returned.
        UiUtils.setImageUseGlide(bean.getAvatar(), riv);
        tvNickname.setText(bean.getNickname());
        tvPhone.setText(bean.getMobile());
    }

    @Override
    public void getUserInfo(BaseBean<UserInfoBean> bean) {
        // The outer getData is the response body and the inner one the user record inside it.
        show(bean.getData().getData());
    }

    /**
     * The uploaded picture's path becomes the new avatar.
     */
    @Override
    public void upImgResult(BaseBean<UpImgBean> bean) {
        presenter.changeUserInfo("avatar", bean.getData().getData());
    }

    /**
     * The reply holds the changed user; the stored name and avatar follow it for the profile tab.
     */
    @Override
    public void changeUserInfo(BaseBean<UserInfoBean> bean) {
        // The same record drives both the screen and the stored values, so the two stay in step.
        UserInfoBean.DataBean user = bean.getData().getData();
        show(user);
        SPUtil.setUserName(user.getNickname());
        SPUtil.setheardimg(user.getAvatar());
        // Shows the server's own message for the change.
        ToastUtil.showShortToast(bean.getMsg());
    }
}
