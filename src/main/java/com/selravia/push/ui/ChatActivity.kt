/*
 * Shows one conversation, single or group, with the peer whose id arrives as touid. It asks ChatVm
 * for the newest messageCount messages, and the view model's LiveData observers push each result
 * into ChatMessageAdapter. Every send, incoming RxBus message, upload result or pull-to-refresh
 * grows messageCount and requests the list again. Text, emoji, camera or gallery pictures through
 * UploadManage, and press-to-speak audio through AudioRecordManager all feed ChatVm. A recording
 * runs from recordComplete through uploadAudio and fileNetPathMLD to sendAudioMessage, using the
 * fileName and time fields kept in between. The recorder listener is attached only between
 * onResume and onPause.
 */
package com.selravia.push.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.beGone
import com.calvemex.libbase.extensions.beVisible
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.NotificationUtil
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.SendType
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.calvemex.libcommon.dialog.NormalDialogView
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.calvemex.libcommon.utils.SensitiveWord
import com.calvemex.libcommon.utils.rxbus.ChangeGroupInfo
import com.calvemex.libcommon.utils.rxbus.NewChatMessage
import com.zalvilio.manage.ui.setup.SetupDialog
import com.permissionx.guolindev.PermissionX
import com.selravia.push.CoreService
import com.selravia.push.media.AudioRecordManager
import com.selravia.push.media.RecordListener
import com.selravia.push.ui.adapter.ChatMessageAdapter
import com.selravia.push.ui.vm.ChatVm
import com.selravia.push.utils.IDManager
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityChatBinding
import kotlin.properties.Delegates
import timber.log.Timber

