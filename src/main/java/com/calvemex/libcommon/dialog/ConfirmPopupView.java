package com.calvemex.libcommon.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvemex.libcommon.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A centred popup (layout xpopup_common) with a title, an optional content text and a confirm
 * and a cancel button. The fields are copied into the views when the popup is created, so they
 * are set before show(). Either button runs its listener, then closes the popup. A null button
 * title keeps the default text ("sure" / "cancel").
 */
abstract class ConfirmPopupView extends CenterPopupView {

    public String title = "";
    public String contentText = "";
    public int contentGravity = Gravity.CENTER;
    public String sureTitle;
    public String cancelTitle;
    protected Function0<Unit> clickListener;
    protected Function0<Unit> cancelClickListener;

    protected TextView tvTitle;
    protected TextView tvContent;
    protected LinearLayout llContent;
    protected Button sure;
    protected Button cancel;

    ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_common;
    }

    /** Whether the popup has a cancel button. */
    protected boolean hasCancel() {
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        llContent = findViewById(R.id.ll_content);
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);

        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(contentText)) {
            llContent.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            tvContent.setText(contentText);
            tvContent.setGravity(contentGravity);
        }
        sure.setText(sureTitle != null ? sureTitle : getResources().getString(R.string.sure));
        cancel.setText(cancelTitle != null ? cancelTitle : getResources().getString(R.string.cancel));
        cancel.setVisibility(hasCancel() ? View.VISIBLE : View.GONE);

        sure.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.invoke();
            }
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.invoke();
            }
            dismiss();
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setSureTitle(String sureTitle) {
        this.sureTitle = sureTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    /** Runs when the confirm button is tapped. */
    public void setClickListener(Function0<Unit> clickListener) {
        this.clickListener = clickListener;
    }

    /** Runs when the cancel button is tapped. */
    public void setCancelClickListener(Function0<Unit> cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }
}
