package com.calvemex.libcommon.db

import androidx.lifecycle.LiveData
import com.calvemex.libbase.base.net.AdConfigDTO
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.utils.MMKVManage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Local store of the bound watch users, the friends' remarks and the ad configurations. Reads
 * suspend on Dispatchers.IO; the writes called from network callbacks run in their own IO
 * coroutine. [db] is field-injected (BindUserUtils_MembersInjector).
 */
class BindUserUtils @Inject constructor() {

    @Inject
    lateinit var db: MessageDB

    /** Stores (or replaces) [user] as a watch user of the logged-in account. */
    fun updateBindUser(user: BindUserEntity) {
        if (user.account.isNullOrEmpty()) user.account = MMKVManage.uid
        CoroutineScope(Dispatchers.IO).launch {
            db.getBindUserDao().insert(user)
        }
    }

    /** Replaces the stored watch users of the logged-in account with [users]. */
    fun updateBindUser(users: List<BindUserEntity>) {
        val account = MMKVManage.uid
        users.forEach { it.account = account }
        CoroutineScope(Dispatchers.IO).launch {
            db.runInTransaction {
                db.getBindUserDao().deleteAll(account)
                db.getBindUserDao().insert(users)
            }
        }
    }

    suspend fun getBindUser(account: String, userId: String?): BindUserEntity? {
        if (userId == null) return null
        return withContext(Dispatchers.IO) {
            db.getBindUserDao().getBindUser(account, userId)
        }
    }

    fun getBindUserLD(account: String, userId: String): LiveData<BindUserEntity?> =
        db.getBindUserDao().getBindUserLD(account, userId)

    suspend fun getBindUserByIMEI(account: String, imei: String?): BindUserEntity? {
        if (imei == null) return null
        return withContext(Dispatchers.IO) {
            db.getBindUserDao().getBindUserByIMEI(account, imei)
        }
    }

    suspend fun getBindUsers(account: String): List<BindUserEntity> =
        withContext(Dispatchers.IO) { db.getBindUserDao().getBindUsers(account) }

    /** Removes the watch user [userId] (after unbinding). */
    fun cleanBindUserById(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getBindUserDao().delete(userId)
        }
    }

    /** Sets the admin flag of watch user [userId]: 1 admin, 2 plain guardian. */
    fun setBindUserAdmin(userId: String, isadmin: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getBindUserDao().setAdmin(userId, isadmin)
        }
    }

    /** Stores the remark of friend (or watch user) [friendId]. */
    fun setRemark(friendId: String, remark: String) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getFriendDao().updateRemark(friendId, remark)
            db.getBindUserDao().setRemark(friendId, remark)
        }
    }

    /** Removes friend [friendId] from the local friend list. */
    fun deleteFriend(friendId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getFriendDao().delete(friendId)
        }
    }

    /** Removes the single chat with [friendId] and its messages. */
    fun deleteSession(friendId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            db.getSessionDao().deleteByFriendId(friendId)
            db.getMessageDao().deleteByFriendId(friendId)
        }
    }

    /**
     * Stores the ad configurations from the ad server. A position already stored keeps its local
     * counters (lastShowTime, todayShowTime, todayDeter); its rules are replaced.
     */
    fun updateAdStatus(configs: List<AdConfigDTO>?) {
        if (configs.isNullOrEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            val dao = db.getAdStatusDao()
            db.runInTransaction {
                for (config in configs) {
                    val old = dao.getAdStatus(config.id)
                    if (old == null) {
                        dao.insert(config)
                    } else {
                        val merged = AdConfigDTO(
                            config.adPosition, config.displayFrequency, config.interval,
                            config.upperLimit, config.adStatus, old.lastShowTime,
                            old.todayShowTime, config.probability, old.todayDeter
                        )
                        merged.id = config.id
                        dao.update(merged)
                    }
                }
            }
        }
    }

    /** The stored ad configurations (blocking: call off the main thread). */
    fun getAdStatus(): MutableList<AdConfigDTO> = db.getAdStatusDao().getAdStatus().toMutableList()
}
