// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), the zoomable image view,
// which no registry here serves. A plain stand-in: an image view that shows its picture, without
// pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
