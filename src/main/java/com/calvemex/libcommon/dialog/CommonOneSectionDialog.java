package com.calvemex.libcommon.dialog;

import android.content.Context;

/**
 * A confirm dialog whose message is its title alone (content optional): confirm and cancel
 * buttons.
 */
public class CommonOneSectionDialog extends ConfirmPopupView {

    public CommonOneSectionDialog(Context context) {
        super(context);
    }
}
