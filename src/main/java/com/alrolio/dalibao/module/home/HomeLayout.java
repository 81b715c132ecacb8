/*
 * Home tab fragment. When it starts, it asks the presenter for the goods, the banner and the
 * user's notices, and each reply comes back through its own IHomeContact.View callback. loadShop
 * copies the goods into the list field, which both feeds the adapter and backs the tap handler, so
 * a tapped position reads the same entry that is shown. Tapping a goods passes its id, first
 * image, name and price to the details screen, and tapping the notice row opens all notices.
 */
package com.alrolio.dalibao.module.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.HomeAdapter;
import com.alrolio.dalibao.base.BaseFragment;
import com.alrolio.dalibao.bean.BannerBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.contact.main.IHomeContact;
import com.alrolio.dalibao.module.shop.ShopDetailsActivity;
import com.alrolio.dalibao.presenter.HomePresenter;
import com.alrolio.dalibao.utils.ContextUitls;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.UiUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the banner, the newest notice (a tap opens all notices) and the shop goods; a goods
 * opens its details.
 */
public class HomeLayout extends BaseFragment<IHomeContact.Presenter> implements IHomeContact.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private HomeAdapter adapter;
    /**
     * Shared by loadShop and the click listener. It starts empty, so there is nothing to tap
     * before the first 200 reply.
     */
    private List<ShopListBean.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void initView(View view) {
        // Shows the goods in two vertical columns, so items of different heights pack without
        // gaps.
        recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeAdapter(R.layout.item_home_shop);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The three requests are independent, and each reply lands in its own callback, so they
        // may be shown in any order.
        presenter.getData();
        presenter.getBanner();
        // Notices are per user and keyed by the stored uid.
        presenter.getNotice(SPUtil.getUid());
    }

    @Override
    protected void initLisenter() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ContextUitls.getContext(), ShopDetailsActivity.class);
                // The id goes as a String ("12" for 12), while price goes as an int extra, so the
                // receiver must read each with the matching type.
                intent.putExtra("id", list.get(position).getId() + "");
                // Requires at least one image url per goods; an empty imgurl list would throw
                // IndexOutOfBoundsException here.
                intent.putExtra("shopsrc", list.get(position).getImgurl().get(0));
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("price", list.get(position).getS_price());
                // The details screen is told the goods came from the home tab.
                intent.putExtra("shopType", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter(IHomeContact.Presenter presenter) {
        // Builds the presenter when called with null.
        if (presenter == null) {
            this.presenter = new HomePresenter(this);
        }
    }

    @OnClick(R.id.ll_notice)
    public void onViewClicked() {
        startActivity(new Intent(ContextUitls.getContext(), NoticeActivity.class));
    }

    /**
     * Requires data to be non-null. An empty list leaves the earlier text in place.
     */
    @Override
    public void noticeResult(BaseBean<List<NoticeBean>> noticeBeanBaseBean) {
        // The newest notice comes first.
        if (!noticeBeanBaseBean.getData().isEmpty()) {
            tvNotice.setText(noticeBeanBaseBean.getData().get(0).getContent());
        }
    }

    @Override
    public void bannerSucess(BaseBean<BannerBean> bannerBeanBaseBean) {
        // The banner list sits two levels down: BaseBean.data is a BannerBean, and that bean's own
        // data is the list.
        banner.setAdapter(new BannerImageAdapter<BannerBean.DataBean>(bannerBeanBaseBean.getData().getData()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.DataBean data, int position, int size) {
                UiUtils.setImageUseGlide(data.getImgurl(), holder.imageView);
            }
        });
    }

    @Override
    public void loadShop(BaseBean<ShopListBean> baseBean) {
        // The presenter hands over every reply; only a 200 carries the goods.
        if (200 == baseBean.getCode()) {
            // Clearing first replaces the goods instead of appending, so a second reply of 10
            // goods leaves 10 rows, not 20. A non-200 reply keeps what is already shown.
            list.clear();
            list.addAll(baseBean.getData().getData());
            // The adapter is handed this same list object, so later clear and addAll calls change
            // what it shows.
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }
}
