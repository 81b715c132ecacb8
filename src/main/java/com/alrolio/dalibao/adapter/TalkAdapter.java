/*
 * Binds product comments to list rows, showing the avatar, star rating, nickname and text, plus a
 * grid of attached images. The grid is fed from the comment's image paths, and clicking it opens
 * the library's preview.
 */
package com.alrolio.dalibao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.bean.shop.ShopInfoBean;
import com.alrolio.dalibao.utils.UiUtils;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TalkAdapter extends BaseQuickAdapter<ShopInfoBean.DataBean.CommentBean, BaseViewHolder> {
    public TalkAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.DataBean.CommentBean item) {
        ImageView riv=helper.getView(R.id.riv);
        UiUtils.setImageUseGlide(item.getAvatar(),riv);
        MaterialRatingBar mRatingBar=helper.getView(R.id.ratingbar);
        // The grade is passed straight to the rating bar as its star value.
        mRatingBar.setRating(item.getGrade());
        helper.setText(R.id.tv_nickname,item.getNickname())
        .setText(R.id.tv_desc,item.getContent());

        NineGridView nineGridImageView =helper.getView(R.id.ninegrideview);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // Each image path becomes one ImageInfo, using the same resolved URL for both the
        // thumbnail and the full-size preview.
        for (int i=0;i<item.getImgurl().size();i++){
            ImageInfo info = new ImageInfo();
            // 大图url地址
            info.setBigImageUrl(UiUtils.getImgUrl(item.getImgurl().get(i)));
            // 缩略图url地址
            info.setThumbnailUrl(UiUtils.getImgUrl(item.getImgurl().get(i)));
            imageInfo.add(info);
        }
        // The image loader is set on the NineGridView class, not on this view, so it applies to
        // all grids. It is replaced on every bind.
        NineGridView.setImageLoader(new GlideImageLoader());
        nineGridImageView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
    }

    private class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            UiUtils.setImageUseGlide(url,imageView);
        }

        /**
         * Returning null offers no cached bitmap, so images are always loaded through
         * onDisplayImage.
         */
        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }
}
