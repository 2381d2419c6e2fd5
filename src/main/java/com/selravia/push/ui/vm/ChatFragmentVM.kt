/*
 * A ViewModel that holds an injected WatchRepo and ChatManager, with no state or methods of its
 * own.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.ViewModel
import com.zalvilio.manage.repo.http.WatchRepo
import com.selravia.push.ChatManager
import javax.inject.Inject

class ChatFragmentVM @Inject constructor(
    val repo: WatchRepo,
    val chatManager: ChatManager
) : ViewModel() {


}
