// Stand-in for the NineGridView library, which no registry serves: only the members this app
// calls, written from its callers.
package com.lzy.ninegrid;

/**
 * One picture of a {@link NineGridView}: the thumbnail it shows and the full-size image.
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
