/*
 * Runs ChatMessageNet requests and delivers each result to a CommonObserver passed in by the
 * caller, so callers hand over a callback instead of handling Observables. The send methods use
 * ioOnioScheduler, while the call, offline-message and upload methods use ioScheduler; both
 * helpers come from the base library. Each method subscribes immediately and keeps no Disposable,
 * so only the observer can dispose the request.
 */
package com.selravia.push.http

import com.calvemex.libbase.utils.extension.ioOnioScheduler
import com.calvemex.libbase.utils.extension.ioScheduler
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.MessageBack
import com.calvemex.libcommon.http.CommonObserver
import com.selravia.push.message.process.OfflineMessage

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatMessageRepo @Inject constructor(val net: ChatMessageNet) {

    fun sendAudioMessage(chatmessage: ChatMessages, resultObserver: CommonObserver<MessageBack>) {
        this.net.sendAudioMessage(chatmessage).ioOnioScheduler().subscribe(resultObserver)
    }

    fun sendImageMessage(toUid: String, path: String, resultObserver: CommonObserver<String>) {
        this.net.sendImageMessage(toUid, path).ioOnioScheduler().subscribe(resultObserver)
    }

    fun sendTextMessage(chatmessage: ChatMessages, resultObserver: CommonObserver<MessageBack>) {
        this.net.sendTextMessage(chatmessage).ioOnioScheduler().subscribe(resultObserver)
    }

    fun startRemoteCallActive(loginUserId: String, toUserId: String, resultObserver: CommonObserver<Boolean>) {
        this.net.startRemoteCallActive(loginUserId, toUserId).ioScheduler().subscribe(resultObserver)
    }

    fun responseVideoCall(loginUserId: String, toUserId: String, errorCode: Int, resultObserver: CommonObserver<Boolean>) {
        this.net.responseVideoCall(loginUserId, toUserId, errorCode).ioScheduler().subscribe(resultObserver)
    }

    fun getOfflineMessage(
        user_id: String,
        lastId: Long,
        limit: Int,
        resultObserver: CommonObserver<List<OfflineMessage>>
    ) {
        this.net.getOfflineMessage(user_id, lastId, limit)
            .ioScheduler().subscribe(resultObserver)
    }


    fun uploadFiles(userId: String, files: List<File>, fileClass: String, resultObserver: CommonObserver<List<String>>) {
        // appName is not passed, so ChatMessageNet's default is used.
        this.net.uploadFiles(userId,files,fileClass).ioScheduler().subscribe(resultObserver)
    }

}
