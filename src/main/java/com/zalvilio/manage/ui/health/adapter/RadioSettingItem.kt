/*
 * One selectable option: a display label paired with its value.
 */
package com.zalvilio.manage.ui.health.adapter

data class RadioSettingItem(val label: String, val value: Any)
