package com.selravia.push.ui

import androidx.annotation.LayoutRes
import com.calvemex.libcommon.base.BaseInjectActivity
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityChatGuideBinding

/**
 * Android creates activities through the no-arg constructor, so the default layout is the one
 * used.
 */
class ChatGuideActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_chat_guide
) : BaseInjectActivity<ActivityChatGuideBinding>() {
    override fun getLayoutId(): Int = layoutId

}
