package com.calvemex.libcommon.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvemex.libcommon.db.entity.GroupMember

/**
 * Group members (table GroupMember). state 0 = still in the group.
 */
@Dao
interface GroupMemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(members: List<GroupMember>)

    @Query("delete from GroupMember where groupId = :groupId")
    fun deleteAll(groupId: Long)

    @Query("select * from GroupMember where groupId = :groupId")
    fun getGroupMembers(groupId: Long): List<GroupMember>?

    @Query("select * from GroupMember where groupId = :groupId and state = 0")
    fun getGroupMembersNormal(groupId: Long): List<GroupMember>?

    /** Members in the group whose name or remark contains [key]. */
    @Query(
        "select * from GroupMember where groupId = :groupId and state = 0" +
            " and (name like '%' || :key || '%' or remark like '%' || :key || '%')"
    )
    fun getGroupMembersNormal(groupId: Long, key: String): List<GroupMember>?

    /** Marks the members with these user ids as no longer in their group (state 1). */
    @Query("update GroupMember set state = 1 where userId in (:idList)")
    fun updateGroupMembers(idList: List<String>)
}
