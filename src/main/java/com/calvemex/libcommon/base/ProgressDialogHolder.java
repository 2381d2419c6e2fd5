/*
 * Shows and hides one lazily built modal loading dialog for a screen. The first show(true)
 * inflates the layout and builds the Dialog, and later calls reuse it. show(false) dismisses it;
 * release() dismisses it and drops it, so the next show(true) builds a fresh one.
 */
package com.calvemex.libcommon.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.calvemex.libbase.databinding.ProgressDialogBinding;

/**
 * The modal loading dialog (libbase's progress_dialog) that the base screens show while a
 * request is running (setupWithProgress).
 */
final class ProgressDialogHolder {

    private final Context context;
    /**
     * Null until the first show(true), and null again after release().
     */
    private Dialog dialog;

    ProgressDialogHolder(Context context) {
        this.context = context;
    }

    void show(boolean show) {
        if (show) {
            if (dialog == null) {
                ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(context));
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(binding.getRoot());
                // Back presses and outside touches cannot close it; only show(false) or release()
                // does.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Clears the default window frame so only the inflated layout is visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the dialog for good (the screen is going away). */
    void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
