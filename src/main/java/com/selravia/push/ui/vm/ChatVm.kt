/*
 * Backs a chat screen. The caller sets toUid and chatType, then loadMessageList fills friend or
 * group LiveData from DBHelp and routes ChatManager's message LiveData into messageMLD. Send
 * methods build a ChatMessages from MMKVManage.uid, toUid and chatType and pass it to ChatManager.
 * Upload methods send local files through ChatMessageRepo and publish the first returned network
 * path.
 */
package com.selravia.push.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleMediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.dbHelp.DBHelp
import com.selravia.push.ChatManager
import com.selravia.push.http.ChatMessageRepo
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class ChatVm @Inject constructor(val repo: ChatMessageRepo, val chatManager: ChatManager, val bindUserUtils: BindUserUtils, val dbHelp: DBHelp) : ViewModel() {

    /**
     * Every send method uses this as the recipient id. It stays empty until the caller assigns it,
     * so it must be set before sending.
     */
    var toUid: String = ""

    /**
     * Only the source added in loadMessageList feeds this, and each call to that method adds one
     * more source.
     */
    var messageMLD = SingleMediatorLiveData<List<ChatMessages>>()
    var chatType = ChatType.SINGLE_CHAT.value

    /**
     * 加载网络音频地址
     */
    var fileNetPathMLD = MutableLiveData<String>()

    var groupInfoMLD = MutableLiveData<GroupInfo>()

    fun loadMessageList(touid: String, num: Int) {
        viewModelScope.launch {
            var groupInfo: GroupInfo? = null
            // Any value other than group chat is treated as a one-to-one chat with the friend
            // touid.
            if (chatType != ChatType.GROUP_CHAT.value) {
                friendMLD.value = dbHelp.getFriend(MMKVManage.uid, touid)
            } else {
                // For groups, touid must be a numeric group id, because toLong throws
                // NumberFormatException on anything else.
                groupInfo = dbHelp.getGroup(touid.toLong())
                groupInfoMLD.value = groupInfo
                groupMembersMLD.value = dbHelp.getGroupMembers(touid.toLong())
            }
            // groupInfo is null for single chats, so ChatManager receives a null name and avatar
            // there.
            messageMLD.addSource(chatManager.getMessage(touid, chatType, num, groupInfo?.name, groupInfo?.avatar)) {
                messageMLD.value = it
            }
        }
    }

    /**
     * 刷新我的群组信息
     */
    fun refreshMyGroupMember(groupId: Long) {
        viewModelScope.launch {
            dbHelp.refreshMyGroupMember(groupId)
        }
    }


    /**
     * 重发信息
     */
    fun resentMessage(messages: ChatMessages) {
        // Unlike the deletion and read calls, resending is not wrapped in a coroutine and goes
        // straight to ChatManager.
        chatManager.resentMessage(messages)
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(content: String) {
        // Text messages set only chatType by name and keep the constructor defaults for the other
        // arguments, unlike the media senders below.
        var messages = ChatMessages(MMKVManage.uid, toUid, chatType = chatType)
        messages.content = content
        chatManager.sendChatMessage(messages)
    }

    /**
     * 发送emoji
     */
    fun sendEmojiMessage(content: String) {
        // The third argument is the current time in milliseconds as a string, and the fourth is
        // the ordinal of the MessageType.
        var messages =
            ChatMessages(MMKVManage.uid, toUid, System.currentTimeMillis().toString(), MessageType.EMOJI.ordinal)
        messages.chatType = chatType
        messages.content = content
        chatManager.sendChatMessage(messages)
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(path: String) {
        var messages =
            ChatMessages(MMKVManage.uid, toUid, System.currentTimeMillis().toString(), MessageType.IMAGE.ordinal)
        messages.chatType = chatType
        messages.content = path
        chatManager.sendChatMessage(messages)
    }

    /**
     * 发送语音消息
     */
    fun sendAudioMessage(path: String, time: Int, fileNetPath: String) {
        var messages =
            ChatMessages(MMKVManage.uid, toUid, System.currentTimeMillis().toString(), MessageType.AUDIO.ordinal)
        messages.chatType = chatType
        // content holds the uploaded network path (see uploadAudio), data2 holds the local file
        // path, and second holds the duration passed as time.
        messages.content = fileNetPath
        messages.second = time
        messages.data2 = path
        chatManager.sendChatMessage(messages)
    }

    /**
     * 删除信息
     */
    fun deleteMessageBySessionId(session_id: Long) {
        viewModelScope.launch {
            chatManager.deleteMessageBySessionId(session_id)
        }
    }

    /**
     * 消息全部已读
     */
    fun sessionRead(session_id: Long) {
        viewModelScope.launch {
            chatManager.sessionRead(session_id)
        }
    }

    fun updateReadFlag(type: Int) {
    }

    /**
     * 语音听了
     */
    fun audioListened(session_id: Long, msgid: String) {
        viewModelScope.launch {
            chatManager.messageListened(session_id, msgid)
        }
    }

    /**
     * 上传语音
     */
    fun uploadAudio(files: List<String>) {
        var list = ArrayList<File>()
        for (file in files) {
            list.add(File(file))
        }
        repo.uploadFiles(MMKVManage.uid, list, "audio", object : CommonObserver<List<String>>() {
            override fun onSuccess(result: List<String>?) {
                if (result != null) {
                    // Only the first returned path is published, even when several files were
                    // uploaded.
                    fileNetPathMLD.value = result[0]
                }
            }
        })
    }

    /**
     * 网络urls地址
     */
    val picMLD = MutableLiveData<String>()

    fun uploadPic(files: List<String>) {
        var list = ArrayList<File>()
        for (file in files) {
            // Each source is written as a .jpg under PathUtils.cameraImagePath with a name that
            // Md5FileNameGenerator builds from its path, and the upload sends these compressed
            // copies rather than the originals.
            var fileName = Md5FileNameGenerator().generate(file) + ".jpg"
            var compressPath = PathUtils.cameraImagePath + fileName

            CompressPicture.instance().compressWithBounds(compressPath, file, 360f, 640f)

            list.add(java.io.File(compressPath))
        }
        // Images are uploaded under the "avatar" category, and again only the first returned path
        // reaches picMLD.
        repo.uploadFiles(MMKVManage.uid, list, "avatar", object : CommonObserver<List<String>>() {
            override fun onSuccess(result: List<String>?) {
                if (result != null) {
                    picMLD.value = result[0]
                }
            }
        })
    }

    /**
     * 群成员列表
     */
    val groupMembersMLD = MutableLiveData<ArrayList<GroupMember>>()


    /**
     * 好友信息
     */
    val friendMLD = MutableLiveData<Friend>()
}
