/*
 * Notice list screen. initView shows the back control and the title, sets up a vertical list with
 * GoldDetailsAdapter and asks the presenter for the stored user's notices. The reply goes straight
 * into the adapter through allNotice.
 */
package com.alrolio.dalibao.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.GoldDetailsAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.contact.notice.INoticeContact;
import com.alrolio.dalibao.presenter.notice.NoticePresenter;
import com.alrolio.dalibao.utils.SPUtil;

import java.util.List;

/**
 * All notices of the logged-in user, newest first: the points and gold gained or spent.
 */
public class NoticeActivity extends BaseActivity<INoticeContact.Presenter> implements INoticeContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private GoldDetailsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        // Shows the back control, whose taps onViewClicked handles.
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("消息通知");
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoldDetailsAdapter(R.layout.item_gold_details);
        recycleview.setAdapter(adapter);
        // The request is made only after the adapter exists, so allNotice finds an adapter to
        // fill.
        presenter.getData(SPUtil.getUid());
    }

    @Override
    public void setPresenter(INoticeContact.Presenter presenter) {
        if (presenter == null) {
            this.presenter = new NoticePresenter(this);
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        // Back only closes this screen, so the one below it shows again.
        finish();
    }

    @Override
    public void allNotice(BaseBean<List<NoticeBean>> listBaseBean) {
        // Replaces the rows wholesale and keeps the order of the reply.
        adapter.setNewData(listBaseBean.getData());
    }
}
