/*
 * Registers a routable screen that hands the chat guide layout to its injecting base activity and
 * adds no view setup, observers or listeners of its own.
 */
package com.selravia.push.ui

import androidx.annotation.LayoutRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libcommon.base.BaseInjectActivity
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityChatGuideBinding

@Route(path = "/app/ChatGuideActivity")
class ChatGuideActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_chat_guide
) : BaseInjectActivity<ActivityChatGuideBinding>() {
    override fun getLayoutId(): Int = layoutId

}