@Route(path = "/push/ChatActivity")
class ChatActivity(private val layoutId: Int = R.layout.activity_chat) :
    BaseVMActivity<ActivityChatBinding, ChatVm>(), ARouterInjectable, View.OnClickListener,
    View.OnTouchListener, RecordListener {

    /**
     * Peer id of the conversation. For group chats it is parsed with toLong, so it must be numeric
     * there. When it is null or empty, initView falls back to the "to_IMEI" intent extra.
     */
    @JvmField
    @Autowired(name = "to_uid", desc = "to_imei")
    var touid: String? = null

    var nickName: String? = null
    var manager: InputMethodManager? = null

    /**
     * initView tests this against 1 to switch the view model to group mode, while other code
     * compares it with ChatType values.
     */
    @JvmField
    @Autowired(name = "chat_type", desc = "chat_type")
    var chatType = 0

    /**
     * Set once the user leaves; after that the message observer drops further list updates.
     */
    private var exitActivity = false
    private var uploadManage = UploadManage()
    private var sensitiveWor: SensitiveWord? = null

    private val explainRequestDialog: ExplainRequestReasonDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExplainRequestReasonDialog()
    }

    /**
     * Six frames ordered from quiet to loud; recordVolume picks one from the reported volume.
     */
    private val micResIds: ArrayList<Int> = arrayListOf(
        R.drawable.record_animate_01,
        R.drawable.record_animate_02,
        R.drawable.record_animate_03,
        R.drawable.record_animate_04,
        R.drawable.record_animate_05,
        R.drawable.record_animate_06
    )
    /**
     * Shared recorder instance; this activity is registered as its listener only while resumed.
     */
    private var audioRecordManager: AudioRecordManager = AudioRecordManager.getInstance()

    var adapter: ChatMessageAdapter = ChatMessageAdapter(null, MMKVManage.headPhoto)

    /**
     * Size of the newest-messages window passed to loadMessageList. It starts at 20, becomes
     * itemCount + 1 after a send or receive, and itemCount + 20 on pull-to-refresh.
     */
    var messageCount = 20
    var loadFirst = true

    /**
     * Local path of the last finished recording, held until the upload result arrives in
     * fileNetPathMLD.
     */
    lateinit var fileName: String

    /**
     * Duration of the last recording; with Delegates.notNull, reading it before recordComplete
     * sets it throws IllegalStateException.
     */
    var time by Delegates.notNull<Int>()

    override fun getLayoutId(): Int = layoutId

    /**
     * The view model must exist before initView and initData use it. UploadManage is given this
     * activity as host so its picker results can come back here.
     */
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatVm::class.java]
        uploadManage.createHost(this)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar2(window, getColor(com.calvemex.widget.R.color.xm_background))
        if (chatType == 1) {
            viewModel.chatType = ChatType.GROUP_CHAT.value
        }


        // The autowired id is used first and the "to_IMEI" extra second. Both branches cancel this
        // peer's notification by its IDManager id, hand the id to the view model, and attach the
        // adapter with a vertical list layout.
        if (!touid.isNullOrEmpty()) {
            NotificationUtil.cancelNotification(this, IDManager.getId(touid!!))
            viewModel.toUid = touid!!
            dataBinding.msgRv.adapter = adapter
            dataBinding.msgRv.layoutManager = LinearLayoutManager(this)
            manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        } else {
            val stringExtra = intent.getStringExtra("to_IMEI")
            if (stringExtra != null) {
                touid = stringExtra
                NotificationUtil.cancelNotification(this, IDManager.getId(touid!!))
                viewModel.toUid = touid!!
                dataBinding.msgRv.adapter = adapter
                dataBinding.msgRv.layoutManager = LinearLayoutManager(this)
                manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            } else {
                // Neither id was supplied, so the screen closes; finish only schedules that, and
                // the rest of initView still runs.
                finish()
            }
        }

        adapter.chatType = chatType
        // LengthFilter caps typed text at 201 characters, and FilterUtils.emojiFilter runs after
        // it on the same input.
        dataBinding.chatBottom.sendMessage.filters = arrayOf(
            InputFilter.LengthFilter(201),
            FilterUtils.emojiFilter
        )
        val moreContainer = dataBinding.chatBottom.moreContainer
        // The extra-actions panel starts hidden; more_iv toggles it.
        moreContainer.beGone()
    }

    override fun initData() {
        super.initData()
        sensitiveWor = SensitiveWord(this)
        // Asks for READ_PHONE_STATE. A first denial shows PermissionX's reason dialog, and a
        // permanent denial shows a dialog that links to settings. Only when every permission is
        // granted is CoreService started.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_PHONE_STATE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "视频通话和语音通话功能需要您同意电话权限", "确定")
            }
            .onForwardToSettings { scope, deniedList ->
                XPopup.Builder(this)
                    .asCustom(NormalDialogView(this).also {
                        it.setTitle("未获取到通话状态权限，需要您设置之后才能接听和拨打视频/语音通话")
                        it.sureTitle = "前往设置"
                        // 跳转到应用详情设置页
                        it.setClickListener {
                            // Opens the system app-details page of this package, where the user
                            // can grant the permission by hand.
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                    }).show()
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    serviceIntent = Intent()
                    serviceIntent.setClass(this@ChatActivity, CoreService::class.java)
                    startService(serviceIntent)
                    // The flag is set before the dialog is shown, so SetupDialog appears only
                    // while MMKVManage.first_setup reads false.
                    if (!MMKVManage.first_setup) {
                        MMKVManage.first_setup = true
                        SetupDialog(this).show()
                    }
                }
            }
        // First load of the newest 20 messages, after which unread messages are flagged with 1.
        if (touid != null) {
            viewModel.loadMessageList(touid!!, messageCount)
            viewModel.updateReadFlag(1)
        }
        // Group chats hide both call buttons and fetch the member list the adapter uses; toLong
        // throws NumberFormatException for a non-numeric id.
        if (chatType == ChatType.GROUP_CHAT.value) {
            dataBinding.chatBottom.VideoBtn.beGone()
            dataBinding.chatBottom.audioBtn.beGone()
            viewModel.refreshMyGroupMember(touid!!.toLong())
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.messageMLD.observe(this) { chatMessages ->


            Timber.d("loadMessageList   observerData " + this.loadFirst)
            if (exitActivity) return@observe

            // The scroll is posted 100 ms later rather than run at once, so it targets the last
            // row, itemCount - 1, after the adapter has had time to take the new list.
            adapter.submitList(chatMessages)
            Handler().postDelayed(
                { dataBinding.msgRv.scrollToPosition(adapter.itemCount - 1) },
                100
            )
            // Stops the spinner started by the pull-to-refresh listener, whichever load produced
            // this list.
            dataBinding.refreshLayout.isRefreshing = false
            // The session id of the first message in the window marks the whole session as read;
            // an empty list skips this.
            if (chatMessages.isNotEmpty()) {
                chatMessages[0].session_id?.apply {
                    viewModel.sessionRead(this)
                }
            }
            dealLast(chatMessages)
        }
        // Incoming messages widen the window by one so the new message fits without dropping the
        // oldest shown row. For example, with 35 rows shown it requests 36. autoClear ends the
        // subscription with this activity.
        RxBus.get().toIOSubscribe(NewChatMessage::class.java) { message ->
            Log.d("NewChatMessage", "new Message")
            messageCount = adapter.itemCount + 1
            viewModel.loadMessageList(touid!!, messageCount)
        }.autoClear(this)

        // A group rename published on RxBus updates the title at once.
        RxBus.get().toIOSubscribe(ChangeGroupInfo::class.java) { info ->
            setToolbarTitle(info.groupInfo.name)
        }.autoClear(this)
        // Friend data gives the adapter its avatar and name source and sets the title; a null
        // result is ignored.
        viewModel.friendMLD.observe(this) { friend ->
            if (friend != null) {
                adapter.friend = friend
                setToolbarTitle(friend.showName())
            }
        }
        // Receives the uploaded audio's path and pairs it with the fileName and time that
        // recordComplete stored, then reloads with one more row.
        viewModel.fileNetPathMLD.observe(this) { s ->

            viewModel.sendAudioMessage(fileName, time, s)
            loadFirst = true
            messageCount = adapter.itemCount + 1
            viewModel.loadMessageList(touid!!, messageCount)
        }
        viewModel.groupInfoMLD.observe(this) { info ->
            if (info != null) setToolbarTitle(info.name)
        }
        // Member list the adapter uses to show group senders.
        viewModel.groupMembersMLD.observe(this) { list ->
            adapter.groupMemberList = (
                list
            )
        }
    }


    /**
     * Checks only the newest message. If it is a NOTIFY message with exactly the
     * removed-from-group text, the exit bar replaces the input row and the details button. Nothing
     * here shows those views again.
     */
    private fun dealLast(chatMessages: List<ChatMessages>) {
        val lastOne = chatMessages.lastOrNull() ?: return
        if (lastOne.direct == SendType.NOTIFY && TextUtils.equals(
                lastOne.content, "你已被移出群聊"
            )
        ) {
            dataBinding.flExit.beVisible()
            dataBinding.ivOmit.beGone()
            dataBinding.chatBottom.llChat.beGone()
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.chatBottom.setModeVoiceBtn.setOnClickListener(this)
        dataBinding.chatBottom.setModeKeyboardBtn.setOnClickListener(this)
        dataBinding.chatBottom.moreIv.setOnClickListener(this)
        dataBinding.chatBottom.emoticonsIv.setOnClickListener(this)
        dataBinding.chatBottom.sendMessage.setOnClickListener(this)
        // Focusing the text box closes both the emoji and more panels so they don't stack with the
        // keyboard.
        dataBinding.chatBottom.sendMessage.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dataBinding.chatBottom.faceContainer.visibility = View.GONE
                    dataBinding.chatBottom.moreContainer.visibility = View.GONE
                }
            }
        // Non-empty text swaps the more and emoji icons for the send button, and an empty box
        // swaps them back. Clearing the box after a send therefore restores the icons.
        dataBinding.chatBottom.sendMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        dataBinding.chatBottom.sendBtn.visibility = View.VISIBLE
                        dataBinding.chatBottom.moreIv.visibility = View.GONE
                        dataBinding.chatBottom.emoticonsIv.visibility = View.GONE
                    } else {
                        dataBinding.chatBottom.sendBtn.visibility = View.GONE
                        dataBinding.chatBottom.moreIv.visibility = View.VISIBLE
                        dataBinding.chatBottom.emoticonsIv.visibility = View.VISIBLE
                    }
                }
            }
        })
        dataBinding.chatBottom.sendBtn.setOnClickListener(this)
        // An emoji tap requests a window one row larger before the emoji message is sent.
        dataBinding.chatBottom.faceContainer.faceViewClickListener = { faceText ->

            loadFirst = true
            messageCount = adapter.itemCount + 1
            viewModel.loadMessageList(touid!!, messageCount)
            viewModel.sendEmojiMessage(faceText)
        }
        dataBinding.chatBottom.takePictureBtn.setOnClickListener(this)
        dataBinding.chatBottom.pictureBtn.setOnClickListener(this)
        dataBinding.chatBottom.audioSpeaker.setOnClickListener(this)
        dataBinding.chatBottom.audioEarphone.setOnClickListener(this)
        dataBinding.chatBottom.VideoBtn.setOnClickListener(this)
        dataBinding.chatBottom.audioBtn.setOnClickListener(this)
        // UploadManage reports the picked or captured file path; null or empty paths are ignored,
        // and others are uploaded as a one-item list.
        uploadManage.setOnSelectedFile{
            Log.d("wlf", "initListener: $it")
            if (!it.isNullOrEmpty()){
                loadFirst = true

                viewModel.uploadPic(listOf(it))
            }
        }
        // Once an image upload finishes, the image message is sent and the window grows by one to
        // show it.
        viewModel.picMLD.observe(this) { s ->

            viewModel.sendImageMessage(s)
            messageCount = adapter.itemCount + 1
            viewModel.loadMessageList(touid!!, messageCount)

        }
        dataBinding.chatBottom.pressToSpeakTv.setOnTouchListener(this)
        // Pull-to-refresh reaches further back by 20. For example, with 20 rows shown it requests
        // 40.
        dataBinding.refreshLayout.setOnRefreshListener {

            messageCount = adapter.itemCount + 20
            viewModel.loadMessageList(touid!!, messageCount)
        }
        adapter.resentListener = { message ->
            viewModel.resentMessage(message)

        }

        // The mask sits behind an enlarged image and is hidden again by dismissImgListener.
        adapter.showImgListener = { // 显示遮罩层
            dataBinding.mask.visibility = View.VISIBLE
        }
        adapter.dismissImgListener = { // 隐藏遮罩层
            dataBinding.mask.visibility = View.GONE
        }
        // Toolbar back does the same teardown as onBackPressed: it flags the exit, stops audio
        // playback, and closes.
        dataBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            exitActivity = true
            adapter.player.stopPlayer()
            finish()
        })
        // Reports a played voice message as listened. The call is skipped when either session_id
        // or msgid is null, because return@apply leaves before the call.
        adapter.playListener = ({ message: ChatMessages ->
            message.session_id?.apply {
                viewModel.audioListened(
                    session_id = this,
                    msgid = message.msgid ?: return@apply
                )
            }
        })
        // Opens the account page for a result; onActivityResult then reloads the sender avatar
        // from MMKVManage.
        adapter.myAvatarListener = { // 更改个人头像
            ARouter.getInstance().build("/account/AccountInfoActivity")
                .withBoolean("info_style", true).navigation(
                    this,
                    REQUEST_CODE_UPDATE_MY_AVATAR
                )
        }
        // Keeps the text as it was before each edit. When that earlier text is already longer than
        // 200 characters, it shows the limit toast and deletes from one before the selection start
        // up to the selection end, which is the character just typed.
        dataBinding.chatBottom.sendMessage.addTextChangedListener(object : TextWatcher {
            private lateinit var temp // 监听前的文本
                : CharSequence

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                temp = s!!
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val editStart: Int = dataBinding.chatBottom.sendMessage.selectionStart
                val editEnd: Int = dataBinding.chatBottom.sendMessage.selectionEnd
                if (temp.length > 200) {
                    ToastUtils.toast("字数已达上限200字")
                    s?.delete(editStart - 1, editEnd)
                }
            }
        })
        // The details page depends on the chat type: single chat uses adapter.friend, which must
        // already be set by friendMLD or !! throws, and group chat uses the numeric group id. Both
        // pages return under REQUEST_CODE_DELETE_FRIEND, and RESULT_OK closes this chat.
        dataBinding.ivOmit.setTapListener {
            if (chatType == ChatType.SINGLE_CHAT.value) //单聊
                ARouter.getInstance().build("/push/FriendDetailActivity")
                    .withString("friend_id", adapter.friend!!.uid)
                    .navigation(this, REQUEST_CODE_DELETE_FRIEND)

            else if (chatType == ChatType.GROUP_CHAT.value) //群聊
                ARouter.getInstance().build("/app/GroupDetailActivity").withLong("to_uid", touid!!.toLong())
                    .navigation(this, REQUEST_CODE_DELETE_FRIEND)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_btn -> {
                // If filtering would change the text, the message holds a sensitive word. The send
                // is refused and the typed text stays in the box.
                val content = sensitiveWor!!.filterInfo(dataBinding.chatBottom.sendMessage.text.toString())
                if (content != dataBinding.chatBottom.sendMessage.text.toString()) {
                    ToastUtils.toast("消息包含敏感词，发送失败")
                    return
                }
                // Send path: hide the send button, send the text, reload one row larger, then
                // clear the box.
                dataBinding.chatBottom.sendBtn.visibility = View.GONE
                val editable = dataBinding.chatBottom.sendMessage.text ?: return
                loadFirst = true
                sensitiveWor!!.filterInfo(editable.toString())

                viewModel.sendTextMessage(editable.toString())
                messageCount = adapter.itemCount + 1
                viewModel.loadMessageList(touid!!, messageCount)

                editable.clear()
            }
            // The more and emoji panels exclude each other. Each icon's selected state tracks
            // whether its panel is open, and opening one deselects the other.
            R.id.more_iv -> {
                hideKeyboard()
                v.isSelected = !v.isSelected
                dataBinding.chatBottom.moreContainer.visibility = if (v.isSelected) View.VISIBLE else View.GONE
                dataBinding.chatBottom.faceContainer.visibility = View.GONE
                dataBinding.chatBottom.emoticonsIv.isSelected = false
            }
            R.id.emoticons_iv -> {
                hideKeyboard()
                v.isSelected = !v.isSelected
                dataBinding.chatBottom.faceContainer.visibility = if (v.isSelected) View.VISIBLE else View.GONE
                dataBinding.chatBottom.moreContainer.visibility = View.GONE
                dataBinding.chatBottom.moreIv.isSelected = false
            }
            // These two mode buttons swap keyboardContainer and voiceContainer, hiding the
            // keyboard first.
            R.id.set_mode_voice_btn -> {
                hideKeyboard()
                dataBinding.chatBottom.keyboardContainer.visibility = View.VISIBLE
                dataBinding.chatBottom.voiceContainer.visibility = View.GONE
            }
            R.id.set_mode_keyboard_btn -> {
                hideKeyboard()
                dataBinding.chatBottom.keyboardContainer.visibility = View.GONE
                dataBinding.chatBottom.voiceContainer.visibility = View.VISIBLE
            }
            // The app's directories are prepared before the camera is opened through UploadManage.
            R.id.take_picture_btn -> {
                PathUtils.getInstance().initDirs(this)

                uploadManage.selectPicFromCamera()
            }
            R.id.picture_btn -> {
                uploadManage.selectPicFromLocal()
            }
            // playMode false is set by the speaker option and true by the earphone option. The
            // choice applies to later voice playback in the adapter.
            R.id.audio_speaker -> {
                adapter.player.playMode = false
                ToastUtils.toast(R.string.audio_speaker_tip)
                dataBinding.chatBottom.moreContainer.visibility = View.GONE
            }
            R.id.audio_earphone -> {
                adapter.player.playMode = true
                ToastUtils.toast(R.string.audio_earphone_tip)
                dataBinding.chatBottom.moreContainer.visibility = View.GONE
            }
            // Both call buttons open VideoActivity with the same peer extras. The video button
            // passes extra_phone_type 1 and the audio button passes 2, and both pass
            // extra_call_type 2.
            R.id.Video_btn -> {
                ARouter.getInstance().build("/push/VideoActivity")
                    .withString("remoteUid", touid)
                    .withString("remoteNick", nickName)
                    .withInt("extra_phone_type", 1)
                    .withInt("extra_call_type", 2).navigation()
            }
            // Tapping into the text box clears both panel selections and hides the panels.
            R.id.sendMessage -> {
                dataBinding. chatBottom.moreIv.isSelected = false
                dataBinding.chatBottom.emoticonsIv.isSelected = false
                dataBinding. chatBottom.faceContainer.visibility = View.GONE
                dataBinding. chatBottom.moreContainer.visibility = View.GONE
            }
            R.id.audio_btn -> {
                ARouter.getInstance().build("/push/VideoActivity")
                    .withString("remoteUid", touid)
                    .withString("remoteNick", nickName)
                    .withInt("extra_phone_type", 2)
                    .withInt("extra_call_type", 2).navigation()
            }
        }
    }

    /**
     * Hides the keyboard only when the input method manager exists, is active, and some view has
     * focus. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    private fun hideKeyboard() {
        if (manager != null && manager!!.isActive && currentFocus != null) {
            (manager as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 2)
        }
    }

    /**
     * Back does nothing while a recording is running, so the user can't leave mid-recording.
     * Otherwise the screen is flagged as exiting and playback stops.
     */
    override fun onBackPressed() {
        if (audioRecordManager.isAudioRecord) return
        super.onBackPressed()
        exitActivity = true
        adapter.player.stopPlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera and gallery results go to UploadManage first; if it handles one, no other
        // handling runs.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (Activity.RESULT_OK == resultCode) {
                when (requestCode) {
                    // A confirmed result from the friend or group details page closes this
                    // conversation.
                    REQUEST_CODE_DELETE_FRIEND -> finish()
                    REQUEST_CODE_UPDATE_MY_AVATAR -> {
                        adapter.sendAvater = MMKVManage.headPhoto

                    }
                }
            }
        }
    }
    private val REQUEST_CODE_DELETE_FRIEND = 1000
    private val REQUEST_CODE_UPDATE_MY_AVATAR = 2008
    /**
     * Assigned only after all phone permissions are granted in initData.
     */
    lateinit var serviceIntent: Intent
    /**
     * Press-to-speak handler. With RECORD_AUDIO granted it drives the recording through the
     * gesture; without it, it shows a reason dialog, requests the permission and returns false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            R.id.press_to_speak_tv -> {
                if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {

                    when (event.action) {
                        // Finger down shows the recording overlay and starts recording for this
                        // peer. Any exception resets the button, aborts with
                        // stopAudioRecord(true), hides the overlay and toasts a failure.
                        MotionEvent.ACTION_DOWN -> try {
                            v.isPressed = true
                            dataBinding.recordContainer.visibility = View.VISIBLE
                            dataBinding.recordHint.text = getString(R.string.move_up_to_cancel)
                            dataBinding.recordHint.setBackgroundColor(Color.TRANSPARENT)
                            dataBinding.chatBottom.pressToSpeakTv.text =
                                getString(R.string.release_to_send)
                            audioRecordManager.startAudioRecord(touid)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            v.isPressed = false
                            audioRecordManager.stopAudioRecord(true)
                            dataBinding.recordContainer.visibility = View.INVISIBLE
                            ToastUtils.toast(R.string.recoding_fail)
                            return false
                        }
                        // A negative y means the finger has moved above the button's top edge, so
                        // the hint switches to release-to-cancel.
                        MotionEvent.ACTION_MOVE -> if (event.y < 0) {
                            dataBinding.recordHint.text = getString(R.string.release_to_cancel)
                            dataBinding.recordHint
                                .setBackgroundResource(R.drawable.recording_text_hint_bg)
                        } else {
                            dataBinding.recordHint.text = getString(R.string.move_up_to_cancel)
                            dataBinding.recordHint.setBackgroundColor(Color.TRANSPARENT)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            v.isPressed = false

                            // An overlay that is already invisible means longTimeStop or a failure
                            // already ended this recording, so the release is consumed without
                            // stopping again.
                            if (dataBinding.recordContainer.visibility == View.INVISIBLE) {
                                return true
                            }
                            dataBinding.recordContainer.visibility = View.INVISIBLE
                            dataBinding.chatBottom.pressToSpeakTv.text =
                                getString(R.string.button_pushtotalk)
                            // Releasing above the button passes true and releasing on it passes
                            // false; every abort path in this method also passes true.
                            if (event.y < 0) {
                                audioRecordManager.stopAudioRecord(true)
                            } else {
                                audioRecordManager.stopAudioRecord(false)
                            }
                        }
                        else -> {
                            // Any other action hides the overlay and stops with true.
                            dataBinding.recordContainer.visibility = View.INVISIBLE
                            audioRecordManager.stopAudioRecord(true)
                            return false
                        }
                    }
                    // Returning true for the handled actions keeps the rest of the gesture coming
                    // to this listener.
                    return true
                }else{
                    // The reason dialog stays up while PermissionX asks and is dismissed in the
                    // request callback, whether or not the permission was granted.
                    explainRequestDialog.setExplain(
                        "录音权限使用说明：","用于进行音视频通话"
                    )
                    explainRequestDialog.show(supportFragmentManager,"1")
                    PermissionX.init(this)
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .onForwardToSettings{ scope, deniedList ->
                            XPopup.Builder(this)
                                .asCustom(NormalDialogView(this).also {
                                    it.setTitle(resources.getString(R.string.set_permission_audio_tips))
                                    it.sureTitle = "前往设置"
                                    // 跳转到应用详情设置页
                                    it.setClickListener {
                                        startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", packageName, null)
                                            )
                                        )
                                    }
                                }).show()
                        }
                        .request{ allGranted, grantedList, deniedList ->
                           explainRequestDialog.customDismiss()
                        }
                }

            }

        }
        return false
    }

    /**
     * The recorder calls this, so the view changes are posted to the UI thread. Hiding the overlay
     * here makes the later ACTION_UP take its early return.
     */
    override fun longTimeStop() {
        runOnUiThread(Runnable {
            dataBinding.recordContainer.visibility = View.INVISIBLE
            ToastUtils.toast(R.string.The_recording_time_is_too_long)
            dataBinding.chatBottom.pressToSpeakTv.text = getString(R.string.button_pushtotalk)
            dataBinding.chatBottom.pressToSpeakTv.isPressed = false
        })
    }

    /**
     * A positive duration stores the path and time for fileNetPathMLD and starts the upload. A
     * duration of 0 or less is dropped with a too-short toast.
     */
    override fun recordComplete(fileName: String, time: Int) {

        loadFirst = true
        if (time > 0) {
            this.fileName = fileName
            this.time = time
            viewModel.uploadAudio(listOf(fileName))
        } else {
            ToastUtils.toast(R.string.The_recording_time_is_too_short)
        }
    }
    /**
     * Maps the volume to a frame by integer math, db * 6 / 100. For example, 50 gives frame 3, 10
     * gives frame 0, and 100 gives 6, which is clamped to the last frame, 5. Negative values keep
     * the current image.
     */
    override fun recordVolume(db: Int) {

        runOnUiThread(Runnable {
            val index = db * micResIds.size / 100
            Timber.d("micImageHandler RECEIVE_MAX_VOLUME ==" + index)
            if (index < 0) return@Runnable
            if (index >= micResIds.size) {
                dataBinding.micIv.setImageResource(micResIds[micResIds.size - 1])
            } else {
                dataBinding.micIv.setImageResource(micResIds[index])
            }
        })
    }

    override fun isRecording(time: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The recorder reports to this activity only while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        audioRecordManager.setListener(this)
    }

    /**
     * The listener is removed so recorder callbacks don't reach a paused screen.
     */
    override fun onPause() {
        super.onPause()
        audioRecordManager.removeListener()
    }
}
