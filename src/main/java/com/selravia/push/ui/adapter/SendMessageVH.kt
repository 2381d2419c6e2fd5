package com.selravia.push.ui.adapter

import android.view.View

/**
 * 发送消息: a row of item_chat_send, shown on the right with the own avatar and the sending /
 * failed marks.
 */
class SendMessageVH(view: View) : MessageVH(view)
