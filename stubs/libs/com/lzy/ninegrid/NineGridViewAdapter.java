// Stand-in for the NineGridView library, which no registry serves: only the members this app
// calls, written from its callers.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * Holds the pictures that a {@link NineGridView} shows.
 */
public class NineGridViewAdapter {
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
