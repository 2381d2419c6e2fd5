package com.calvemex.libcommon.db

import androidx.room.TypeConverter
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.SendType
import com.calvemex.libcommon.db.entity.Status

/**
 * Room type converters: the enums are stored as ints (SendType and Status by ordinal, ChatType by
 * its value). An unknown int falls back to the first constant (EMPTY for ChatType).
 */
class Converters {

    @TypeConverter
    fun sendTypeToInt(type: SendType): Int = type.ordinal

    @TypeConverter
    fun intToSendType(value: Int): SendType = SendType.values().getOrElse(value) { SendType.SEND }

    @TypeConverter
    fun statusToInt(status: Status): Int = status.ordinal

    @TypeConverter
    fun intToStatus(value: Int): Status = Status.values().getOrElse(value) { Status.CREATE }

    @TypeConverter
    fun chatTypeToInt(type: ChatType): Int = type.value

    @TypeConverter
    fun intToChatType(value: Int): ChatType = ChatType.valueOf(value)
}
