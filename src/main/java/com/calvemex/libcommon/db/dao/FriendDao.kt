package com.calvemex.libcommon.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvemex.libcommon.db.entity.Friend

/**
 * The account's friends (table Friend), a copy of the server's friend list.
 */
@Dao
interface FriendDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friends: List<Friend>)

    @Query("delete from Friend")
    fun deleteAll()

    @Query("select * from Friend")
    fun getFriendList(): List<Friend>

    /** Friends whose name or remark contains [key]. */
    @Query("select * from Friend where name like '%' || :key || '%' or remark like '%' || :key || '%'")
    fun getFriendList(key: String): List<Friend>

    @Query("select * from Friend where uid = :uid limit 1")
    fun getFriend(uid: String): Friend

    /** The friend with user id [userId], or null when the user is no friend. */
    @Query("select * from Friend where uid = :userId limit 1")
    fun isFriend(userId: Long): Friend?

    @Query("update Friend set remark = :remark where uid = :uid")
    fun updateRemark(uid: String, remark: String)

    @Query("delete from Friend where uid = :uid")
    fun delete(uid: String)
}
