package com.calvemex.libbase.base.net

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Display rules of one ad position, as the ad server sends them and as the AdConfigDTO table
 * keeps them (MessageDB.MIGRATION_2_3; read and written by AdStatusDao).
 * displayFrequency: 1 always, 2 by [probability] (percent), 3 at most every [interval];
 * [upperLimit] caps the shows per day; [adStatus] switches the position on (1) or off.
 * [lastShowTime] (ms), [todayShowTime] (shows today) and [todayDeter] are kept on the device.
 * id is not a constructor parameter: the DAO sets it after building the row.
 */
@Entity(tableName = "AdConfigDTO")
data class AdConfigDTO(
    var adPosition: String,
    var displayFrequency: Int,
    var interval: Int,
    var upperLimit: Int,
    var adStatus: Int,
    var lastShowTime: Long?,
    var todayShowTime: Int?,
    var probability: Int,
    var todayDeter: Int?
) {
    @PrimaryKey
    var id: String = ""
}
