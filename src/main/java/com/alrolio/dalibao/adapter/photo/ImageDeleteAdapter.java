/*
 * Shows picked photos as square tiles in a RecyclerView, with an optional add tile at the end.
 * setImages copies the list and appends an empty LocalMedia as the add tile while the count is
 * below the maximum. getImages returns the list without that tile. Each holder works out its tile
 * size, loads the compressed image or the add icon, and reports clicks through
 * AdapterClickListener: type 1 for delete and type 2 for a tile tap, with position -1 for the add
 * tile.
 */
package com.alrolio.dalibao.adapter.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.interfaces.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImageDeleteAdapter extends RecyclerView.Adapter<ImageDeleteAdapter.SelectedPicViewHolder> {
    
    private Context mContext;
    
    private LayoutInflater mInflater;
    
    private AdapterClickListener listener;
    
    /**
     * The shown items, including the trailing placeholder whenever isAdded is true.
     */
    private List<LocalMedia> mData;
    
    /**
     * True when the last entry of mData is the add-tile placeholder and not a real photo.
     */
    private boolean isAdded;
    
    private int maxImgCount;
    
    public void setOnItemClickListener(AdapterClickListener listener) {
        this.listener = listener;
    }
    
    /**
     * With a maximum of 9, a list of 3 gives 4 items, the last being the add tile; a list of 9
     * gives 9 items and no add tile. Nothing is notified here, so callers must refresh the adapter
     * afterwards.
     */
    public void setImages(List<LocalMedia> list) {
        mData = new ArrayList<>(list);
        if (getItemCount() < maxImgCount) {
            mData.add(new LocalMedia());
            isAdded = true;
        } else {
            isAdded = false;
        }
    }
    
    public List<LocalMedia> getImages() {
        // When no placeholder is present, the list returned is mData itself, not a copy.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }
    
    public ImageDeleteAdapter(Context mContext, List<LocalMedia> list, int maxSelectNum) {
        this.mContext = mContext;
        this.maxImgCount = maxSelectNum;
        mInflater = LayoutInflater.from(mContext);
        // setImages has to run before anything calls getItemCount, because it is the method that
        // creates mData.
        setImages(list);
        notifyDataSetChanged();
    }
    
    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.include_item_image_del, parent, false));
    }
    
    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }
    
    @Override
    public int getItemCount() {
        return mData.size();
    }
    
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView deleteImage;
        private RelativeLayout layout;
        /**
         * The position reported to the listener; it is stored at bind time and is -1 for the add
         * tile.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            layout= itemView.findViewById(R.id.rl_upload_img);
            // Three tiles fit across the screen after 60dp is taken off. For example, a
            // 1080px-wide screen at density 3 gives (1080 - 180) / 3 = 300px per side.
            int width=(ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dip2px(mContext,60))/3;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
            layout.setLayoutParams(params);
            imageView = itemView.findViewById(R.id.iv_upload);

            deleteImage = itemView.findViewById(R.id.iv_upload_del);
        }
        
        public void bind(int position) {
            itemView.setOnClickListener(this);
            LocalMedia localMedia = mData.get(position);
            // Only the last position counts as the add tile, and only when isAdded is true; a full
            // list binds every position as a photo.
            if (isAdded && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.add_photo);
                deleteImage.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                Glide.with(mContext.getApplicationContext())
                        .load(localMedia.getCompressPath())
                        .apply(new RequestOptions().centerCrop())
                        .into(imageView);
                clickPosition = position;
                deleteImage.setVisibility(View.VISIBLE);
            }
            // The delete icon is hidden on the add tile, so in practice type 1 reports the
            // position of a real photo.
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除图片
                    listener.onAdapterClick(clickPosition, deleteImage, 1);
                }
            });

        }
        
        @Override
        public void onClick(View v) {
            if (listener != null) {
                //点击条目，添加按钮的位置为-1
                listener.onAdapterClick(clickPosition, deleteImage, 2);
            }
        }
    }
    
}
