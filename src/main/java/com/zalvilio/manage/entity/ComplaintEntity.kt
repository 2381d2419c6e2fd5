/*
 * Carries a complaint's target and sender user ids, type, text and image content.
 */
package com.zalvilio.manage.entity

data class ComplaintEntity(var toUserId: String, var fromUserId: String, var type: String, var content: String, var imageContent: String)
