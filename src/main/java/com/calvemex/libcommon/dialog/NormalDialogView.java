package com.calvemex.libcommon.dialog;

import android.content.Context;

/**
 * A plain notice with an action: a title, an optional content text, a confirm button that runs
 * the click listener and a cancel button that only closes it.
 */
public class NormalDialogView extends ConfirmPopupView {

    public NormalDialogView(Context context) {
        super(context);
    }
}
