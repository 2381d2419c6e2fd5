/*
 * Checks, under Robolectric, that ChatManager files two received messages from one friend into a
 * single session named from that friend's stored record, and counts both as unread. It also checks
 * that the count clears once the session is marked read. setUp sets the MMKV uid and opens a
 * MessageDB before each test, and tearDown closes it and clears the user info. Message saving
 * finishes later, so the test polls unread counts through waitUntil before it reads sessions.
 */
package com.selravia.push

import android.app.Application
import android.os.Looper
import com.calvemex.libcommon.db.MessageDB
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.di.PushDbModule
import com.calvemex.libcommon.utils.MMKVManage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ChatManager keeps received chat messages in the MessageDB that PushDbModule opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: MessageDB

    @Before
    fun setUp() {
        MMKV.initialize(app)
        // This uid matches the receiver id "100" used in every ChatMessages and query below.
        MMKVManage.uid = "100"
        db = PushDbModule().provideMessageDB(app)
    }

    @After
    fun tearDown() {
        db.close()
        MMKVManage.clearUserInfo()
    }

    /**
     * Polls the condition for up to 5 s, draining the main looper between tries so work posted
     * there can finish; check throws IllegalStateException with "timed out" once the deadline
     * passes.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun receivedMessagesShareOneSessionNamedAfterTheFriend() {
        // Assigning db directly makes ChatManager use this test's MessageDB.
        val chat = ChatManager().also { it.db = db }
        // The friend row must exist before the first message arrives; the session name asserted
        // below is "Granny", the fourth constructor argument, not "Ann".
        runBlocking(Dispatchers.IO) { db.getFriendDao().insert(listOf(Friend("200", "13800000000", "Ann", "Granny", null, "8600", 1, 1))) }

        chat.addReceiverChatMessage(ChatMessages("200", "100", "m1", sendTime = 1000).apply { content = "hello" })
        // Waiting for a count of 1 before the second message keeps the saves in order, so m2's
        // "again" is the session's latest content.
        waitUntil { runBlocking { chat.getChatUnRead("100", "200") } == 1 }
        chat.addReceiverChatMessage(ChatMessages("200", "100", "m2", sendTime = 2000).apply { content = "again" })
        waitUntil { runBlocking { chat.getChatUnRead("100", "200") } == 2 }

        val sessions = runBlocking { chat.getSessionListLD("100") }
        assertEquals(1, sessions.size)
        assertEquals("200", sessions[0].to_id)
        assertEquals("Granny", sessions[0].name)
        assertEquals("again", sessions[0].content)
        assertEquals(2, sessions[0].message_counts)
        val first = runBlocking { chat.getMessagesBymsgId("m1") }
        assertEquals("hello", first.content)
        // The message and its session share one session_id, which sessionRead takes below.
        assertEquals(sessions[0].session_id, first.session_id)

        // Reading the one session clears the user's whole unread total, from 2 to 0.
        runBlocking { chat.sessionRead(sessions[0].session_id) }
        assertEquals(0, runBlocking { chat.getChatUnReadCount("100") })
    }
}
