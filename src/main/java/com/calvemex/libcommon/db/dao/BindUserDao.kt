/*
 * Room queries over bound watch users: the reads filter by account, while the updates and the
 * single delete key on userId alone. BindUserUtils replaces an account's list by calling deleteAll
 * then insert in one transaction.
 */
package com.calvemex.libcommon.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvemex.libcommon.db.entity.BindUserEntity

/**
 * The watch users bound to an account (table BindUserEntity).
 */
@Dao
interface BindUserDao {

    /**
     * userId is the sole primary key, so a row with a stored userId replaces it even when its
     * account differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: BindUserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: List<BindUserEntity>)

    @Query("select * from BindUserEntity where account = :account")
    fun getBindUsers(account: String): List<BindUserEntity>

    @Query("select * from BindUserEntity where account = :account and userId = :userId limit 1")
    fun getBindUser(account: String, userId: String): BindUserEntity?

    @Query("select * from BindUserEntity where account = :account and userId = :userId limit 1")
    fun getBindUserLD(account: String, userId: String): LiveData<BindUserEntity?>

    /**
     * Returns null when no row matches; if several rows share an imei, limit 1 returns one of
     * them.
     */
    @Query("select * from BindUserEntity where account = :account and imei = :imei limit 1")
    fun getBindUserByIMEI(account: String, imei: String): BindUserEntity?

    @Query("update BindUserEntity set isadmin = :isadmin where userId = :userId")
    fun setAdmin(userId: String, isadmin: Int)

    @Query("update BindUserEntity set remark = :remark where userId = :userId")
    fun setRemark(userId: String, remark: String)

    @Query("delete from BindUserEntity where userId = :userId")
    fun delete(userId: String)

    @Query("delete from BindUserEntity where account = :account")
    fun deleteAll(account: String)
}
