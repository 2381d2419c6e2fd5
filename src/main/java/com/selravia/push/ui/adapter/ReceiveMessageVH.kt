package com.selravia.push.ui.adapter

import android.view.View

/**
 * 接收消息
 */
class ReceiveMessageVH(view: View) : MessageVH(view)
