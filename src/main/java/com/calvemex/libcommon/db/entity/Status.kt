package com.calvemex.libcommon.db.entity

/**
 * Sending state of a chat message, stored as its ordinal by Converters.
 */
enum class Status {
    /** Stored, not sent yet (received audio: not downloaded yet). */
    CREATE,
    INPROGRESS,
    SUCCESS,
    FAIL
}
