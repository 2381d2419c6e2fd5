// Stand-in for the XPopup library (com.lxj.xpopup, not served here): image loading for the image viewer popup.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the viewer's picture and, for saving, gives it as a file. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Called on a worker thread; may block. Null when the file cannot be had. */
    File getImageFile(Context context, Object uri);
}
