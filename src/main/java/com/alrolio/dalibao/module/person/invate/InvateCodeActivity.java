/*
 * Shows the invite screen. initView sets the title, loads the stored invite image with Glide,
 * prints the stored invite code and sets up an empty record list. initData then asks the presenter
 * for the invite records, and getInvateCodeinfo hands the inner list to the adapter. The adapter
 * field is created in initView and used in the callback, so view setup has to run before the
 * presenter's reply is delivered.
 */
package com.alrolio.dalibao.module.person.invate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.InvateRecoredAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.InvatecodeBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.user.InvateCodeContact;
import com.alrolio.dalibao.presenter.user.InvateCodePresent;
import com.alrolio.dalibao.utils.SPUtil;

/**
 * Invites: the invite image that the welcome screen stored, the user's own invite code (stored by
 * the profile tab) and the users invited so far with what each earned.
 */
public class InvateCodeActivity extends BaseActivity<InvateCodeContact.Presenter> implements InvateCodeContact.View {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_invate)
    ImageView ivInvate;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Created in initView and refilled by getInvateCodeinfo, so it has to exist before that
     * callback runs.
     */
    private InvateRecoredAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invate_code;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("邀请好友");
        Glide.with(this).load(SPUtil.getInvateImg()).into(ivInvate);
        // The code is read once, when the view is built, so a code stored after the screen opens
        // appears only when the screen is opened again.
        tvCode.setText("我的邀请码：" + SPUtil.getString("invite_code"));

        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvateRecoredAdapter(R.layout.item_invate_recored);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Starts the request whose answer comes back through getInvateCodeinfo; until then the
        // list stays empty.
        presenter.getData();
    }

    @Override
    public void setPresenter(InvateCodeContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new InvateCodePresent(this);
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getInvateCodeinfo(BaseBean<InvatecodeBean> bean) {
        // The response wraps the rows twice: the outer data is the InvatecodeBean, and its own
        // getData holds the list. setNewData replaces the current rows rather than appending to
        // them.
        adapter.setNewData(bean.getData().getData());
    }

    /**
     * Not asked for: the invite image is the one the welcome screen stored.
     */
    @Override
    public void getpublic(BaseBean<PublicBean> bean) {

    }
}
