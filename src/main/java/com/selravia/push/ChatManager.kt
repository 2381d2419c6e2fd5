/*
 * Stores chat messages and their sessions in the local database and sends outgoing ones to the
 * server. Incoming and outgoing messages both find or create a session keyed by the current uid,
 * the peer id and the chat type. The message is then inserted with that session's id, and the
 * session's counters and last-message fields are written back. Outgoing messages go on to sendNet,
 * which marks the row in progress, waits, calls the network repo and records success or failure on
 * the row from the callbacks. The remaining methods wrap session and message DAO calls on the IO
 * dispatcher.
 */
package com.selravia.push

import androidx.lifecycle.LiveData

import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.MessageDB
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.ChatSession
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.MessageBack
import com.calvemex.libcommon.db.entity.SessionAllData
import com.calvemex.libcommon.db.entity.Status
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.NewSession
import com.selravia.push.http.ChatMessageRepo
import com.selravia.push.http.download.ChatFileManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scoped as a singleton, so every injected caller shares one instance and therefore one receiving
 * queue.
 */
@Singleton
class ChatManager @Inject constructor(){
    /**
     * Filled by field injection after construction; as a lateinit property, any call before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var db: MessageDB

    @Inject
    lateinit var netrepo: ChatMessageRepo

    /**
     * Suspends the caller while the DAO lookup runs on IO.
     */
    suspend fun getMessagesBymsgId(msgid:String):ChatMessages{
        return withContext(Dispatchers.IO){
            db.getMessageDao().getMessagesBymsgId(msgid)
        }
    }


    /**
     * Received messages are stored one at a time in arrival order, so that messages arriving
     * together find the session the first one created.
     */
    private val receiving = Dispatchers.IO.limitedParallelism(1)

    /**
     * Returns at once and stores the message later on the receiving queue, so callers can't assume
     * it is saved when this returns. groupName and groupIcon overwrite the session's values on
     * every call, with null when they are omitted.
     */
    fun addReceiverChatMessage(message: ChatMessages,groupName:String?=null,groupIcon:String?=null){
        CoroutineScope(receiving).launch {
            var isGroup = message.chatType == ChatType.GROUP_CHAT.value
            // In a group chat the session peer is the group in toUserId; otherwise it is the
            // sender. For example, a single-chat message from u7 files under the session (uid, u7,
            // type).
            var toid = if(isGroup){
                message.toUserId
            }else{
                message.fromUserId
            }
            var chatSession = db.getSessionDao().getChatSession(MMKVManage.uid,toid,message.chatType)
            if (null == chatSession) {
                chatSession = ChatSession(MMKVManage.uid,toid,message.chatType)
                // The row id returned by the insert is kept on the session so the message below
                // can point to it.
                chatSession.id = db.getSessionDao().insert(chatSession)
            }

            message.session_id = chatSession.id
            message._id = db.getMessageDao().insert(message)

            // Unlike sendChatMessage, the receive path also increments the unread count.
            chatSession.last_msgid = message._id
            chatSession.message_counts++
            chatSession.unread_message_counts++
            chatSession.last_msg_time = message.sendTime
            chatSession.groupName = groupName
            chatSession.groupIcon = groupIcon
            db.getSessionDao().update(chatSession)
            // Posted only after the session update is written, so subscribers that reload the list
            // see the new counts.
            withContext(Dispatchers.Main){
                RxBus.get().post(NewSession())
            }
            // Audio is queued only after insertion, so the queued message already carries its _id
            // and session_id.
            if(message.msgType == MessageType.AUDIO.ordinal){
                ChatFileManager.putQueue(message)
            }

        }
    }




    /**
     * Runs on plain IO rather than the receiving queue, so it is not ordered against inserts made
     * by the other methods.
     */
    fun updateMessage(message: ChatMessages){
        CoroutineScope(Dispatchers.IO).launch {
            db.getMessageDao().update(message)
        }
    }

    /**
     * The peer here is always toUserId, also for groups. This runs on the same single queue as
     * incoming messages, so a send and a receive for one peer can't both create a session.
     */
    fun sendChatMessage(message: ChatMessages){
        CoroutineScope(receiving).launch {
            var chatSession = db.getSessionDao().getChatSession(MMKVManage.uid,message.toUserId,message.chatType)
            if (null == chatSession) {
                chatSession = ChatSession(MMKVManage.uid,message.toUserId,message.chatType)
                chatSession.id = db.getSessionDao().insert(chatSession)
            }
            message.session_id = chatSession.id
            message._id = db.getMessageDao().insert(message)
            chatSession.last_msgid = message._id
            chatSession.message_counts++
            chatSession.last_msg_time = message.sendTime
            db.getSessionDao().update(chatSession)
            // A negative _id stops here before any network call, after the session counts above
            // are already updated.
            if(message._id < 0){
                return@launch
            }
            sendNet(message)

        }
    }

    /**
     * Skips all session bookkeeping and only updates the row, so the message must already be
     * stored.
     */
    fun resentMessage(message: ChatMessages){
        CoroutineScope(Dispatchers.IO).launch {
            sendNet(message)
        }
    }

