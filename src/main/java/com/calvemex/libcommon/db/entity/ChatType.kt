/*
 * Chat kinds with integer codes; valueOf returns EMPTY for any code but 0 or 1, e.g. 5.
 */
package com.calvemex.libcommon.db.entity

enum class ChatType(var value: Int) {
    EMPTY(-1),
    SINGLE_CHAT(0),   /* 单聊 */
    GROUP_CHAT(1);


    companion object {
        fun valueOf(value: Int) = when (value) {
            0 -> SINGLE_CHAT
            1 -> GROUP_CHAT
            else -> EMPTY
        }
    }
}
