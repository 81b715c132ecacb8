/*
 * Reads the goods id, picture, name, price and type from the starting intent, shows the name,
 * price and picture at once, and asks the presenter for the rest by id. getShopInfo fills the sold
 * count, the detail text and the comment list. Buy passes the same intent values on to
 * ConfigOrderActivity unchanged.
 */
package com.alrolio.dalibao.module.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.adapter.TalkAdapter;
import com.alrolio.dalibao.base.BaseActivity;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.ShopInfoBean;
import com.alrolio.dalibao.contact.shop.IShopInfoContact;
import com.alrolio.dalibao.presenter.shop.ShopInfoPresenter;
import com.alrolio.dalibao.utils.UiUtils;

/**
 * Goods details: the picture, name and price handed over by the list, then the sold count, detail
 * and comments from the server; buying goes on to the order confirmation.
 */
public class ShopDetailsActivity extends BaseActivity<IShopInfoContact.Presenter> implements IShopInfoContact.View {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Used for the detail request and passed on to the order screen.
     */
    private String id;
    private String shopsrc;
    private String name;
    /**
     * An int extra with default 0, so a missing price shows as ￥0 and is passed on as 0.
     */
    private int price;
    /**
     * "1" from the home tab, "2" from the goods exchange tab; the order screen shows the exchange
     * payment only for "2".
     */
    private String shopType;
    private TalkAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initView() {
        llLeft.setVisibility(View.VISIBLE);
        titlename.setText("商品详情");
        id = getIntent().getStringExtra("id");
        shopsrc = getIntent().getStringExtra("shopsrc");
        name = getIntent().getStringExtra("name");
        price = getIntent().getIntExtra("price", 0);
        shopType = getIntent().getStringExtra("shopType");
        tvShopName.setText(name);
        // The price is shown as a whole number after the currency sign, for example 25 becomes
        // ￥25.
        tvPrice.setText("￥" + price);
        UiUtils.setImageUseGlide(shopsrc, ivShopImg);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TalkAdapter(R.layout.item_talk);
        // The adapter is attached before the request below, so the reply never finds it null.
        recycleview.setAdapter(adapter);
        // Sent from initView, so the presenter must exist before this runs.
        presenter.getData(id);
    }

    @Override
    public void setPresenter(IShopInfoContact.Presenter presenter) {
        if (presenter == null) {
            // Builds the presenter only when called with null, with this activity as the view that
            // receives getShopInfo.
            this.presenter = new ShopInfoPresenter(this);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_buy:
                // ConfigOrderActivity reads the picture as "shoppic" and the price as an int.
                Intent intent = new Intent(this, ConfigOrderActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("price", price);
                intent.putExtra("name", name);
                intent.putExtra("shopType", shopType);
                intent.putExtra("shoppic", shopsrc);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getShopInfo(BaseBean<ShopInfoBean> bean) {
        ShopInfoBean.DataBean data = bean.getData().getData();
        // The sold count is shown after a fixed label and a space.
        tvSell.setText("已售 " + data.getSold());
        tvDetail.setText(data.getDetail());
        // The comments replace whatever the adapter held.
        adapter.setNewData(data.getComment());
    }
}
