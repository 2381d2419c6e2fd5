/*
 * Room access to chat messages. insert returns the generated _id that ChatSession.last_msgid
 * points at, and update works by that key. Deletes go by server msgid, by session or by peer.
 */
package com.calvemex.libcommon.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.calvemex.libcommon.db.entity.ChatMessages

@Dao
interface MessageDao {

    /** Returns the new row id. */
    @Insert
    fun insert(message: ChatMessages): Long

    @Update
    fun update(message: ChatMessages)

    @Query("delete  from ChatMessages where msgid=:msg_id")
    fun delete(msg_id: String)

    @Query("delete from ChatMessages where session_id=:session_id")
    fun delete(session_id: Long)

    /**
     * chatType 0 keeps a group that shares the same id string from losing its messages;
     * deleteByGroupId uses 1.
     */
    @Query("delete from ChatMessages where toUserId=:friendId and chatType = 0")
    fun deleteByFriendId(friendId: String)

    @Query("delete from ChatMessages where toUserId=:groupId and chatType = 1")
    fun deleteByGroupId(groupId: Long)

    @Query("Update  ChatMessages SET isListened = 1 where session_id=:session_id and msgid=:msgid")
    fun setListened(session_id: Long, msgid: String)

    /** The first [count] messages of the session, oldest first. */
    @Query("select * from ChatMessages where session_id=:session_id order by sendTime asc limit :count")
    fun getMessagesBySession(session_id: Long, count: Int): LiveData<List<ChatMessages>>

    /**
     * SQLite column names are case-insensitive, so msgId here is the msgid column.
     */
    @Query("select * from ChatMessages where msgId=:msgId")
    fun getMessagesBymsgId(msgId: String): ChatMessages
}
