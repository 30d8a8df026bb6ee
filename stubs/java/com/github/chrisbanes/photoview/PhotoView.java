package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in: the PhotoView of this package is not served here. It hands all its work on to the same
 * author's served uk.co.senab.photoview.PhotoView (com.github.chrisbanes.photoview:library:1.2.4).
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
