/*
 * Pairs a Verify with a friend list, both initialized to fresh instances.
 */
package com.zalvilio.manage.entity

class BinderFriendsResult{
    var verify = Verify()
    var friends = ArrayList<BinderFriend>()
}
