/*
 * Room access to an account's chat sessions, keyed by the generated id and found by account, to_id
 * and chatType. The list and search queries build SessionAllData rows with left joins to the last
 * message (ChatMessages._id = last_msgid) and to the Friend row (uid = to_id). A session with no
 * stored message or no friend row therefore still appears, with null content. Group sessions are
 * matched by to_id with chatType 1, single ones with chatType 0.
 */
package com.calvemex.libcommon.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.calvemex.libcommon.db.entity.ChatSession
import com.calvemex.libcommon.db.entity.SessionAllData

/**
 * Chat sessions. A session's display name and avatar come from the Friend table for single chats
 * (remark before name) and from the session's group copies for group chats (chatType 1).
 */
@Dao
interface SessionDao {

    /**
     * Returns the new id, the value messages store as session_id.
     */
    @Insert
    fun insert(session: ChatSession): Long

    @Update
    fun update(session: ChatSession)

    /**
     * A null toid makes to_id = null unknown in SQL, so nothing matches and null is returned.
     */
    @Query("select * from ChatSession where account = :account and to_id = :toid and chatType = :chatType limit 1")
    fun getChatSession(account: String, toid: String?, chatType: Int): ChatSession?

    /** The account's sessions with their last message, newest first. */
    @Query(
        "select s.id as session_id, s.to_id as to_id, s.chatType as chatType, s.last_msg_time as last_msg_time," +
            " s.unread_message_counts as unread_message_counts, s.message_counts as message_counts," +
            " m.content as content, m.msgType as msgType," +
            " case when s.chatType = 1 then s.groupName else coalesce(nullif(f.remark, ''), f.name, s.to_id) end as name," +
            " case when s.chatType = 1 then s.groupIcon else f.headerIcon end as avatar" +
            " from ChatSession s left join ChatMessages m on m._id = s.last_msgid" +
            " left join Friend f on f.uid = s.to_id" +
            " where s.account = :account order by s.last_msg_time desc"
    )
    /**
     * Name example: a remark of '' becomes null through nullif, so the name 'Ann' is shown; with
     * no Friend row the to_id is shown. Group rows ignore the Friend join.
     */
    fun getChatSessionFriendListLD(account: String): List<SessionAllData>

    /** The account's sessions whose friend or group name contains [key]. */
    @Query(
        "select s.id as session_id, s.to_id as to_id, s.chatType as chatType, s.last_msg_time as last_msg_time," +
            " s.unread_message_counts as unread_message_counts, s.message_counts as message_counts," +
            " m.content as content, m.msgType as msgType," +
            " case when s.chatType = 1 then s.groupName else coalesce(nullif(f.remark, ''), f.name, s.to_id) end as name," +
            " case when s.chatType = 1 then s.groupIcon else f.headerIcon end as avatar" +
            " from ChatSession s left join ChatMessages m on m._id = s.last_msgid" +
            " left join Friend f on f.uid = s.to_id" +
            " where s.account = :account and (case when s.chatType = 1 then s.groupName else coalesce(nullif(f.remark, ''), f.name, s.to_id) end)" +
            " like '%' || :key || '%' order by s.last_msg_time desc"
    )
    /**
     * A key of '' matches every row whose name is not null. A group session with a null groupName
     * never matches, and % or _ in key act as wildcards.
     */
    fun searchSession(account: String, key: String): List<SessionAllData>

    /** Unread messages over all the account's sessions. */
    @Query("select ifnull(sum(unread_message_counts), 0) from ChatSession where account = :account")
    fun getChatUnReadCount(account: String): Int

    /**
     * Room re-runs this whenever ChatSession changes; ifnull gives 0 for an account without
     * sessions.
     */
    @Query("select ifnull(sum(unread_message_counts), 0) from ChatSession where account = :account")
    fun getChatUnReadCountLD(account: String): LiveData<Int>

    /** Unread messages of the account's session(s) with [toid]. */
    @Query("select ifnull(sum(unread_message_counts), 0) from ChatSession where account = :account and to_id = :toid")
    fun getChatUnReadLD(account: String, toid: String): LiveData<Int>

    /**
     * Sums over both chat types, so a single and a group session with the same to_id add up.
     */
    @Query("select ifnull(sum(unread_message_counts), 0) from ChatSession where account = :account and to_id = :toid")
    fun getChatUnRead(account: String, toid: String): Int

    @Query("delete from ChatSession where id = :session_id")
    fun delete(session_id: Long)

    @Query("update ChatSession set unread_message_counts = 0 where id = :session_id")
    fun setAllRead(session_id: Long)

    /**
     * to_id is text, so the integer groupId is compared as text: 12 matches '12'.
     */
    @Query("delete from ChatSession where to_id = :groupId and chatType = 1")
    fun deleteByGroupId(groupId: Long)

    @Query("delete from ChatSession where to_id = :friendId and chatType = 0")
    fun deleteByFriendId(friendId: String)

    @Query("update ChatSession set groupIcon = :avatar where to_id = :groupId and chatType = 1")
    fun updateAvatar(groupId: Long, avatar: String)

    @Query("update ChatSession set groupName = :name where to_id = :groupId and chatType = 1")
    fun updateGroupName(groupId: Long, name: String)
}
