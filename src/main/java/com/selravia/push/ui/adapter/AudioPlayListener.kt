/*
 * Click listener tied to one ChatMessages entry and its ChatMessageAdapter; a click reads the
 * message's isSend flag.
 */
package com.selravia.push.ui.adapter

import android.view.View
import com.calvemex.libcommon.db.entity.ChatMessages

class AudioPlayListener(val adapter: ChatMessageAdapter, val messages: ChatMessages) : View.OnClickListener {
    
    override fun onClick(v: View) {
        messages.isSend
    }
}
