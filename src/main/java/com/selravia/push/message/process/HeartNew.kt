/*
 * Immutable holder that wraps a single HeartLatest value as its data field.
 */
package com.selravia.push.message.process

import com.zalvilio.manage.ui.health.enity.HeartLatest

data class HeartNew(val data: HeartLatest)
