package com.zalvilio.manage.ui.geo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.Ability
import com.zalvilio.manage.entity.AbilityResp
import com.zalvilio.manage.entity.BindUserInfo
import com.zalvilio.manage.entity.HomeChildMenu
import com.zalvilio.manage.entity.HomeMenu
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.util.AbilityMap
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Shared by the main screen's home tab (HomeFragment2) and map tab (LocationFragment and its
 * LocationChildFragment pages), which all take it from the activity's ViewModelProvider: the
 * bound watches (also stored locally through [bindUserUtils], where the other screens read them),
 * their online/battery state, their menus and their last locations.
 */
class HomeVM @Inject constructor(val repo: WatchRepo, val bindUserUtils: BindUserUtils) : ViewModel() {

    /**
     * Location state of one watch on the map tab.
     */
    class WatchLocationInfo {
        /**
         * Last location received from the server.
         */
        var pathEntity: PathEntity? = null

        /**
         * True from a "locate now" request until a new location arrives or polling gives up.
         */
        @get:JvmName("getLoadingFlag")
        var isLoading: Boolean? = false

        /**
         * How many polls the running "locate now" has made.
         */
        var updateCount: Int? = 0

        /**
         * When true, the next location read for this watch starts a "locate now" by itself.
         */
        var shouldAutoLoad: Boolean = true

        /**
         * createTime of the location held when "locate now" was sent; a location with another
         * time is a new one.
         */
        var requestTime: String? = null

        fun isLoading(): Boolean = isLoading == true
    }

    /**
     * The texts of the current watch's location card, filled by LocationFragment.
     */
    class LocationInfo(
        var address: String? = null,
        var description: String? = null,
        var type: Int? = -1,
        var createTime: String? = null
    )

    // ---- home ----

    /**
     * Result of getBindList: true on success (the list is in [bindListMLD]), false on failure.
     */
    val getBindResult = MutableLiveData<Boolean>()

    /**
     * The bound watches, in server order.
     */
    val bindListMLD = ArrayList<BindUserEntity>()

    /**
     * userId -> position in [bindListMLD].
     */
    val bindIndexMap = HashMap<String, Int>()

    /**
     * userId -> online state, battery, name and avatar of that watch.
     */
    val bindUserMap = HashMap<String, BindUserInfo>()

    /**
     * Posts true each time [bindUserMap] has been updated.
     */
    val getBindUserInfoResult = MutableLiveData<Boolean>()

    /**
     * userId -> the "more" menus the watch model allows, with the ability JSON they came from.
     */
    val menuMap = HashMap<String, Ability>()

    val warningMsgCount = MutableLiveData<Int>()
    val userDetailMLD = MutableLiveData<UserDetail?>()

    // ---- map ----

    val bindLocationMap = HashMap<String, WatchLocationInfo>()
    val locationInfo = LocationInfo()

    /**
     * Set by LocationFragment once the address of the watch's location is known (false when it
     * is not).
     */
    val getLocationResult = MutableLiveData<Boolean>()

    /**
     * Posts the watch id whose last location has been read (getCurrentLocation).
     */
    val locationGetMLD = MutableLiveData<String>()

    /**
     * Posts true when the last location could not be read.
     */
    val locationError = MutableLiveData<Boolean>()

    /**
     * Posts the watch id a "locate now" was accepted for, so that polling starts.
     */
    val locationNow = MutableLiveData<String>()

    /**
     * Posts the watch id of each poll result (getUpdateLocation).
     */
    val locationUpdateMLD = MutableLiveData<String>()

    /**
     * Posted whenever the "locating" spinner may have to start or stop.
     */
    val updateAnimatorMLD = MutableLiveData<Boolean>()

    /**
     * Details of the current watch's wearer.
     */
    fun getUserDetail() {
        val bindId = MMKVManage.bind_id
        if (bindId.isBlank()) return
        repo.getUserDetail(MMKVManage.uid, bindId, object : CommonObserver<UserDetail?>() {
            override fun onSuccess(result: UserDetail?) {
                userDetailMLD.value = result
            }
        })
    }

    /**
     * The watches bound to the account; then each watch's menus from its model's ability config.
     */
    fun getBindList() {
        repo.getBindList(MMKVManage.uid, object : CommonObserver<List<BindUserEntity>>() {
            override fun onSuccess(result: List<BindUserEntity>?) {
                bindListMLD.clear()
                bindIndexMap.clear()
                result?.let { bindListMLD.addAll(it) }
                bindUserUtils.updateBindUser(ArrayList(bindListMLD))
                bindListMLD.forEachIndexed { index, entity ->
                    bindIndexMap[entity.userId] = index
                    if (bindLocationMap[entity.userId] == null) {
                        bindLocationMap[entity.userId] = WatchLocationInfo()
                    }
                    getAbility(entity)
                }
                getBindResult.value = true
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                getBindResult.value = false
            }
        })
    }

    private fun getAbility(entity: BindUserEntity) {
        val userId = entity.userId
        repo.getHsmanByAbilityConfig(entity.hsman, entity.hstype, object : CommonObserver<List<AbilityResp>>() {
            override fun onSuccess(result: List<AbilityResp>?) {
                val json = result?.firstOrNull { !it.abilityJson.isNullOrBlank() }?.abilityJson ?: ""
                menuMap[userId] = Ability(buildMenus(json), json)
            }
        })
    }

