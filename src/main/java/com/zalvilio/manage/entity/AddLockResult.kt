/*
 * Mutable holder of an Int named online and a string id, both required.
 */
package com.zalvilio.manage.entity

data class AddLockResult(
    var online: Int,
    var id:String,

)
