package com.calvemex.libcommon.entity

/**
 * A feedback of the user: its [type] (the chosen category's label) and [content].
 */
data class FeedBack(
    var type: String,
    var content: String
)
