/*
 * A bottom sheet that asks the user to confirm moving data from a `NewMigrationItem` into the
 * current bind. The user also chooses which of eleven data parts to move. `initView` builds the
 * part list, and the adapter's `checkListener` copies each checkbox change back into that list by
 * `serverStr` key. Next requires at least one checked part; it then closes the sheet and passes
 * the whole list to `nextStepClick`. The sheet must be built with the item-taking constructor, and
 * `nextStepClick` set before Next is tapped.
 */
package com.zalvilio.manage.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.LayoutRes

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvemex.libbase.base.BaseBottomSheetDialogFragment
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.MigrationStatusPart
import com.zalvilio.manage.entity.NewMigrationItem
import com.zalvilio.manage.ui.adapter.MigrationPartAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.DialogMigrationToastBinding

import java.util.ArrayList

class MigrationToastDialog(@LayoutRes private val layoutId: Int) : BaseBottomSheetDialogFragment<DialogMigrationToastBinding>() {

    private var migrationAdapter: MigrationPartAdapter = MigrationPartAdapter()
    private var parts: ArrayList<MigrationStatusPart> = arrayListOf()
    /**
     * Receives every part, checked or not, so the receiver has to filter on `isChecked` itself.
     */
    var nextStepClick: ((ArrayList<MigrationStatusPart>) -> Unit)? = null
    private var migration: NewMigrationItem? = null

    /**
     * Uses the default layout and leaves `migration` null, so a sheet built this way closes itself
     * in `initView`.
     */
    constructor() : this(R.layout.dialog_migration_toast)

    /**
     * Only this constructor sets migration; initView closes a sheet built without it.
     */
    constructor(migrationItem: NewMigrationItem) : this() {
        this.migration = migrationItem
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When `dismiss()` is called, the sheet closes at once instead of sliding down.
        bottomSheetDialog.setDismissWithAnimation(false)
        return bottomSheetDialog
    }

    override fun initView() {
        super.initView()
        // A sheet that the system rebuilt (rotation, process death) has neither the item nor
        // nextStepClick, so it closes.
        if (migration == null) {
            dismiss()
            return
        }
        // Needs MMKVManage.getCurrentBind() to be non-null. The text names the source (name and userId)
        // and the target (current bind name and bind_id).
        dataBinding.txtToast.text =
            "确定将" + migration!!.name + "(" + migration!!.userId + ")的数据迁移到" + MMKVManage.getCurrentBind()!!.name +
                    "(" + MMKVManage.bind_id + ")" + getString(com.calvemex.adlibrary.R.string.migration_toast3)
        dataBinding.itemList.adapter = migrationAdapter

        // Clearing first keeps a repeated `initView` from adding a second set of eleven parts to
        // the same list.
        parts.clear()

        // The order of these calls is the order shown on screen. Each key must match a branch in
        // `MigrationResultDialog.setMigrationStatus` for its status to update later.
        parts.add(MigrationStatusPart("手表积分：积分转账至新手表", "pointFlag"))
        parts.add(MigrationStatusPart("监护人：同步复制", "guardianAndContactFlag"))
        parts.add(MigrationStatusPart("宝贝详情：同步复制", "babyDetailsFlag"))
        parts.add(MigrationStatusPart("围栏数据：同步复制", "fenceDataFlag"))
        parts.add(MigrationStatusPart("聊天好友：同步复制", "friendFlag"))
        parts.add(MigrationStatusPart("SOS：同步复制", "sosFlag"))
        parts.add(MigrationStatusPart("电话拦截：同步复制", "coldcallBlockingFlag"))
        parts.add(MigrationStatusPart("课程表：同步复制", "timeTableFlag"))
        parts.add(MigrationStatusPart("上课禁用：同步复制", "disableTimeFlag"))
        parts.add(MigrationStatusPart("定时开关机：同步复制", "timingSwitchFlag"))
        parts.add(MigrationStatusPart("闹钟：同步复制", "alarmFlag"))
        migrationAdapter.submitList(parts)
        // `parts` is the same `ArrayList` on every call, so a full redraw is forced in case the
        // adapter already held this instance.
        migrationAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        super.initListener()
        // The callback's item is matched by key, not by identity, and its checked state is copied
        // onto the entry in `parts`. The keys are unique here, so exactly one entry changes.
        migrationAdapter.checkListener = {
            for (part in parts) {
                if (part.serverStr == it.serverStr) {
                    part.isChecked = it.isChecked
                }
            }
        }

        dataBinding.btnNext.setTapListener {
            // Only parts whose flag equals `true` are counted. For example, with 0 checked a toast
            // is shown and the sheet stays open.
            val count = parts.count { item -> item.isChecked == true }
            if (count == 0) {
                ToastUtils.toast(getString(R.string.havent_select_migration))
                return@setTapListener
            }

            // The sheet closes before the next step runs. If `nextStepClick` is null, the tap only
            // closes the sheet.
            dismiss()
            nextStepClick?.invoke(parts)
        }
        // Cancel closes the sheet without calling `nextStepClick`, so no migration starts.
        dataBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
