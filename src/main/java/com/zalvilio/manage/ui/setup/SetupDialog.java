/*
 * Shows a three-step setup dialog in which a list and a tip text change each time the complete
 * button is pressed. A page counter moves from 0 to 1 to 2, and each move swaps the adapter's
 * items for page1, page2 and then page3 of SetupData. A press on the last step closes the dialog.
 */
package com.zalvilio.manage.ui.setup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selravia.yinling.R;
import com.selravia.yinling.databinding.DialogSetupBinding;

public class SetupDialog extends Dialog {

    private DialogSetupBinding mBinding;

    public SetupDialog(Context context) {
        this(context, 0);
    }

    public SetupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Current step, 0, 1 or 2. It only increases, and only the click handler set in onCreate
     * changes it.
     */
    private int page = 0;
    private final SetupData setupData = new SetupData();
    private final SetupAdapter adapter = new SetupAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can then be set as the dialog's content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_setup, null, false);
        if (getWindow() != null) {
            // Gives the window a transparent background so only the layout's own drawing shows.
            // getWindow can return null, hence the check.
            getWindow().setBackgroundDrawableResource(com.calvemex.libbase.R.color.transparent);
        }
        setContentView(mBinding.getRoot());
        mBinding.setupRv.setAdapter(adapter);
        adapter.setItems(setupData.page1);
        mBinding.complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page == 0) {
                    page = 1;
                    initPage2();
                } else if (page == 1) {
                    page = 2;
                    initPage3();
                    // The white tip appears only on entering the third step and stays visible
                    // until dismiss.
                    mBinding.whiteTip.setVisibility(View.VISIBLE);
                } else {
                    dismiss();
                }
            }
        });
    }

    private void initPage2() {
        mBinding.permissionTip.setText(R.string.permission_tip2);
        adapter.setItems(setupData.page2);
        adapter.notifyDataSetChanged();
    }

    private void initPage3() {
        mBinding.permissionTip.setText(R.string.permission_tip3);
        // On the last step the button label changes, because the next press closes the dialog.
        mBinding.complete.setText(R.string.setup_2);
        adapter.setItems(setupData.page3);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }
}
