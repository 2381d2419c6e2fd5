/*
 * A dialog pinned to the bottom of the screen lets the user pick one number from minData to
 * maxData, stepping by interval. The constructor turns the initial value into a list index.
 * onCreate builds the string list, hands it and that index to the picker, and updates selectPos
 * each time a scroll settles. The confirm button reports list.get(selectPos) and the cancel button
 * calls onCancel, and both then dismiss, so setOnSelectClickListener must be called before either
 * button is tapped.
 */
package com.calvemex.libaccount.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvemex.libaccount.R;

import java.util.ArrayList;
import java.util.List;

public class SlideDialog extends Dialog {
    private final Context mContext;
    private final String mTitle;
    private final int minData;
    private final int maxData;
    private final int interval;
    private OnSelectListener mSelectListener;
    private boolean isCancelable = false;
    private boolean isBackCancelable = false;
    private final List<String> list = new ArrayList<>(0);
    private int selectPos;

    public SlideDialog(
            Context context,
            String title,
            int minData,
            int maxData,
            int interval,
            int initPos,
            boolean isCancelable,
            boolean isBackCancelable
    ) {
        super(context, R.style.SlideDialog);
        this.mContext = context;
        this.mTitle = title;
        this.minData = minData;
        this.maxData = maxData;
        this.interval = interval;
        this.isCancelable = isCancelable;
        this.isBackCancelable = isBackCancelable;
        // Only the lower bound is clamped, and integer division rounds down: with minData 10,
        // interval 5 and initPos 23, (23 - 10) / 5 = 2, which selects "20".
        this.selectPos = ((initPos < minData ? minData : initPos) - minData) / interval;
    }

    /**
     * 获取选择器的数据集合
     */
    private void getPickerViewListData() {
        int tempNum = minData;
        // Clearing first keeps a second onCreate from adding the values again.
        list.clear();
        // The bound is inclusive, but maxData appears only if it falls on a step: min 10, max 22,
        // interval 5 gives "10", "15", "20".
        for (; tempNum <= maxData; tempNum += interval) {
            list.add(String.valueOf(tempNum));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walk_select_slide);
        // The back key follows isCancelable, while touches outside the dialog follow
        // isBackCancelable.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);

        TextView pickerTitle = findViewById(R.id.picker_title);
        pickerTitle.setText(mTitle);

        TextView cancelBtn = findViewById(R.id.tv_cancel);
        TextView agreeBtn = findViewById(R.id.tv_agree);

        EasyPickerView pickerView = findViewById(R.id.pickerView);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectListener.onCancel();
                dismiss();
            }
        });

        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPos changes only in onScrollFinished, so this reports the index where the
                // picker last came to rest.
                mSelectListener.onAgree(list.get(selectPos));
                dismiss();
            }
        });

        // 加载滑动选择器数据
        getPickerViewListData();
        // The list must be filled by the call above before it is passed here with the starting
        // index.
        pickerView.setDataList(list, selectPos);

        pickerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                selectPos = curIndex;
            }
        });
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnSelectListener {
        void onAgree(String selectData);

        void onCancel();
    }
}
