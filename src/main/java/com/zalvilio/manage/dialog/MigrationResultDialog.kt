/*
 * A centered popup that lists migration parts and updates their status while a migration runs. The
 * caller fills `parts` before the popup is shown, and `onCreate` hands that list to the adapter.
 * `setMigrationStatus` then writes each part's status from a `MigrationProgress`, matching on the
 * part's `serverStr` key, and asks for a full redraw. `migrationComplete` closes the popup and
 * posts `BindListRefresh` on `RxBus` so that subscribers reload.
 */
package com.zalvilio.manage.dialog

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.utils.rxbus.BindListRefresh
import com.zalvilio.manage.entity.MigrationProgress
import com.zalvilio.manage.entity.MigrationStatusPart
import com.zalvilio.manage.ui.adapter.MigrationPartAdapter
import com.selravia.yinling.R

import java.util.ArrayList

class MigrationResultDialog(context: Context) : CenterPopupView(context) {

    private lateinit var itemList: RecyclerView
    /**
     * This list must be assigned before the popup is created. Assigning a new list afterwards is
     * not submitted to the adapter. Changes made to this same list's items can still be shown
     * through `notifyDataSetChanged`.
     */
    var parts: ArrayList<MigrationStatusPart> = arrayListOf()
    private var migrationAdapter: MigrationPartAdapter = MigrationPartAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_migration_result
    }

    override fun onCreate() {
        super.onCreate()

        itemList = findViewById(R.id.item_list)
        itemList.adapter = migrationAdapter

        migrationAdapter.isInProgress = true
        migrationAdapter.submitList(parts)
    }

    fun setMigrationStatus(migrationProgress: MigrationProgress) {
        // The keys here are the same `serverStr` values that `MigrationToastDialog` builds. A part
        // whose key matches no branch keeps its earlier status.
        for (part in parts) {
            when (part.serverStr) {
                "sosFlag" -> {
                    part.status = migrationProgress.sosStatus
                }
                "friendFlag" -> {
                    part.status = migrationProgress.friendStatus
                }
                "timingSwitchFlag" -> {
                    part.status = migrationProgress.timingSwitchStatus
                }
                "alarmFlag" -> {
                    part.status = migrationProgress.alarmStatus
                }
                "babyDetailsFlag" -> {
                    part.status = migrationProgress.babyDetailsStatus
                }
                "disableTimeFlag" -> {
                    part.status = migrationProgress.disableTimeStatus
                }
                "timeTableFlag" -> {
                    part.status = migrationProgress.timeTableStatus
                }
                "coldcallBlockingFlag" -> {
                    part.status = migrationProgress.coldcallBlockingStatus
                }
                "pointFlag" -> {
                    part.status = migrationProgress.pointStatus
                }
                "guardianAndContactFlag" -> {
                    part.status = migrationProgress.guardianAndContactStatus
                }
                "fenceDataFlag" -> {
                    part.status = migrationProgress.fenceDataStatus
                }
            }
        }

        // Statuses are changed in place on the objects the adapter already holds, so nothing new
        // is submitted. A full redraw is requested instead.
        migrationAdapter.notifyDataSetChanged()
    }

    /**
     * The popup is dismissed before the refresh event is posted. Listeners on `BindListRefresh`
     * reload the bind list once the migration has finished.
     */
    fun migrationComplete(){
        closeDialog()
        RxBus.get().post(BindListRefresh())
    }

    private fun closeDialog() {
        this.dismiss()
    }
}