    /**
     * Online state, battery, name and avatar of one watch into [bindUserMap].
     */
    fun getBindDeviceUser(userId: String) {
        repo.getBindDeviceUserList(userId, object : CommonObserver<List<BindUserInfo>>() {
            override fun onSuccess(result: List<BindUserInfo>?) {
                result?.forEach { info ->
                    bindUserMap[info.userId ?: userId] = info
                }
                getBindUserInfoResult.value = true
            }
        })
    }

    /**
     * Refreshes [bindUserMap] for the current watch (on every return to the home tab).
     */
    fun getBindDeviceUserList() {
        val bindId = MMKVManage.bind_id
        if (bindId.isBlank()) return
        getBindDeviceUser(bindId)
    }

    /**
     * Unread warning messages of the current watch.
     */
    fun getWarnUnread() {
        val bindId = MMKVManage.bind_id
        if (bindId.isBlank()) return
        repo.getWarnUnread(bindId, object : CommonObserver<Int>() {
            override fun onSuccess(result: Int?) {
                warningMsgCount.value = result ?: 0
            }
        })
    }

    private fun locationOf(bindId: String): WatchLocationInfo {
        return bindLocationMap[bindId] ?: WatchLocationInfo().also { bindLocationMap[bindId] = it }
    }

    /**
     * Reads the watch's last reported location.
     */
    fun getCurrentLocation(uid: String, bindId: String) {
        if (bindId.isBlank()) return
        repo.getLastLocation(uid, bindId, null, object : CommonObserver<PathEntity>() {
            override fun onSuccess(result: PathEntity?) {
                if (result == null) {
                    locationError.value = true
                    return
                }
                locationOf(bindId).pathEntity = result
                locationGetMLD.value = bindId
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                locationError.value = true
            }
        })
    }

    /**
     * Asks the watch to locate itself now. Once the server accepts, [locationNow] starts the
     * polling (getUpdateLocation) that waits for the new location.
     */
    fun postNowLocation(uid: String, bindId: String) {
        if (bindId.isBlank()) return
        val info = locationOf(bindId)
        info.requestTime = info.pathEntity?.createTime
        info.updateCount = 0
        info.isLoading = true
        updateAnimatorMLD.value = true
        repo.requestLocation(uid, bindId, object : CommonObserver<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                locationNow.value = bindId
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                super.onInnerCodeError(code, message, result)
                stopLoading(info)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                stopLoading(info)
            }
        })
    }

    private fun stopLoading(info: WatchLocationInfo) {
        info.isLoading = false
        updateAnimatorMLD.value = true
    }

    /**
     * One poll of a running "locate now": reads the last location again.
     */
    fun getUpdateLocation(uid: String, bindId: String) {
        repo.getLastLocation(uid, bindId, null, object : CommonObserver<PathEntity>() {
            override fun onSuccess(result: PathEntity?) {
                result?.let { locationOf(bindId).pathEntity = it }
                locationUpdateMLD.value = bindId
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                locationUpdateMLD.value = bindId
            }
        })
    }

    /**
     * True when the watch's location is newer than the one held when "locate now" was sent.
     */
    fun checkLocationUpdate(bindId: String): Boolean {
        val info = bindLocationMap[bindId] ?: return false
        val path = info.pathEntity ?: return false
        return path.createTime != info.requestTime
    }

    /**
     * Stops every "locate now" and lets each watch locate itself again when the map is shown next.
     */
    fun resetBindLocationMap() {
        bindLocationMap.values.forEach {
            it.isLoading = false
            it.updateCount = 0
            it.shouldAutoLoad = true
        }
    }

    companion object {

        /**
         * The "more" menus (AbilityMap.getMenus) that an ability JSON allows.
         *
         * The JSON is an object of ability key -> switch (1/0, true/false, "1"/"0"), or an array of
         * the keys that are on. Keys it does not name are off. A blank or unreadable JSON (no
         * config for the model) leaves every menu on. Groups left empty are dropped.
         */
        @JvmStatic
        fun buildMenus(json: String?): ArrayList<HomeMenu> {
            val menus = AbilityMap.getMenus()
            val enabled = parseAbility(json)
            AbilityMap.menuIndexMap.forEach { (key, index) ->
                menus.getOrNull(index.parent)?.childMenus?.getOrNull(index.child)?.isShow =
                    enabled == null || enabled.contains(key)
            }
            val result = ArrayList<HomeMenu>()
            menus.forEach { menu ->
                val shown = ArrayList<HomeChildMenu>()
                menu.childMenus.forEach { child -> if (child.isShow) shown.add(child) }
                if (shown.isNotEmpty()) {
                    menu.childMenus = shown.toMutableList()
                    result.add(menu)
                }
            }
            return result
        }

        /**
         * The keys switched on, or null when the JSON gives no config.
         */
        private fun parseAbility(json: String?): Set<String>? {
            if (json.isNullOrBlank()) return null
            return try {
                val text = json.trim()
                val keys = HashSet<String>()
                if (text.startsWith("[")) {
                    val array = JSONArray(text)
                    for (i in 0 until array.length()) keys.add(array.optString(i))
                } else {
                    val obj = JSONObject(text)
                    val names = obj.keys()
                    while (names.hasNext()) {
                        val key = names.next()
                        if (isOn(obj.opt(key))) keys.add(key)
                    }
                }
                keys
            } catch (e: Exception) {
                null
            }
        }

        private fun isOn(value: Any?): Boolean = when (value) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value == "1" || value.equals("true", true)
            else -> false
        }
    }
}
