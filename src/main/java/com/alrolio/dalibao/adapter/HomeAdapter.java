/*
 * Binds product records to home-screen grid rows, showing the name, price and sold count. The
 * cover image is loaded through Glide with per-request options.
 */
package com.alrolio.dalibao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.utils.UiUtils;

public class HomeAdapter extends BaseQuickAdapter<ShopListBean.DataBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price,"￥"+item.getS_price())
                .setText(R.id.tv_sell,"已售 "+item.getSold());
        ImageView iv = helper.getView(R.id.iv);
        // FIT_XY stretches the picture to fill the view exactly, ignoring its aspect ratio, so
        // every cell has the same image size.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // A failed load shows the error drawable. High priority puts these requests ahead of
        // normal ones, and AUTOMATIC lets Glide pick what to cache on disk. A fresh options object
        // is built on each bind.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.iv_load_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Only the URL returned by UiUtils.getImgUrl for the image list is loaded into the row.
        Glide.with(mContext).load(UiUtils.getImgUrl(item.getImg_list())).apply(requestOptions).into(iv);
    }
}
