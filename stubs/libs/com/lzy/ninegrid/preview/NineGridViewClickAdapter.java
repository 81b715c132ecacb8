// Stand-in for the NineGridView library, which no registry serves: only the members this app
// calls, written from its callers.
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * The adapter that the app hands to a NineGridView; nothing here opens a preview screen.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }
}
