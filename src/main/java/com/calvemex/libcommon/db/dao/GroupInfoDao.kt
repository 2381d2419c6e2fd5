/*
 * Room access to chat groups, keyed by the primary key id; the REPLACE inserts overwrite a group
 * already stored under that id.
 */
package com.calvemex.libcommon.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvemex.libcommon.db.entity.GroupInfo

@Dao
interface GroupInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groupInfo: GroupInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groups: List<GroupInfo>)

    @Update
    fun update(groupInfo: GroupInfo)

    @Query("delete from GroupInfo")
    fun deleteAll()

    /**
     * Leaves the group's members, messages and session rows in place.
     */
    @Query("delete from GroupInfo where id = :groupId")
    fun delete(groupId: Long)

    /**
     * Room returns an empty list, not null, when no group is stored.
     */
    @Query("select * from GroupInfo")
    fun getGroupInfoList(): List<GroupInfo>?

    /** Groups whose name contains [key]. */
    @Query("select * from GroupInfo where name like '%' || :key || '%'")
    fun getGroupInfoList(key: String): List<GroupInfo>?

    @Query("select * from GroupInfo where id = :groupId limit 1")
    fun getGroupInfo(groupId: Long): GroupInfo

    /**
     * Changes only GroupInfo; the copies on the group's sessions change through
     * SessionDao.updateAvatar and updateGroupName.
     */
    @Query("update GroupInfo set avatar = :avatar where id = :groupId")
    fun updateAvatar(groupId: Long, avatar: String)

    @Query("update GroupInfo set name = :name where id = :groupId")
    fun updateGroupName(groupId: Long, name: String)
}