    /**
     * Writes INPROGRESS first so observers of the row see it pending before the request starts.
     * Message types other than the four handled below get no request and keep that status.
     */
    private suspend fun sendNet(chatmessage: ChatMessages){
        chatmessage.status = Status.INPROGRESS
        db.getMessageDao().update(chatmessage)
        delay(500)
        when(chatmessage.msgType){
            MessageType.TEXT.ordinal,MessageType.EMOJI.ordinal,MessageType.IMAGE.ordinal -> {
                // With null content no request is made, and the status stays INPROGRESS.
                if(null != chatmessage.content){
                    netrepo.sendTextMessage(chatmessage,object :CommonObserver<MessageBack>(){
                        override fun onSuccess(result: MessageBack?) {
                            chatmessage.status = Status.SUCCESS
                            // Stores the server's msgId, and messageId is parsed from it with
                            // toInt, which throws if the id is not a decimal int.
                            chatmessage.msgid = result?.msgId!!
                            chatmessage.messageId= chatmessage.msgid!!.toInt()
                            db.getMessageDao().update(chatmessage)
                        }

                        override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                            chatmessage.status = Status.FAIL
                            db.getMessageDao().update(chatmessage)
                            CoroutineScope(Dispatchers.Main).launch {
                                // Only network errors raise a toast, switched to Main because the
                                // toast touches the UI; other failures just mark the row FAIL.
                                if(isNetWorkError){
                                    ToastUtils.toast(com.selravia.yinling.R.string.send_net_failed)
                                }
                            }
                        }

                        // Calls the base handling first, then marks the row FAIL.
                        override fun onInnerCodeError(code: Int, msg: String, result: MessageBack?) {
                            super.onInnerCodeError(code, msg, result)
                            chatmessage.status = Status.FAIL
                            db.getMessageDao().update(chatmessage)
                            CoroutineScope(Dispatchers.Main).launch {
                            }
                        }
                    })
                }
            }
            // Audio is sent through the same sendTextMessage call, but its failures show no toast.
            MessageType.AUDIO.ordinal ->{
                if(null != chatmessage.content){
                    netrepo.sendTextMessage(chatmessage,object :CommonObserver<MessageBack>(){
                        override fun onSuccess(result: MessageBack?) {
                            chatmessage.status = Status.SUCCESS
                            chatmessage.msgid = result?.msgId!!
                            chatmessage.messageId= chatmessage.msgid!!.toInt()
                            db.getMessageDao().update(chatmessage)
                        }

                        override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                            chatmessage.status = Status.FAIL
                            db.getMessageDao().update(chatmessage)
                        }

                        override fun onInnerCodeError(code: Int, msg: String, result: MessageBack?) {
                            super.onInnerCodeError(code, msg, result)
                            chatmessage.status = Status.FAIL
                            db.getMessageDao().update(chatmessage)
                        }
                    })

                }
            }
        }
    }

    /**
     * Opening a chat creates its session if needed, and only a new session takes the passed group
     * name and icon. An existing session is written back as read, and the query for its id and num
     * is returned.
     */
    suspend fun getMessage( touid: String,chatType:Int,num:Int,groupName: String?,groupIcon:String?):LiveData<List<ChatMessages>>{
        return withContext(Dispatchers.IO){
            var chatSession = db.getSessionDao().getChatSession(MMKVManage.uid,touid,chatType)
            if (null == chatSession) {
                chatSession = ChatSession(MMKVManage.uid,touid,chatType)
                chatSession.groupName = groupName
                chatSession.groupIcon = groupIcon
                chatSession.id = db.getSessionDao().insert(chatSession)
            }else{
                db.getSessionDao().update(chatSession)
            }
            db.getMessageDao().getMessagesBySession(chatSession.id,num)
        }

    }


    /**
     * A one-shot query run on IO.
     */
    suspend fun getSessionListLD(account:String):List<SessionAllData>{
        return withContext(Dispatchers.IO){
            return@withContext db.getSessionDao().getChatSessionFriendListLD(account)
        }
    }

    suspend fun getChatUnReadCount(account:String):Int{
        return withContext(Dispatchers.IO){
            return@withContext db.getSessionDao().getChatUnReadCount(account)
        }
    }

    /**
     * Not suspending; the DAO's LiveData is returned as is.
     */
    fun getChatUnReadCountLD(account:String):LiveData<Int>{
        return db.getSessionDao().getChatUnReadCountLD(account)
    }

    fun getChatUnReadLD(account:String,toid:String):LiveData<Int>{
        return db.getSessionDao().getChatUnReadLD(account,toid)
    }

    suspend fun getChatUnRead(account:String,toid:String):Int{
        return withContext(Dispatchers.IO){
            return@withContext db.getSessionDao().getChatUnRead(account,toid)
        }
    }

    suspend fun searchSession(account:String,key:String):List<SessionAllData>{
        return withContext(Dispatchers.IO){
            return@withContext db.getSessionDao().searchSession(account, key)
        }
    }

    /**
     * The session row is deleted first, then its messages. The nested withContext stays on the
     * same IO dispatcher.
     */
    suspend fun deleteSessionAndMessage(session_id:Long){
        withContext(Dispatchers.IO){
            db.getSessionDao().delete(session_id)
            deleteMessageBySessionId(session_id)
        }
    }

    suspend fun deleteMessageBySessionId(session_id:Long){
        withContext(Dispatchers.IO){
            db.getMessageDao().delete(session_id)
        }
    }

    /**
     * Marks one message, chosen by session and msgid, as listened.
     */
    suspend fun messageListened(session_id:Long,msgid:String){
        withContext(Dispatchers.IO){
            db.getMessageDao().setListened(session_id,msgid)
        }
    }


    /**
     * Clears the session's unread state through the DAO.
     */
    suspend fun sessionRead(session_id:Long){
        withContext(Dispatchers.IO){
            db.getSessionDao().setAllRead(session_id)
        }
    }

}
