/*
 * Builds a version-1 message database file by hand, then opens it through the database that
 * PushDbModule provides, so the first query runs the migrations and the test reads the seeded rows
 * back through the DAOs. setUp initialises MMKV and sets the user id to "100", the same account
 * the seeded rows and the queries use. writeVersion1File must run before provideMessageDB, because
 * the file has to exist when the database is first opened. tearDown closes the database kept in
 * the db field and clears the user info, so the next test starts signed out.
 */
package com.calvemex.libcommon.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.di.PushDbModule
import com.calvemex.libcommon.utils.MMKVManage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** MessageDB as PushDbModule opens it, upgraded from a version-1 file through its migrations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDbTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so tearDown can close the database even when an assertion fails partway
     * through; it stays null when a test never opens one.
     */
    private var db: MessageDB? = null

    @Before
    fun setUp() {
        // MMKV has to be initialised before MMKVManage reads or writes any value, both here and in
        // tearDown.
        MMKV.initialize(app)
        MMKVManage.uid = "100"
    }

    @After
    fun tearDown() {
        // Closing releases the handle on message.db; the ?. skips the call when no database was
        // opened.
        db?.close()
        MMKVManage.clearUserInfo()
    }

    /**
     * Version 1 as the migrations imply it: BindUserEntity without the columns that 1->2, 3->4,
     * 4->5 and 5->6 add, ChatSession without groupName/groupIcon, Friend with the six columns that
     * 4->5 copies, and neither AdConfigDTO (2->3) nor GroupInfo/GroupMember (4->5).
     */
    private fun writeVersion1File() {
        // This is the same file name and database directory the app's database is opened from, so
        // the provider finds the file as an existing version-1 database instead of creating a new
        // one.
        val file = app.getDatabasePath("message.db")
        // The databases directory may not exist yet in a fresh Robolectric sandbox, and the file
        // is created inside it.
        file.parentFile!!.mkdirs()
        // Plain SQLiteDatabase rather than the app's database class, so the schema is exactly the
        // hand-written version-1 one.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE ChatMessages (fromUserId TEXT, toUserId TEXT, msgid TEXT, msgType INTEGER NOT NULL, chatType INTEGER NOT NULL, direct INTEGER NOT NULL, sendTime INTEGER NOT NULL, status INTEGER NOT NULL, _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, session_id INTEGER, unread INTEGER NOT NULL, isListened INTEGER NOT NULL, content TEXT, second INTEGER NOT NULL, messageId INTEGER NOT NULL, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT)")
            execSQL("CREATE TABLE ChatSession (account TEXT NOT NULL, to_id TEXT, chatType INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, last_msgid INTEGER NOT NULL, message_counts INTEGER NOT NULL, unread_message_counts INTEGER NOT NULL, last_msg_time INTEGER NOT NULL)")
            execSQL("CREATE TABLE BindUserEntity (userId TEXT NOT NULL, account TEXT, name TEXT, phone TEXT, avatar TEXT, imei TEXT, sex INTEGER, age INTEGER, height INTEGER, weight INTEGER, relationType INTEGER NOT NULL, relationName TEXT, isadmin INTEGER NOT NULL, remark TEXT, PRIMARY KEY(userId))")
            execSQL("CREATE TABLE Friend (uid TEXT NOT NULL, account_id TEXT, name TEXT, remark TEXT, headerIcon TEXT, imei TEXT, PRIMARY KEY(uid))")
            execSQL("INSERT INTO BindUserEntity (userId, account, name, imei, relationType, isadmin) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>("w1", "100", "Watch", "8600", 2, 1))
            // chatType is stored here as 5; the lookup below by ChatType.SINGLE_CHAT.value finds
            // this row only if the migrations map that stored value to the one the lookup uses.
            execSQL("INSERT INTO ChatSession (account, to_id, chatType, last_msgid, message_counts, unread_message_counts, last_msg_time) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>("100", "200", 5, 1, 1, 1, 1000))
            // session_id 1 points at the session inserted just before, which AUTOINCREMENT gives
            // id 1 because the table was empty. chatType 5 is the old value; the test expects it
            // to read back as 0.
            execSQL("INSERT INTO ChatMessages (fromUserId, toUserId, msgid, msgType, chatType, direct, sendTime, status, session_id, unread, isListened, content, second, messageId) VALUES (?, ?, ?, 0, 5, 1, 1000, 0, 1, 1, 0, ?, 0, 0)",
                arrayOf<Any>("200", "100", "m1", "old text"))
            // Only four of Friend's six version-1 columns are set, so remark and headerIcon stay
            // null through the 4->5 copy.
            execSQL("INSERT INTO Friend (uid, account_id, name, imei) VALUES (?, ?, ?, ?)",
                arrayOf<Any>("300", "100", "Amy", "8601"))
            version = 1
            close()
        }
    }

    @Test
    fun version1FileIsUpgradedThroughTheAppMigrationsAndKeepsItsRows() {
        writeVersion1File()
        // The provider is called directly, outside any DI graph. also stores the database in the
        // field before any query can fail, so tearDown can still close it.
        val db = PushDbModule().provideMessageDB(app).also { db = it }

        // The first query opens the file: Room runs 1->6 and then checks every table against the entities.
        runBlocking(Dispatchers.IO) {
            // The !! turns a lost row into a failure here, instead of a null error further down.
            val watch = db.getBindUserDao().getBindUser("100", "w1")!!
            assertEquals("8600", watch.imei)
            // userSource 1 and userStatus 0 are the values the test expects the migrations to give
            // a watch that existed before them.
            assertEquals(1, watch.userSource)
            assertEquals(0, watch.userStatus)
            val session = db.getSessionDao().getChatSession("100", "200", ChatType.SINGLE_CHAT.value)
            assertNotNull(session)
            val message = db.getMessageDao().getMessagesBymsgId("m1")
            assertEquals("old text", message.content)
            assertEquals(0, message.chatType)
            // 4->5 rebuilds Friend; an existing friend is kept with type 0 and userStatus 0.
            val friend = db.getFriendDao().getFriend("300")
            assertEquals("Amy", friend.name)
            assertEquals(0, friend.type)
            assertEquals(0, friend.userStatus)
            // This reads the schema version from the open SQLite handle. A file dropped and
            // recreated at version 6 would also pass this check, which is why the row checks above
            // come first.
            assertEquals(6, db.openHelper.readableDatabase.version)
        }
    }
}
