package com.calvemex.libbase.utils

import android.text.InputFilter

/**
 * Input filters of the text fields.
 */
object FilterUtils {

    /** Emoji and other pictographs (surrogate pairs, the symbol and dingbat blocks, variation selectors). */
    private val EMOJI = Regex("[\\uD800-\\uDBFF][\\uDC00-\\uDFFF]|[\\u2600-\\u27BF]|[\\u2B00-\\u2BFF]|[\\uFE0E\\uFE0F\\u200D\\u20E3]")

    /** Drops emoji from what is typed or pasted; other text passes unchanged. */
    @JvmField
    val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end).toString()
        if (EMOJI.containsMatchIn(typed)) typed.replace(EMOJI, "") else null
    }
}
