package com.calvemex.libcommon.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;

/**
 * An information popup with a single button that closes it.
 */
public class OkDialogView extends ConfirmPopupView {

    public OkDialogView(Context context) {
        super(context);
    }

    @Override
    protected boolean hasCancel() {
        return false;
    }

    /** Shows {@code content} under {@code title} (either may be null) with an OK button. */
    public static void show(Context context, String title, String content) {
        show(context, title, null, content);
    }

    /**
     * Shows {@code content} under {@code title} with one button labelled {@code sureTitle}
     * (the default text when null).
     */
    public static void show(Context context, String title, String sureTitle, String content) {
        OkDialogView dialog = new OkDialogView(context);
        dialog.title = title == null ? "" : title;
        dialog.contentText = content == null ? "" : content;
        dialog.sureTitle = sureTitle;
        new XPopup.Builder(context).asCustom(dialog).show();
    }
}
