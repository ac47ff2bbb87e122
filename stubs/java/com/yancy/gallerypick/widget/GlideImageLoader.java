// Stand-in for GalleryPick (not served by any registry): the image loader the picker is configured with.
package com.yancy.gallerypick.widget;

public class GlideImageLoader {

    public GlideImageLoader() {
    }
}
