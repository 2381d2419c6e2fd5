package com.calvemex.libcommon.db.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A member of a chat group (table GroupMember, created in version 5); also the JSON of the group
 * member API. [userType]: 0 = app user, 1 and 3 = watches. [state] 0 = in the group.
 * [userStatus] 1 = online.
 */
@Parcelize
@Entity
data class GroupMember(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var groupId: Long = 0,
    var userId: Long = 0,
    var name: String? = null,
    var avatar: String? = null,
    var userType: Int = 0,
    @ColumnInfo(defaultValue = "NULL")
    var remark: String? = null,
    @ColumnInfo(defaultValue = "0")
    var state: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var type: Int = 0,
    var createTime: String = "",
    @ColumnInfo(defaultValue = "0")
    var userStatus: Int = 0
) : Parcelable {
    /** The remark when there is one, otherwise the name (or the user id when it has none). */
    fun showName(): String = when {
        !remark.isNullOrEmpty() -> remark!!
        !name.isNullOrEmpty() -> name!!
        else -> userId.toString()
    }
}
