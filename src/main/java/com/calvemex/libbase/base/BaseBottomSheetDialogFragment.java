package com.calvemex.libbase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose content is the data-binding layout {@link #getLayoutId()}, bound into
 * {@link #dataBinding}; once the view exists, initView, initData and initListener run in that
 * order. Each time the sheet starts, {@link #showDialog()} lays it out: the sheet takes the height
 * set with {@link #setContentHeight(int)} (a pixel size or a ViewGroup.LayoutParams constant; by
 * default it wraps its content) and opens fully expanded, on a transparent frame so the layout's
 * own background shows.
 */
public abstract class BaseBottomSheetDialogFragment<B extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected B dataBinding;

    private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        showDialog();
    }

    public B getDataBinding() {
        return dataBinding;
    }

    /** Height of the sheet in pixels, or MATCH_PARENT / WRAP_CONTENT; applied by showDialog. */
    public void setContentHeight(int height) {
        contentHeight = height;
        if (getDialog() != null && getDialog().isShowing()) {
            showDialog();
        }
    }

    /** Lays the sheet out with the content height and opens it fully expanded. */
    protected void showDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        sheet.setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = contentHeight;
        sheet.setLayoutParams(params);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }
}
