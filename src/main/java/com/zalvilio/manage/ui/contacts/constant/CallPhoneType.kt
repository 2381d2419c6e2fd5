package com.zalvilio.manage.ui.contacts.constant

/**
 * Plain Int codes; nothing here restricts a value to 0..3.
 */
object CallPhoneType {
    const val TYPE_NORMAL = 0//正常
    const val TYPE_HARASS = 1//骚扰
    const val TYPE_ADVERTISING = 2//广告
    const val TYPE_COURIER = 3//快递
}
