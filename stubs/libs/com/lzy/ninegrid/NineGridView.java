// Stand-in for the NineGridView library, which no registry serves: only the members this app
// calls, written from its callers.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows up to nine pictures as square cells, three to a row, each drawn through the ImageLoader
 * set with {@link #setImageLoader}.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private static ImageLoader mImageLoader;

    /**
     * Gap between cells, in pixels.
     */
    private final int gap;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    /**
     * Replaces the shown pictures with the adapter's first nine thumbnails.
     */
    public void setAdapter(NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        // Unlike the library, this stub does not hide the view for an empty list, does not lay
        // four pictures out two by two, and marks no count of pictures past nine.
        for (int i = 0; i < imageInfo.size() && i < MAX_COUNT; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Draws a picture from its URL into an ImageView.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
