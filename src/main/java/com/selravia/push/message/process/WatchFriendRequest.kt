/*
 * Carries the photo, nickname, friend id and watch id of a friend request.
 */
package com.selravia.push.message.process

data class WatchFriendRequest(
    val head_photo: String,
    val nick: String,
    val friend_id:String,
    val watch_id: Long
)
