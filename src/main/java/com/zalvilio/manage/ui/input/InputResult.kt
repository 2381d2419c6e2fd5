/*
 * A Parcelable pair of request code and entered text, returned through the result Intent.
 */
package com.zalvilio.manage.ui.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputResult(val code: Int, val result: String?, val extra_type: Int? = null) : Parcelable
