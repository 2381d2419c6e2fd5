package com.calvemex.libcommon.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm or cancel: a title, a content text and two buttons.
 */
public class CommonTwoSelectionDialog extends ConfirmPopupView {

    public CommonTwoSelectionDialog(Context context) {
        super(context);
    }

    /**
     * Shows the dialog; {@code listener} runs on confirm, {@code cancelListener} on cancel
     * (either may be null). A null button title keeps the default text.
     */
    public static void show(Context context, String title, String content, String sureTitle,
            String cancelTitle, Function0<Unit> listener, Function0<Unit> cancelListener) {
        CommonTwoSelectionDialog dialog = new CommonTwoSelectionDialog(context);
        dialog.title = title;
        dialog.contentText = content;
        dialog.sureTitle = sureTitle;
        dialog.cancelTitle = cancelTitle;
        dialog.clickListener = listener;
        dialog.cancelClickListener = cancelListener;
        new XPopup.Builder(context).asCustom(dialog).show();
    }
}
