/*
 * A quick contact with a fixed idx and nullable name, phone and avatar.
 */
package com.zalvilio.manage.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so idx is included.
 */
@Parcelize
data class FastContact(val idx: Int, var name: String? = null, var phone: String? = null, var avatar: String? = null) : Parcelable
