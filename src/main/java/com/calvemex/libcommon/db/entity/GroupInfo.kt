package com.calvemex.libcommon.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat group (table GroupInfo, created in version 5). [id] is the server's group id and
 * [userId] its creator. Also the JSON of the group API.
 */
@Entity
data class GroupInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var userId: Long = 0,
    var avatar: String? = null,
    var name: String = "",
    @ColumnInfo(defaultValue = "NULL")
    var description: String? = null,
    @ColumnInfo(defaultValue = "0")
    var createTime: Long = 0,
    @ColumnInfo(defaultValue = "0")
    var state: Int = 0
)
