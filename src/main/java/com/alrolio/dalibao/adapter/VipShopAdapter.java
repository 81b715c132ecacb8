package com.alrolio.dalibao.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.utils.UiUtils;

public class VipShopAdapter extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {
    public VipShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        // The sold count is shown right after the fixed "已兑" prefix, and the price is turned into
        // text by appending an empty string.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_price,item.getS_price()+"")
                .setText(R.id.tv_dui,"已兑"+item.getSold());
        // The image field is handed to the loader as is, which puts it under the app's server.
        UiUtils.setImageUseGlide(item.getImg_list(), helper.getView(R.id.iv));
    }
}
