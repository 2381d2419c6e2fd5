/*
 * Runs the app's chat features end to end under Robolectric, against the AppHarness backend:
 * sending and resending messages, the conversation list filled by pushes, friends and their
 * details, creating and managing a group, a watch's friends, and voice downloads. The top-level
 * connectStandInPush and pushToApp are shared with CallJobsTest. The first reconnects the app's
 * PushClient to the backend's TCP port and waits for a new login frame; the second wraps a Message
 * in a server push with a fresh messageId. Each test sets the backend's answers with backend.put
 * before the step that needs them, opens screens through open or openChat so tearDown can destroy
 * them, and checks the requests with sent(), which counts only requests made after the test
 * instance was built.
 */
package com.selravia.push

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.db.MessageType
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.selravia.push.ui.FriendDetailActivity
import com.selravia.push.ui.SearchFriendActivity
import com.selravia.push.ui.SearchSessionActivity
import com.selravia.push.ui.fragment.ChatFragment
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.complaint.ComplaintActivity
import com.zalvilio.manage.ui.complaint.ComplaintOtherActivity
import com.selravia.push.ui.GroupMemberDetailActivity
import com.zalvilio.manage.ui.group.CreateGroupActivity
import com.zalvilio.manage.ui.group.DeleteGroupMemberActivity
import com.zalvilio.manage.ui.group.GroupDetailActivity
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.ChatSession
import com.zalvilio.manage.ui.security_guard.BindChatFriend2Activity
import com.zalvilio.manage.ui.security_guard.BinderFriendAddActivity
import com.zalvilio.manage.ui.security_guard.VerfiyFriendActivity
import com.calvemex.libcommon.db.entity.Friend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.Status
import com.selravia.push.ui.ChatActivity
import com.selravia.yinling.R
import com.zalvilio.manage.AppApplication
import com.zalvilio.manage.AppHarness
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/** The push connection that CoreService opens after sign-in, to the stand-in's TCP port. */
internal fun connectStandInPush() {
    // Counts the type-1 frames already received, so the wait at the end needs one more than this.
    val logins = backend.receivedFrames.count { it.type == 1 }
    // Shuts down the current client so that connect starts from a new channel.
    PushClient.getInstance().shutdown()
    // the client closes its last channel on another thread: a connect before that would close too
    Thread.sleep(300)
    // The status is set back to Idel by hand before connecting again.
    PushClient.getInstance().mStatus.set(PushClient.Status.Idel)
    // Connects to localhost at the backend's TCP port instead of the server the app is configured
    // with.
    PushClient.getInstance().connect("127.0.0.1", backend.tcpPort)
    // Returns only once the backend has received one more login frame than before.
    idleUntil { backend.receivedFrames.count { it.type == 1 } > logins }
}

/**
 * Counts across all the tests in the process, so every push gets a new messageId: p1, p2 and so
 * on.
 */
private val pushIds = AtomicInteger()

/** Pushes [message] (a Message) to the app as the server does (type 1003). */
internal fun pushToApp(message: String) =
    backend.sendPush(PushType.SERVER_PUSH_MESSAGE.value, """{"messageId":"p${pushIds.incrementAndGet()}","messageData":$message}""")

