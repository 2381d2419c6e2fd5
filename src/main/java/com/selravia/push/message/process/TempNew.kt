/*
 * Wraps the latest temperature record delivered by a health-result push.
 */
package com.selravia.push.message.process

import com.zalvilio.manage.ui.health.enity.TempLatest

data class TempNew(val data: TempLatest)
