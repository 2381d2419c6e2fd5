/*
 * Turns a list of ChatMessages into chat rows: sent and received bubbles, plus plain notice rows
 * for any other direction. ListAdapter diffs submitted lists with the companion callback.
 * onBindViewHolder decides the timestamp, avatar, status icons and unread marker, then hands the
 * bubble area to one of the bind methods by message type. Voice playback uses the single
 * ITMediaPlayer in player; the adapter is its PlayListener, so playComplete and stopAudioPlay
 * reset the same preAudioIcon state that the audio click handler reads. Host screens react through
 * the nullable lambda fields.
 */
package com.selravia.push.ui.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.getDp
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.db.entity.SendType
import com.calvemex.libcommon.db.entity.Status
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.util.TimeUtils
import com.selravia.push.http.download.ChatFileManager
import com.selravia.push.media.ITMediaPlayer
import com.selravia.push.media.PlayListener
import com.selravia.push.utils.FaceViewUtil
import com.selravia.yinling.R

import com.app.hubert.guide.util.LogUtil

import java.io.File

import timber.log.Timber

/**
 * receiverAvater is stored but not read in this class, while sendAvater is loaded into the avatar
 * of every sent row.
 */
class ChatMessageAdapter constructor(
    var receiverAvater: String? = null,
    var sendAvater: String? = null,
) : ListAdapter<ChatMessages, ChatMessageVH>(diff), PlayListener {
    /**
     * Supplies avatar and uid for received rows only when chatType is the single-chat value.
     */
    var friend: Friend? = null
    /**
     * Compared against ChatType values on each received bind, so changing it affects only rows
     * bound afterwards.
     */
    var chatType: Int = ChatType.SINGLE_CHAT.value
    /**
     * Searched linearly by userId for every received group-chat row; an empty list leaves the
     * default avatar and a blank name.
     */
    var groupMemberList: ArrayList<GroupMember> = arrayListOf()


    // 播放语音图标抖动
    var preAudioIcon: ImageView? = null
    /**
     * One player shared by all rows, so starting any voice message goes through stopAudioPlay
     * first.
     */
    var player = ITMediaPlayer(this)
    /**
     * Called from the image viewer's onShow.
     */
    var showImgListener: (() -> Unit)? = null
    /**
     * Called from the image viewer's onDismiss.
     */
    var dismissImgListener: (() -> Unit)? = null
    /**
     * Called only after startPlay reports that playback began.
     */
    var playListener: ((ChatMessages) -> Unit)? = null
    /**
     * Called when the error icon of a failed sent row is tapped.
     */
    var resentListener: ((ChatMessages) -> Unit)? = null
    var myAvatarListener: (() -> Unit)? = null


    companion object {
        /**
         * Items match by local _id, but contents count as equal when only msgid and status agree,
         * so a change to fields such as isListened alone does not trigger a rebind.
         */
        val diff = object : DiffUtil.ItemCallback<ChatMessages>() {
            override fun areItemsTheSame(oldItem: ChatMessages, newItem: ChatMessages): Boolean {
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: ChatMessages, newItem: ChatMessages): Boolean {
                return oldItem.msgid == newItem.msgid && oldItem.status == newItem.status
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the message's direct value, and onCreateViewHolder picks
        // the layout from it.
        return getItem(position).direct.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageVH {
        // Only the SEND and RECEIVER ordinals get bubble layouts; every other ordinal falls
        // through to the notice layout.
        return when (viewType) {
            SendType.SEND.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_send, parent, false)
                SendMessageVH(view)
            }

            SendType.RECEIVER.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_receiver, parent, false)
                ReceiveMessageVH(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_notify, parent, false)
                NotifyMessageVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ChatMessageVH, position: Int) {
        val chatMessages = getItem(position)
        // Times below 10,000,000,000 are taken as seconds and scaled to milliseconds, e.g.
        // 1,000,000,000 becomes 1,000,000,000,000, while values at or above the cutoff pass
        // through unchanged.
        val sendTime =
            if (chatMessages.sendTime < 10000000000L) chatMessages.sendTime * 1000 else chatMessages.sendTime
        // The first row always shows its time, because it has no previous message to compare with.
        if (position == 0) {
            holder.timestamp.text = TimeUtils.getTimeString(sendTime)
            holder.timestamp.visibility = View.VISIBLE
        } else
        // 如果与上一条消息时间相近，不显示时间，否则显示时间
        {
            // The previous item's time is normalised the same way, so seconds and milliseconds can
            // be compared directly.
            if (DateUtils.isCloseEnough(
                    sendTime,
                    getItem(position - 1).sendTime.let { if (it < 10000000000L) it * 1000 else it }
                )
            ) {
                holder.timestamp.visibility = View.GONE
            } else {
                holder.timestamp.text = TimeUtils.getTimeString(sendTime)
                holder.timestamp.visibility = View.VISIBLE
            }
        }
        // Notice rows show only the content text and skip all avatar, status and type handling
        // below.
        if (getItemViewType(position) == SendType.NOTIFY.ordinal) {
            (holder as NotifyMessageVH).tvNotify.text = chatMessages.content
        } else {
            val messageVH = holder as MessageVH
            // Used both as the placeholder and as the error image for every avatar load in this
            // method.
            val drawable =
                messageVH.avatar.context.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default)
            // 判断消息是发送还是接收
            if (holder is SendMessageVH) {
                sendAvater?.let {
                    messageVH.avatar.loadUrl(it,
                        drawable,
                        drawable,
                        true)
                }
                // 右边发送
                when (chatMessages.status) {
                    Status.FAIL -> {
                        messageVH.sendError.visibility = View.VISIBLE
                        messageVH.sending.visibility = View.GONE
                        // The listener is set only in the FAIL branch; in the other states the
                        // icon is hidden, so a listener left from a recycled row cannot be
                        // reached.
                        messageVH.sendError.setOnClickListener {
                            resentListener?.invoke(chatMessages)
                            Timber.d("#############################################")
                        }
                    }

                    Status.SUCCESS -> {
                        messageVH.sendError.visibility = View.GONE
                        messageVH.sending.visibility = View.GONE
                    }

                    else -> {
                        messageVH.sendError.visibility = View.GONE
                        messageVH.sending.visibility = View.VISIBLE
                    }
                }
                // Sent rows always rebind this listener, so a recycled holder never keeps a friend
                // or member click.
                messageVH.avatar.setOnClickListener {
                    myAvatarListener?.invoke()
                }
            } else {
                // 左边接收
                when (chatType) {
                    ChatType.SINGLE_CHAT.value -> {
                        // 接收单聊消息
                        friend?.let {
                            messageVH.avatar.loadUrl(it.headerIcon,
                                drawable,
                                drawable,
                                true)
                        }
                        messageVH.avatar.setOnClickListener {
                            // Opens the friend detail screen, passing the uid of friend as read at
                            // click time rather than at bind time.
                            ARouter.getInstance().build("/push/FriendDetailActivity")
                                .withString("friend_id", friend!!.uid).navigation()
                        }
                    }
                    ChatType.GROUP_CHAT.value -> {
                        // 接收群聊消息
                        var userTmp: GroupMember? = null
                        // Cancels any load still running and resets the avatar and name, so a
                        // recycled holder does not show the previous sender when no member
                        // matches.
                        Glide.with(messageVH.avatar).clear(messageVH.avatar)
                        messageVH.avatar.setImageDrawable(drawable)
                        messageVH.tvName.text = ""
                        // The loop does not stop at the first match, so if several members share
                        // the id, the last one supplies the avatar, name and click target.
                        groupMemberList.forEach { user ->
                            if (user.userId == chatMessages.fromUserId?.toLong()) {
                                messageVH.avatar.loadUrl(user.avatar,
                                    drawable,
                                    drawable,
                                    true)
                                messageVH.tvName.text = user.showName()
                                userTmp = user
                            }
                        }
                        // userTmp is captured here, so the detail screen receives null when no
                        // member matched.
                        messageVH.avatar.setOnClickListener {
                            ARouter.getInstance().build("/push/GroupMemberDetailActivity")
                                .withParcelable("object", userTmp).navigation()
                        }
                    }
                }
                // 根据消息状态显示加载中或失败图标
                when (chatMessages.status) {
                    // Received rows use the same status mapping as sent rows, but they get no
                    // resend click.
                    Status.FAIL -> {
                        messageVH.sending.visibility = View.GONE
                        messageVH.sendError.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        messageVH.sending.visibility = View.GONE
                        messageVH.sendError.visibility = View.GONE
                    }
                    else -> {
                        messageVH.sending.visibility = View.VISIBLE
                        messageVH.sendError.visibility = View.GONE
                    }
                }
                // The unread marker appears only on audio messages that have not been listened to.
                if (chatMessages.msgType == com.calvemex.libcommon.db.MessageType.AUDIO.ordinal) {
                    messageVH.listener.visibility =
                        if (!chatMessages.isListened) View.VISIBLE else View.GONE
                } else {
                    messageVH.listener.visibility =
                        View.GONE
                }
            }
            // Each branch rebuilds messageLayout from scratch, so content from a recycled row is
            // cleared first.
            when (chatMessages.msgType) {
                com.calvemex.libcommon.db.MessageType.TEXT.ordinal -> {
                    bindTextMessage(messageVH.messageLayout, chatMessages)
                }
                com.calvemex.libcommon.db.MessageType.IMAGE.ordinal -> {
                    bindImageMessage(messageVH.messageLayout, chatMessages)
                }
                MessageType.EMOJI.value -> {
                    // 表情按文本消息绑定
                    bindTextMessage(messageVH.messageLayout, chatMessages)
                }
                com.calvemex.libcommon.db.MessageType.AUDIO.ordinal -> {
                    bindAudioMessage(messageVH, chatMessages)
                    // This runs after the status block, so for audio rows it replaces the resend
                    // listener set for failed sent messages with a download request.
                    messageVH.sendError.setOnClickListener {
                        ChatFileManager.putQueue(chatMessages)
                    }
                }
            }
        }
    }

    // 绑定文本消息
    fun bindTextMessage(message: RelativeLayout, chatMessages: ChatMessages) {
        // The layout is cleared and made transparent first, so an emoji shows without a bubble,
        // and only plain text gets a background below.
        message.removeAllViews()
        message.setBackgroundResource(com.calvemex.libbase.R.color.transparent)
        val content = chatMessages.content
        if (content != null) {
            val faceResId = FaceViewUtil.getFaceViewResId(content)
            // A positive resource id means the whole content matched a face, which is shown
            // instead of text.
            if (faceResId > 0) {
                val imageEmoji = ImageView(message.context)
                val emojiParams = RelativeLayout.LayoutParams(getDp(50), getDp(50))
                imageEmoji.layoutParams = emojiParams
                imageEmoji.setImageResource(faceResId)
                imageEmoji.scaleType = ImageView.ScaleType.CENTER_CROP
                // The cast assumes the face resource inflates to an AnimationDrawable; the
                // animation starts once the view is attached.
                val emojiDrawable = imageEmoji.drawable as AnimationDrawable
                message.addView(imageEmoji)
                emojiDrawable.start()
            } else {
                // 不是表情直接显示文本
                val textView = TextView(message.context)
                textView.textSize = 16f
                textView.setPadding(getDp(10), getDp(8), getDp(10), getDp(8))
                // The bubble background follows isSend, not the holder type.
                if (chatMessages.isSend) {
                    message.setBackgroundResource(R.drawable.chat_send_bg_selector2)
                } else {
                    message.setBackgroundResource(R.drawable.chat_receiver_bg_selector2)
                }
                textView.text = chatMessages.content
                message.addView(textView)
            }
        }
    }

    // 绑定图片消息
    fun bindImageMessage(message: RelativeLayout, chatMessages: ChatMessages) {
        message.removeAllViews()
        val imageView = ImageView(message.context)
        val params = RelativeLayout.LayoutParams(getDp(90), getDp(120))
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        message.addView(imageView)

        val data = chatMessages
        // The content field is used as the image URL for both the thumbnail and the viewer.
        imageView.loadUrl(chatMessages.content)
        // Each click builds a new viewer anchored on this thumbnail, so the open animation starts
        // from its position.
        imageView.setOnClickListener {
            XPopup.Builder(message.context)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated() {
                        LogUtil.d("sdsdsds")
                    }

                    override fun beforeShow() {
                        LogUtil.d("sdsdsds")
                    }

                    override fun onShow() {
                        // The non-null assertion requires the host to set showImgListener before
                        // any image can be opened.
                        showImgListener!!.invoke()
                        LogUtil.d("sdsdsds")
                    }

                    override fun onDismiss() {
                        dismissImgListener!!.invoke()
                        LogUtil.d("sdsdsds")
                    }

                    override fun onBackPressed(): Boolean {
                        return false
                    }
                })
                .asImageViewer(imageView,
                    chatMessages.content,
                    object : XPopupImageLoader {
                        // Loads data.content whatever position or uri is passed, because the
                        // viewer holds only one image.
                        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                            imageView.loadUrl(data.content)
                        }

                        override fun getImageFile(context: Context, uri: Any): File? {
                            try {

                                // The file request sends uri as a query parameter to a fixed
                                // download endpoint, and Glide's downloadOnly returns the cached
                                // file.
                                val future = Glide.with(context)
                                    .downloadOnly()
                                    .load("http://files.example/app-api/app/file/upload/downloadFiles?url=$uri")
                                    .submit()
                                // future.get blocks until the download finishes; any exception is
                                // printed and the method returns null.
                                return future.get()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return null
                        }
                    })
                .show()
        }
    }

    // 绑定多媒体消息
    fun bindAudioMessage(holder: MessageVH, chatMessages: ChatMessages) {
        // The audio bubble is rebuilt as a horizontal row that holds only the duration text.
        val message = holder.messageLayout

        message.removeAllViews()
        val audio = LinearLayout(message.context)
        audio.orientation = LinearLayout.HORIZONTAL
        audio.setPadding(getDp(10), getDp(6), getDp(10), getDp(6))
        val txtTime = TextView(message.context)
        txtTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        txtTime.setTextColor(message.context.resources.getColor(com.calvemex.widget.R.color.black))
        // The duration in seconds is followed by a closing quotation mark, e.g. 12 shows as 12”.
        txtTime.text = "${chatMessages.second}”"
        val txtParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // 发送消息播放语音时长在左侧
        if (chatMessages.isSend) {
            // Sent bubbles keep the default left alignment with no margin, while received ones
            // below get a 5 left margin and are aligned to the end.
            audio.addView(txtTime)
            audio.gravity = Gravity.CENTER_VERTICAL
            message.setBackgroundResource(R.drawable.chat_send_bg_selector2)
        } else {
            // 接收消息播放语音时长在右侧
            txtParams.setMargins(getDp(5), 0, 0, 0)
            txtTime.layoutParams = txtParams
            audio.addView(txtTime)
            audio.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            message.setBackgroundResource(R.drawable.chat_receiver_bg_selector2)
        }
        // The click both clears the unread marker and toggles playback.
        audio.setOnClickListener {
            // 如果不是发送，且已经下载成功，且未读，隐藏未读标记
            if (!chatMessages.isSend &&
                chatMessages.status == Status.SUCCESS && !chatMessages.isListened
            ) {
                holder.listener.visibility = View.GONE
            }
            var gifTag = false
            // Any current playback is stopped first, and gifTag records whether the tapped message
            // is the one already playing, so a second tap only stops it.
            preAudioIcon?.let {
                stopAudioPlay()
                gifTag = (it.tag as Long) == chatMessages._id
            }
            // 第一次点击或点击其它文件播放
            if (!gifTag && startPlay(chatMessages)) {
                // The host hears about playback only when startPlay returned true, and only then
                // is the icon tagged with this message's _id.
                playListener?.invoke(chatMessages)
                preAudioIcon?.tag = chatMessages._id
            }
        }
        val second: Int = chatMessages.second
        // The width grows by two units per second from a base of 80, e.g. a 5 second clip gives
        // getDp(5 + 40 + 5 + 40) = getDp(90).
        val layoutParams = LinearLayout.LayoutParams(getDp(second + 40 + second + 40),
            LinearLayout.LayoutParams.WRAP_CONTENT)
        audio.layoutParams = layoutParams
        message.addView(audio)
    }

    /**
     * 停止语音播放
     */
    fun stopAudioPlay() {
        player.stopPlayer()
        // The icon animation is stopped and reset to its first frame so the icon looks idle.
        preAudioIcon?.let {
            (it.background as AnimationDrawable).stop()
            (it.background as AnimationDrawable).selectDrawable(0)
        }
        // Clearing the field makes the next audio click treat any message as a new one.
        preAudioIcon = null
    }

    override fun playComplete() {
        // The end of playback goes through the same reset as a manual stop.
        stopAudioPlay()
    }

    /**
     * 开始播放语音
     */
    fun startPlay(mData: ChatMessages): Boolean {
        // 发送消息可以直接播放
        if (mData.isSend) {
            // Sent messages are played from data2 with no existence check; they report success at
            // once.
            player.startPlay(mData.data2)
            return true
        }
        // Received audio plays only after a successful download and only if data2 names an
        // existing regular file.
        if (mData.status == Status.SUCCESS) {
            val file = File(mData.data2)
            // 文件存在直接播放，
            if (file.exists() && file.isFile) {
                player.startPlay(mData.data2)
                return true
            } else {
                // 文件不存在，停止播放
                stopAudioPlay()
            }
        } else if (mData.status == Status.CREATE || mData.status == Status.INPROGRESS) {
            // 等待下载完成
            stopAudioPlay()
            // While the download is created or in progress, the user is asked to tap again later
            // and nothing plays.
            ToastUtils.toast(R.string.is_download_voice_click_later)
        } else if (mData.status == Status.FAIL) {
            stopAudioPlay()
            // 下载失败，重新下载
            ChatFileManager.putQueue(mData)
        }
        // Every path that did not start the player ends here, so callers skip playListener and the
        // tag update.
        return false
    }
}
