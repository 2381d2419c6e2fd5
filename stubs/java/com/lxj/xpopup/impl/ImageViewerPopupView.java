// Stand-in for the XPopup library (com.lxj.xpopup, not served here): the full-screen picture viewer made by
// XPopup.Builder.asImageViewer. The loader draws the picture; "save" copies the loader's file into the app's
// Pictures folder; a tap on the picture closes the viewer.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    /**
     * Only one picture is shown (loaded as position 0), unlike XPopup's viewer, which can also
     * page through a list of pictures.
     */
    private final Object url;
    private final XPopupImageLoader imageLoader;
    private ImageView imageView;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = imageLoader;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null && srcView.getDrawable() != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        imageView.setOnClickListener(v -> dismiss());
        contentContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView save = new TextView(getContext());
        save.setText(R.string.save);
        save.setTextColor(Color.WHITE);
        save.setPadding(40, 40, 40, 40);
        save.setOnClickListener(v -> saveImage());
        contentContainer.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        if (imageLoader != null) {
            imageLoader.loadImage(0, url, imageView);
        }
    }

    private void saveImage() {
        if (imageLoader == null) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            File source = imageLoader.getImageFile(context, url);
            // The copy goes into the app's own Pictures folder under its external files, unlike
            // XPopup, which saves the picture to the device's photo album.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (source != null && source.exists() && dir != null && (dir.isDirectory() || dir.mkdirs())) {
                File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
            }
            final boolean saved = ok;
            main.post(() -> Toast.makeText(context, saved ? "Saved" : "Save failed", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
