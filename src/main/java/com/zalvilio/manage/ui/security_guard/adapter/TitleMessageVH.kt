/*
 * Reuses VerfiyFriendFriendVH unchanged, adding no views or behaviour.
 */
package com.zalvilio.manage.ui.security_guard.adapter

import android.view.View

class TitleMessageVH(view: View) : VerfiyFriendFriendVH(view) {
}