/** Chat, conversations, friends, groups and the watch's friends, from the app's routes. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    companion object {
        /**
         * The paths of the send and upload endpoints, used both to set the backend's answers and
         * to count the requests sent.
         */
        const val SEND = "/app-api/chat/msg/v2/sendMsg"
        const val UPLOAD = "/app-api/app/file/upload/uploadFiles"

        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
    }

    /** The screens a test opens, closed when it ends (their bus subscriptions would act in the next test). */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    // Taken when the test instance is built, before setUp runs, so sent() ignores requests from
    // earlier tests.
    private val before = backend.requests.size

    @After
    fun tearDown() {
        // Screens are destroyed newest first, so a screen opened on top goes before the one
        // beneath it; runCatching skips screens that have already finished.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHarness.reset()
    }

    // By default takes the next started intent, and records the controller so tearDown can destroy
    // the screen.
    private inline fun <reified T : Activity> open(intent: Intent = AppHarness.nextStarted()): T =
        AppHarness.open<T>(intent).also { screens.add(it) }.get()

    /** The requests to [path] that this test's app sent. */
    private fun sent(path: String) = backend.requests.drop(before).filter { it.path == path }

    /** Opens the chat with [toUid] the way the conversation list and friend detail route to it. */
    private fun openChat(toUid: String, chatType: Int = 0): ChatActivity {
        // chat_type defaults to 0; the group test passes ChatType.GROUP_CHAT.value through the
        // intent instead.
        ARouter.getInstance().build("/push/ChatActivity").withString("to_uid", toUid).withInt("chat_type", chatType).navigation()
        return open<ChatActivity>()
    }

    // The adapter's current list, in the order the rows are displayed.
    private fun ChatActivity.rows(): List<ChatMessages> = adapter.currentList

    /** Row [index] of [list], laid out as on a phone screen. */
    private fun row(list: RecyclerView, index: Int): View {
        // A RecyclerView creates view holders only after it has been measured and laid out;
        // 1080x4000 is tall enough for every row these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The !! fails the test when the row at this index has not been laid out.
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun rowCount(list: RecyclerView) = list.adapter!!.itemCount

    /** Confirms the popup that [activity] shows last (with [input] typed into it). */
    private fun confirm(activity: Activity, input: String? = null) {
        val decor = activity.window.decorView as ViewGroup
        // Searches the decor's children from the last one added, so the most recent popup that has
        // a sure button is the one chosen.
        val popup = (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.first { it.findViewById<View>(R.id.sure) != null }
        // When input is given, it is typed into the popup's et_content before confirming.
        input?.let { popup.findViewById<EditText>(R.id.et_content).setText(it) }
        popup.findViewById<View>(R.id.sure).performClick()
    }

    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()

    private fun MainActivity.chatPage(): ChatFragment {
        // The fragment tagged main_page_2 is added after the tab is selected, so the test waits
        // until it exists and has a view.
        idleUntil { (supportFragmentManager.findFragmentByTag("main_page_2") as ChatFragment?)?.view != null }
        return supportFragmentManager.findFragmentByTag("main_page_2") as ChatFragment
    }

    // A getter, so the chat manager is fetched from the app's component on each use, after signIn
    // has run.
    private val chat get() = AppApplication.getAppComponent().chatManager()

    private fun text(from: String, msgId: Int, data: String) =
        """{"type":${PushType.CHAT_MESSAGE.value},"fromUser":"$from","toUser":"10001","msgId":$msgId,"msgType":0,"data":"$data"}"""

    @Test
    fun chatSendsTextEmojiPictureAndVoiceAndResendsAFailedMessage() {
        val chat = openChat("20001")
        val bottom = chat.dataBinding.chatBottom

        // text: the backend refuses it first, the failed row's mark sends it again
        backend.put(SEND, """{"code":500,"msg":"busy"}""")
        bottom.sendMessage.setText("hello watch")
        bottom.sendBtn.performClick()
        idleUntil { chat.rows().singleOrNull()?.status == Status.FAIL }
        // The second answer carries msgId 9001, which the test expects to replace the row's id.
        backend.put(SEND, """{"data":{"msgId":"9001"}}""")
        // sendError is the failed mark on row 0, and clicking it sends the message again.
        row(chat.findViewById(R.id.msg_rv), 0).findViewById<View>(R.id.sendError).performClick()
        idleUntil { chat.rows().single().status == Status.SUCCESS }
        assertEquals("9001", chat.rows().single().msgid)
        // Two sends of the same text to 20001: the refused one and the resend.
        assertEquals(2, sent(SEND).count { it.body.contains("hello watch") && it.body.contains("20001") })

        // emoji: a face of the panel
        bottom.emoticonsIv.performClick()
        // Page 0 of the face panel, laid out by hand the same way row() lays out the message list.
        val page = bottom.faceContainer.pagerList[0]
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 1080, 1000)
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Index 1, because the emoji is the second row, after the text.
        idleUntil { chat.rows().size == 2 && chat.rows()[1].status == Status.SUCCESS }
        assertEquals(MessageType.EMOJI.value, chat.rows()[1].msgType)

        // picture from the gallery: copied, shrunk, uploaded, then sent as its address
        backend.put(UPLOAD, """{"data":["http://files.example/p1.jpg"]}""")
        // An 800x600 PNG written to the cache to serve as the picked picture.
        val picked = File(app.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", it) }
        bottom.pictureBtn.performClick()
        // The gallery pick is started for a result, and the test answers it with the file's Uri.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { chat.rows().size == 3 && chat.rows()[2].status == Status.SUCCESS }
        // The row's content is the address taken from the upload answer.
        assertEquals("http://files.example/p1.jpg", chat.rows()[2].content)
        assertEquals(MessageType.IMAGE.value, chat.rows()[2].msgType)

        // voice: a tap is too short; a hold of over a second is uploaded and sent
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        backend.put(UPLOAD, """{"data":["http://files.example/v1.amr"]}""")
        // Each event uses the current uptime as both its down time and its event time, at the
        // point (10, 10).
        fun touch(action: Int) = bottom.pressToSpeakTv.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // A down and an up at the same moment make a recording too short to send.
        touch(MotionEvent.ACTION_UP)
        idleUntil { ShadowToast.getTextOfLatestToast() == chat.getString(R.string.The_recording_time_is_too_short) }
        touch(MotionEvent.ACTION_DOWN)
        // The button is held for 1100 ms; the row's second is 1, the whole seconds of that hold.
        Thread.sleep(1100)
        touch(MotionEvent.ACTION_UP)
        idleUntil { chat.rows().size == 4 && chat.rows()[3].status == Status.SUCCESS }
        val voice = chat.rows()[3]
        assertEquals(MessageType.AUDIO.value, voice.msgType)
        assertEquals("http://files.example/v1.amr", voice.content)
        assertEquals(1, voice.second)
        // data2 holds the local recording's path, and the file is still there after the upload.
        assertTrue(File(voice.data2!!).exists())
        // Two uploads, the picture and the voice; the too-short tap uploaded nothing.
        assertEquals(2, sent(UPLOAD).size)

        // playback through the earpiece or the speaker
        bottom.audioEarphone.performClick()
        // playMode is true after the earpiece button and false after the speaker button.
        assertTrue(chat.adapter.player.playMode)
        bottom.audioSpeaker.performClick()
        assertTrue(!chat.adapter.player.playMode)
    }

    @Test
    fun conversationListShowsPushedMessagesWithUnreadCountsOpensSearchesAndDeletes() {
        connectStandInPush()
        val main = openMain()
        // Selecting the conversation tab makes MainActivity create the chat page.
        main.findViewById<View>(R.id.rb_session).performClick()
        // Three pushes: two from 20001 and one from 20002.
        pushToApp(text("20001", 4001, "hi"))
        pushToApp(text("20001", 4002, "again"))
        pushToApp(text("20002", 4003, "other"))
        val page = main.chatPage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.session_recycler)
        // Two conversations, and 3 unread in total (2 + 1).
        idleUntil { rowCount(list) == 2 && page.requireView().findViewById<TextView>(R.id.tv_unread).text == "3" }
        // the two pushes may carry the same time: find the watch's conversation by its name
        val watchRow = (0..1).first { row(list, it).findViewById<TextView>(R.id.session_name).text == "20001" }
        // The conversation with 20001 has two unread messages.
        assertEquals("2", row(list, watchRow).findViewById<TextView>(R.id.session_unread).text)

        // a tap marks the conversation read and opens its chat
        row(list, watchRow).performClick()
        val opened = AppHarness.nextStarted()
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals("20001", opened.getStringExtra("to_uid"))
        // getChatUnRead is called inside runBlocking; the count falls to 0 after the tap.
        idleUntil { runBlocking { chat.getChatUnRead("10001", "20001") } == 0 }

        // search by name (no friend here: the id), then a name that no conversation has; another
        // account's conversation on this phone stays out
        runBlocking(Dispatchers.IO) { chat.db.getSessionDao().insert(ChatSession("10009", "20002", 0)) }
        page.requireView().findViewById<View>(R.id.iv_search).performClick()
        val search = open<SearchSessionActivity>()
        search.dataBinding.etSearch.setText("20002")
        idleUntil { rowCount(search.dataBinding.recyclerView) >= 1 }
        // Exactly one row for 20002: this account's conversation, not the one belonging to 10009.
        assertEquals(1, rowCount(search.dataBinding.recyclerView))
        search.dataBinding.etSearch.setText("nobody")
        // emptyView appears when no conversation matches.
        idleUntil { search.dataBinding.emptyView.visibility == View.VISIBLE }
        // typed text shows the clear button, which empties the field
        assertEquals(View.VISIBLE, search.dataBinding.ivCancle.visibility)
        search.dataBinding.ivCancle.performClick()
        assertEquals("", search.dataBinding.etSearch.text.toString())
        assertEquals(View.GONE, search.dataBinding.ivCancle.visibility)

        // a long press offers to delete the conversation with its messages
        row(list, 0).performLongClick()
        confirm(main)
        idleUntil { rowCount(list) == 1 }
        // getSessionListLD for this account returns the one conversation left.
        assertEquals(1, runBlocking { chat.getSessionListLD("10001") }.size)
    }

    @Test
    fun friendsTabFillsFromTheServerAndSearches() {
        // Two friends, one of which has a remark.
        backend.put("/app-api/chat/friend/getFriends", """{"data":[
            {"friendId":"501","nickname":"Ann","remark":"Granny","friendType":1,"friendState":0,"userStatus":0},
            {"friendId":"502","nickname":"Bob","friendType":0,"friendState":0,"userStatus":0}]}""")
        // One group and, on the next line, one pending request, which should make the verify badge
        // show 1.
        backend.put("/app-api/chat/group/queryGroupList", """{"data":[{"id":77,"userId":10001,"name":"Family"}]}""")
        backend.put("/app-api/chat/apply/getApplyList", """{"data":[{"id":"a1","nickname":"Cat","state":"0","adminUserID":"1"}]}""")
        val main = openMain()
        main.findViewById<View>(R.id.rb_friend).performClick()
        val page = main.chatPage()
        // The friend tab is a child fragment of the chat page, added under the tag
        // chat_tab_friend.
        idleUntil { page.childFragmentManager.findFragmentByTag("chat_tab_friend")?.view != null }
        val friends = page.childFragmentManager.findFragmentByTag("chat_tab_friend")!!.requireView()
        idleUntil { rowCount(friends.findViewById(R.id.rv_friend)) == 2 }
        idleUntil { friends.findViewById<TextView>(R.id.verify_unread_count).text == "1" }
        // The group list is requested together with the friends.
        assertTrue(sent("/app-api/chat/group/queryGroupList").isNotEmpty())

        page.requireView().findViewById<View>(R.id.iv_search).performClick()
        val search = open<SearchFriendActivity>()
        // "Gran" matches the remark Granny but not the nickname, so the search covers remarks too.
        search.dataBinding.search.setQuery("Gran", false)
        idleUntil { search.dataBinding.rvFriend.visibility == View.VISIBLE && rowCount(search.dataBinding.rvFriend) == 1 }
        // "Zed" matches no friend.
        search.dataBinding.search.setQuery("Zed", false)
        idleUntil { search.dataBinding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun friendDetailSetsARemarkAddsReportsAndClearsTheConversation() {
        backend.put("/app-api/chat/friend/getFriendInfo", """{"data":{"friendId":"501","nickname":"Ann","remark":"","friendType":1,"friendState":0,"userStatus":0}}""")
        // An incoming message from 501 creates a conversation with one unread message, which the
        // detail screen clears later.
        chat.addReceiverChatMessage(ChatMessages("501", "10001", "m1").apply { content = "hi" })
        idleUntil { runBlocking { chat.getChatUnRead("10001", "501") } == 1 }
        ARouter.getInstance().build("/push/FriendDetailActivity").withString("friend_id", "501").navigation()
        val detail = open<FriendDetailActivity>()
        // friend is set once the answer to getFriendInfo arrives.
        idleUntil { detail.friend != null }
        assertEquals(detail.getString(R.string.nickName, "Ann"), detail.dataBinding.nick.text)

        // remark: the input screen's answer goes to the server, then shows
        detail.viewModel.setFriendRemark("Aunt", "501")
        idleUntil { detail.dataBinding.remark.text == "Aunt" }
        assertTrue(sent("/app-api/chat/friend/updateRemark").single().body.contains("Aunt"))

        // add as friend with a verification message; the server's refusal shows its message
        backend.put("/app-api/chat/apply/apply", """{"code":500,"msg":"already asked"}""")
        detail.dataBinding.tvAdd.performClick()
        // The text typed into the popup is sent as the verification message.
        confirm(detail, "it's me")
        idleUntil { ShadowToast.getTextOfLatestToast() == "already asked" }
        assertTrue(sent("/app-api/chat/apply/apply").single().body.let { it.contains("it's me") && it.contains("501") })

        // report: the reasons screen opens for this friend
        detail.dataBinding.tvComplaint.performClick()
        val report = AppHarness.nextStarted()
        assertEquals(ComplaintActivity::class.java.name, report.component!!.className)
        val complaint = open<ComplaintActivity>(report)
        // One reason is picked and then confirmed; the expected toast is the text the screen shows
        // after a report is submitted.
        complaint.dataBinding.complaintHarass.performClick()
        confirm(complaint)
        idleUntil { complaint.isFinishing }
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("/app-api/chat/friend/complaints/createComplaints").single().body.contains("501"))
        // report for another reason with a picture from the gallery: uploaded, then sent with the text
        backend.put(UPLOAD, """{"data":["http://files.example/r1.jpg"]}""")
        Thread.sleep(600) // a second tap within half a second is dropped
        detail.dataBinding.tvComplaint.performClick()
        open<ComplaintActivity>().dataBinding.complaintOther.performClick()
        val other = open<ComplaintOtherActivity>()
        // The first cell of rvImages starts the picture pick, and the picked picture adds a second
        // row.
        row(other.dataBinding.rvImages, 0).findViewById<View>(R.id.imageViewBig).performClick()
        AppHarness.pickPicture(other)
        idleUntil { rowCount(other.dataBinding.rvImages) == 2 }
        other.dataBinding.etContent.setText("spam")
        other.dataBinding.btnSubmit.performClick()
        idleUntil { other.isFinishing }
        // The last report carries the address of the uploaded picture.
        assertTrue(sent("/app-api/chat/friend/complaints/createComplaints").last().body.contains("files.example/r1.jpg"))

        // clear the conversation
        detail.dataBinding.tvDeleteSession.performClick()
        confirm(detail)
        idleUntil { runBlocking { chat.getSessionListLD("10001") }.isEmpty() }

        // a phone user's friend (type 1) can be deleted: the screen closes once the server agrees
        assertEquals(View.VISIBLE, detail.dataBinding.tvDeleteFriend.visibility)
        detail.dataBinding.tvDeleteFriend.performClick()
        confirm(detail)
        idleUntil { detail.isFinishing }
        // The deleteFriend request carries the friend's id.
        assertTrue(sent("/app-api/chat/friend/deleteFriend").single().body.contains("501"))
    }

    @Test
    fun groupIsCreatedFromFriendsChattedInRenamedAndLeft() {
        // Two friends are written straight into the database, so the create screen lists them.
        runBlocking(Dispatchers.IO) { chat.db.getFriendDao().insert(listOf(Friend("501", null, "Ann", null, null, null, 1, 0), Friend("502", null, "Bob", null, null, null, 1, 0))) }
        // The created group has id 88, which becomes the chat's to_uid.
        backend.put("/app-api/chat/group/createGroup", """{"data":{"id":88,"userId":10001,"name":"Ann、Bob"}}""")
        ARouter.getInstance().build("/app/CreateGroupActivity").navigation()
        val create = open<CreateGroupActivity>()
        val friends = create.dataBinding.recyclerView
        idleUntil { rowCount(friends) == 2 }

        // one friend is too few for a new group
        row(friends, 0).performClick()
        // With only one friend picked, confirm shows the too-few toast and sends nothing; single()
        // below checks that only one create request was sent.
        create.dataBinding.btnConfirm.performClick()
        assertEquals("请至少选择2位好友", ShadowToast.getTextOfLatestToast())
        row(friends, 1).performClick()
        create.dataBinding.btnConfirm.performClick()
        // Once the second friend is picked, the group is created and its chat is started.
        val chatIntent = AppHarness.nextStarted()
        assertTrue(sent("/app-api/chat/group/createGroup").single().body.let { it.contains("501") && it.contains("502") })
        assertEquals("88", chatIntent.getStringExtra("to_uid"))
        assertEquals(ChatType.GROUP_CHAT.value, chatIntent.getIntExtra("chat_type", 0))

        // the group chat, then its details: rename and quit
        backend.put("/app-api/chat/group/queryGroupUserList", """{"data":[{"groupId":88,"userId":10001,"state":0},{"groupId":88,"userId":501,"state":0},{"groupId":88,"userId":502,"state":0}]}""")
        backend.put("/app-api/chat/group/queryGroupInfo", """{"data":{"id":88,"userId":10001,"name":"Ann、Bob"}}""")
        val group = open<ChatActivity>(chatIntent)
        idleUntil { sent("/app-api/chat/group/queryGroupUserList").isNotEmpty() }
        // ivOmit opens the group's details.
        group.dataBinding.ivOmit.performClick()
        val details = open<GroupDetailActivity>()
        // The member count heading shows 3.
        idleUntil { details.dataBinding.tvMemberCount.text == "群成员(3)" }
        val members = details.dataBinding.rvMember

        // a member's detail: a friend of the user's, so the remark row shows
        row(members, 1).performClick()
        val member = open<GroupMemberDetailActivity>()
        idleUntil { member.dataBinding.tvRemark.visibility == View.VISIBLE }
        assertEquals(501L, member.member!!.userId)

        // the owner removes a member
        backend.put("/app-api/chat/group/queryGroupUserList", """{"data":[{"groupId":88,"userId":10001,"state":0},{"groupId":88,"userId":501,"state":0}]}""")
        assertEquals("", row(members, 4).findViewById<TextView>(R.id.tv_name).text.toString()) // the remove cell has no name
        row(members, 4).findViewById<View>(R.id.friend_icon).performClick()
        val remove = open<DeleteGroupMemberActivity>()
        // Two rows, one for each member other than the owner.
        idleUntil { rowCount(remove.dataBinding.recyclerView) == 2 }
        row(remove.dataBinding.recyclerView, 1).performClick()
        remove.dataBinding.btnConfirm.performClick()
        confirm(remove)
        idleUntil { remove.isFinishing }
        // Either friend may be in row 1, so the body only has to name one of them.
        assertTrue(sent("/app-api/chat/group/kickOutGroup").single().body.let { it.contains("88") && (it.contains("501") || it.contains("502")) })
        // the group's avatar from the gallery: uploaded, then set
        backend.put(UPLOAD, """{"data":["http://files.example/g1.jpg"]}""")
        details.dataBinding.llGroupAvatar.performClick()
        AppHarness.pickPicture(details)
        idleUntil { sent("/app-api/chat/group/updateGroupAvatar").isNotEmpty() }
        assertTrue(sent("/app-api/chat/group/updateGroupAvatar").single().body.contains("files.example/g1.jpg"))
        // setGroupName is called on the view model, the way the rename input would call it.
        details.viewModel.setGroupName("Home", 88)
        idleUntil { details.dataBinding.tvGroupName.text == "Home" }
        assertTrue(sent("/app-api/chat/group/updateGroupName").single().body.contains("Home"))
        details.dataBinding.btnQuit.performClick()
        confirm(details)
        idleUntil { details.isFinishing }
        assertEquals(1, sent("/app-api/chat/group/quitGroup").size)
        // After quitting, the local group list is empty; the query runs on Dispatchers.IO.
        idleUntil { runBlocking(Dispatchers.IO) { chat.db.groupInfoDao.getGroupInfoList() }.isNullOrEmpty() }
    }

    @Test
    fun watchFriendsAreListedAddedAnsweredAndDeletedByItsAdmin() {
        // A bound watch on which the current user is not admin (isadmin 0).
        val watch = BindUserEntity().apply { userId = "20001"; name = "Grandma"; isadmin = 0 }
        // Made the current bind, so the screen lists this watch's friends and requests.
        MMKVManage.setCurrentBind(watch)
        backend.put("/app-api/chat/friend/getFriends", """{"data":[{"friendId":"501","nickname":"Ann","friendType":0,"friendState":0,"userStatus":0}]}""")
        backend.put("/app-api/chat/group/queryGroupList", """{"data":[{"id":77,"userId":20001,"name":"Class"}]}""")
        backend.put("/app-api/chat/apply/getApplyList", """{"data":[{"id":"a1","nickname":"Eve","state":"0","adminUserID":"1"},
            {"id":"a2","nickname":"Fay","state":"0","adminUserID":"1"}]}""")
        val list = Robolectric.buildActivity(BindChatFriend2Activity::class.java).setup().also { screens.add(it) }.get()
        // Waits for one friend, two requests and a group tab that shows one group.
        idleUntil { rowCount(list.dataBinding.rvFriend) == 1 && list.dataBinding.verifyUnreadCount.text == "2" &&
            list.dataBinding.tabGroup.text == list.getString(R.string.group_num, 1) }
        // The friends request names the watch's id.
        assertTrue(sent("/app-api/chat/friend/getFriends").last().body.contains("20001"))

        // only the watch's admin may add
        list.dataBinding.addContainerLinear.performClick()
        assertEquals(list.getString(R.string.need_manage_permission), ShadowToast.getTextOfLatestToast())
        // After the refusal, the same watch is stored again with admin rights.
        MMKVManage.setCurrentBind(watch.apply { isadmin = 1 })

        // add: an empty search is refused, a number finds a user, who is asked with a message
        backend.put("/app-api/chat/friend/searchFriends", """{"data":[{"userId":"601","nickname":"Dan","mobile":"13900000001"}]}""")
        list.dataBinding.addContainerLinear.performClick()
        val add = open<BinderFriendAddActivity>()
        add.dataBinding.ivSearch.performClick()
        // Searching with an empty field shows the invalid-number toast.
        assertEquals(add.getString(R.string.input_phone_invalid), ShadowToast.getTextOfLatestToast())
        add.dataBinding.etSearch.setText("139")
        assertEquals(View.VISIBLE, add.dataBinding.ivCancle.visibility)
        add.dataBinding.ivCancle.performClick()
        assertEquals("", add.dataBinding.etSearch.text.toString())
        add.dataBinding.etSearch.setText("13900000001")
        add.dataBinding.ivSearch.performClick()
        idleUntil { rowCount(add.dataBinding.recyclerView) == 1 }
        row(add.dataBinding.recyclerView, 0).findViewById<View>(R.id.add_friend).performClick()
        confirm(add, "hello Dan")
        idleUntil { sent("/app-api/chat/apply/apply").isNotEmpty() }
        // The apply request names the found user, the watch and the message.
        assertTrue(sent("/app-api/chat/apply/apply").single().body.let { it.contains("601") && it.contains("20001") && it.contains("hello Dan") })
        // searched again, the same row shows a user already added: its button asks nothing
        backend.put("/app-api/chat/friend/searchFriends", """{"data":[{"userId":"602","nickname":"Eve","mobile":"13900000002","state":1}]}""")
        add.dataBinding.etSearch.setText("13900000002")
        add.dataBinding.ivSearch.performClick()
        idleUntil { row(add.dataBinding.recyclerView, 0).findViewById<TextView>(R.id.name).text == "Eve" }
        row(add.dataBinding.recyclerView, 0).findViewById<View>(R.id.add_friend).performClick()
        val decor = add.window.decorView as ViewGroup
        // No popup with a sure button appears, and no second apply request is sent.
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it).findViewById<View>(R.id.sure) != null })
        assertEquals(1, sent("/app-api/chat/apply/apply").size)

        // requests: agree one, reject and delete the other
        list.dataBinding.verifyContainerLinear.performClick()
        val verify = open<VerfiyFriendActivity>()
        idleUntil { rowCount(verify.dataBinding.newMsg) == 2 }
        // Going by the endpoints checked below, 0 agrees to a1 and 1 rejects a2.
        verify.viewModel.dealWatchRequest("a1", 0)
        verify.viewModel.dealWatchRequest("a2", 1)
        verify.viewModel.deleteWatchResponse("a2")
        idleUntil { listOf("agreeApply", "rejectApply", "delApply").all { sent("/app-api/chat/apply/$it").isNotEmpty() } }
        assertTrue(sent("/app-api/chat/apply/agreeApply").single().body.let { it.contains("a1") && it.contains("20001") })
        assertTrue(sent("/app-api/chat/apply/rejectApply").single().body.contains("a2"))

        // a friend's detail, then delete it from the watch
        backend.put("/app-api/chat/friend/getFriendInfo", """{"data":{"friendId":"501","nickname":"Ann","friendType":0,"friendState":0,"userStatus":0}}""")
        row(list.dataBinding.rvFriend, 0).performClick()
        val detail = open<FriendDetailActivity>()
        idleUntil { detail.friend != null }
        assertEquals(View.VISIBLE, detail.dataBinding.tvDeleteFriend.visibility)
        detail.dataBinding.tvDeleteFriend.performClick()
        confirm(detail)
        idleUntil { detail.isFinishing }
        // Deleting from the watch's list names both the friend and the watch.
        assertTrue(sent("/app-api/chat/friend/deleteFriend").single().body.let { it.contains("501") && it.contains("20001") })
    }

    @Test
    fun receivedVoiceIsDownloadedToItsFileAndMarkedDone() {
        // Sets up the app's directories, including voicePath.
        PathUtils.getInstance().initDirs(app)
        // A small file that begins with the AMR header; the backend's download answer points at
        // it.
        val amr = File(app.cacheDir, "v.amr").also { it.writeBytes("#!AMR\n0123456789".toByteArray()) }
        backend.put("/app-api/app/file/upload/downloadFiles", """{"file":"${amr.absolutePath}"}""")
        connectStandInPush()
        // msgType 2 with second 3: a voice message whose data is the address of the file.
        pushToApp("""{"type":${PushType.CHAT_MESSAGE.value},"fromUser":"20001","toUser":"10001","msgId":5001,"msgType":2,"second":3,"data":"http://files.example/w.amr"}""")
        // Waits both for the unread count and for the row to be marked SUCCESS after the download.
        idleUntil { runBlocking { chat.getChatUnRead("10001", "20001") } == 1 && runBlocking { chat.getMessagesBymsgId("5001") }.status == Status.SUCCESS }
        val voice = runBlocking { chat.getMessagesBymsgId("5001") }
        // The file is saved under voicePath, in a folder for each sender, named by msgId with
        // .amr.
        assertEquals(PathUtils.voicePath + "20001" + File.separator + "5001.amr", voice.data2)
        assertEquals("#!AMR\n0123456789", File(voice.data2!!).readText())
        // The download is requested at the path with a trailing slash, and the address goes in the
        // url query.
        val asked = sent("/app-api/app/file/upload/downloadFiles/").single()
        assertEquals("url=http://files.example/w.amr", asked.query)

        // a download that fails leaves no file; the row's failed mark fetches it again
        backend.put("/app-api/app/file/upload/downloadFiles", """{"status":500}""")
        pushToApp("""{"type":${PushType.CHAT_MESSAGE.value},"fromUser":"20001","toUser":"10001","msgId":5002,"msgType":2,"second":3,"data":"http://files.example/w2.amr"}""")
        idleUntil { runBlocking { chat.getChatUnRead("10001", "20001") } == 2 && runBlocking { chat.getMessagesBymsgId("5002") }.status == Status.FAIL }
        // data2 holds the path even after a failed download, though no file exists there.
        val failed = File(runBlocking { chat.getMessagesBymsgId("5002") }.data2!!)
        assertTrue(!failed.exists())
        backend.put("/app-api/app/file/upload/downloadFiles", """{"file":"${amr.absolutePath}"}""")
        val screen = openChat("20001")
        idleUntil { screen.rows().size == 2 }
        // Finds 5002's row in the list; its failed mark starts the download again.
        row(screen.findViewById(R.id.msg_rv), screen.rows().indexOfFirst { it.msgid == "5002" }).findViewById<View>(R.id.sendError).performClick()
        idleUntil { runBlocking { chat.getMessagesBymsgId("5002") }.status == Status.SUCCESS }
        // The same path now holds the downloaded content.
        assertEquals("#!AMR\n0123456789", failed.readText())
    }
}
