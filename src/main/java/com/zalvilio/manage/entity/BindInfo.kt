/*
 * Pairs a phone and a name, either of which may be null.
 */
package com.zalvilio.manage.entity

data class BindInfo(var phone: String?, var name: String?)
