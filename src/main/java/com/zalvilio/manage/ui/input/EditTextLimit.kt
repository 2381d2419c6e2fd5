package com.zalvilio.manage.ui.input

import android.text.InputFilter
import android.widget.EditText

/**
 * Caps the text at [limit] characters: any earlier length cap is replaced, other filters stay.
 */
fun EditText.setLimitLength(limit: Int) {
    val kept = filters.filterNot { it is InputFilter.LengthFilter }
    filters = (kept + InputFilter.LengthFilter(limit)).toTypedArray()
}
