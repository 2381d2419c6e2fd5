/*
 * Turns app-level calls about watch users into requests on the WatchApi Retrofit interface. It
 * hands back that interface's Observable<HttpResult<T>> unchanged, without subscribing, mapping or
 * caching. Each method takes one of three routes: it passes a caller's entity or raw arguments
 * straight to the matching api method, it builds a Kotlin map under fixed key names and converts
 * it with toJsonRequestBody and the injected Gson, or it builds an OkHttp multipart form. The api
 * proxy and the Gson instance are fixed at construction. Only getFriendInfo also reads outside
 * state, the stored uid in MMKVManage, at call time.
 */
package com.zalvilio.manage.repo.http

import com.google.gson.Gson
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.db.entity.BindUser
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.entity.AlipayCache
import com.calvemex.libcommon.entity.BindRequest
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.http.ApiConfig
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.extension.toJsonRequestBody
import com.zalvilio.manage.entity.AbilityResp
import com.zalvilio.manage.entity.AddFriendEntity
import com.zalvilio.manage.entity.AddHealthSetEntity
import com.zalvilio.manage.entity.AlarmReceiver
import com.zalvilio.manage.entity.AlarmReq
import com.zalvilio.manage.entity.AvatarEntity
import com.zalvilio.manage.entity.BindApplyEntity
import com.zalvilio.manage.entity.BindBackEntity
import com.zalvilio.manage.entity.BindCodeResp
import com.zalvilio.manage.entity.BindEntity
import com.zalvilio.manage.entity.BindInfo
import com.zalvilio.manage.entity.BindUserInfo
import com.zalvilio.manage.entity.BindVerifyEntity
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.entity.BlockLogList
import com.zalvilio.manage.entity.CallLogDetail
import com.zalvilio.manage.entity.CallLogList
import com.zalvilio.manage.entity.ChatRecordResp
import com.zalvilio.manage.entity.CleanCount
import com.zalvilio.manage.entity.ColdCallBlockingResp
import com.zalvilio.manage.entity.ComplaintEntity
import com.zalvilio.manage.entity.Curriculum
import com.zalvilio.manage.entity.ExpensesItem
import com.zalvilio.manage.entity.FastContact
import com.zalvilio.manage.entity.FenceRecord
import com.zalvilio.manage.entity.FriendUnRead
import com.zalvilio.manage.entity.Geofence
import com.zalvilio.manage.entity.GetTimeTableResp
import com.zalvilio.manage.entity.HarassLogList
import com.zalvilio.manage.entity.InterceptConfig
import com.zalvilio.manage.entity.IsSavingPowerModeOn
import com.zalvilio.manage.entity.MigrationProgress
import com.zalvilio.manage.entity.MigrationResult
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.zalvilio.manage.entity.NewMigrationItem
import com.zalvilio.manage.entity.OnLineBack
import com.zalvilio.manage.entity.PathEntity
import com.zalvilio.manage.entity.PointRecord
import com.zalvilio.manage.entity.ReportRecord
import com.zalvilio.manage.entity.ResponseVerify
import com.zalvilio.manage.entity.ScoreReceiver
import com.zalvilio.manage.entity.SmsLogList
import com.zalvilio.manage.entity.StepCountEntity
import com.zalvilio.manage.entity.SupervisionAppItem
import com.zalvilio.manage.entity.SupervisionResult
import com.zalvilio.manage.entity.TestLocation
import com.zalvilio.manage.entity.TimingSwitchResp
import com.zalvilio.manage.entity.TransferBaby
import com.zalvilio.manage.entity.UpLoadFrequencyBack
import com.zalvilio.manage.entity.UserBindInfo
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.entity.UserDisableTime
import com.zalvilio.manage.entity.Userinfo
import com.zalvilio.manage.entity.WarningMessage
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.entity.WifiEntity
import com.zalvilio.manage.entity.transferResult
import com.zalvilio.manage.javabean.FootprintBean
import com.zalvilio.manage.ui.health.enity.HealthCode
import com.zalvilio.manage.ui.health.enity.HealthData
import com.zalvilio.manage.ui.health.enity.HeartConfig
import com.zalvilio.manage.ui.health.enity.HeartHistory
import com.zalvilio.manage.ui.health.enity.HeartLatest
import com.zalvilio.manage.ui.health.enity.RankInfo
import com.zalvilio.manage.ui.health.enity.TempConfig
import com.zalvilio.manage.ui.health.enity.TempHistory
import com.zalvilio.manage.ui.health.enity.TempLatest
import com.zalvilio.manage.ui.health.enity.WalkHistory
import com.zalvilio.manage.ui.health.enity.WalkLatest
import com.zalvilio.manage.ui.health.enity.WalkTarget
import com.zalvilio.manage.ui.health.enity.WarnEnity
import com.selravia.push.message.process.NewMessage

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Retrofit

/**
 * Built by injection from a Retrofit, the application object and a Gson. The Retrofit instance is
 * only used to create the api proxy below and is not kept as a field.
 */
class WatchNet @Inject constructor(
    retrofit: Retrofit,
    val context: BaseApplication,
    val gson: Gson
) {
    /**
     * Created once per WatchNet instance. Every request method below goes through this proxy, so
     * the base URL, converters and call adapter all come from the injected Retrofit's
     * configuration.
     */
    private val api = retrofit.create(WatchApi::class.java)


    /**
     * Sends all files in one multipart/form-data request, each under the repeated part name
     * "files" with its own file name. userId, fileClass and appName go to the api method as
     * separate arguments, and appName is "mubao" when the caller omits it.
     */
    fun uploadFiles(userId: String, files: List<File>, fileClass: String ,appName:String="mubao"): Observable<HttpResult<List<String>>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Parts follow list order. Two files with the same name give two parts carrying the same
        // file name, since nothing here removes duplicates.
        for (file in files) {
            // 获取真实文件名
            val fileName = file.name

            // 创建RequestBody
            val requestBody = RequestBody.create(
                "application/octet-stream".toMediaTypeOrNull(),
                file
            )

            // 添加到MultipartBody（保留原始文件名）
            builder.addFormDataPart("files", fileName, requestBody)
        }

        // OkHttp's MultipartBody.Builder.build() throws IllegalStateException when no part was
        // added, so an empty files list fails here, synchronously, before any Observable exists.
        // File bodies are read when the request is written, so each file must still exist then.
        val requestBody = builder.build()

        // The api receives userId, fileClass, appName, body, which is not this method's own
        // parameter order of userId, files, fileClass, appName.
        return api.uploadFiles(userId, fileClass,appName, requestBody)
    }


    fun changeBindData(loginUserId: String,bindUserEnity: BindUserEntity): Observable<HttpResult<Boolean>> {
        // Copies only userId, sex, age, height and weight from the entity; other BindUserEntity
        // fields are not put in the map. loginUserId is added as its own key for the acting
        // account.
        val map =
            mapOf("loginUserId" to loginUserId, "userId" to bindUserEnity.userId, "sex" to bindUserEnity.sex, "age" to bindUserEnity.age, "height" to bindUserEnity.height, "weight" to bindUserEnity.weight)
        return api.changeBindData(map.toJsonRequestBody(gson))
    }

    /**
     * The BindEntity is forwarded as is; how it is encoded is left to the api method and the
     * Retrofit converter.
     */
    fun bindWatch(entity: BindEntity): Observable<HttpResult<UserBindInfo>> {
        return api.bindWatch(entity)
    }

    /**
     * The imei string goes straight to the api method with no trimming or format check.
     */
    fun sendVerifyCode(imei: String): Observable<HttpResult<String>> {
        return api.sendVerifyCode(imei)
    }

    /**
     * Single-expression pass-through of uid to api.findWatchPhone.
     */
    fun findWatchPhone(uid: String): Observable<HttpResult<BindInfo>> = api.findWatchPhone(uid)

    //获取绑定列表
    fun getBindList(user_id: String): Observable<HttpResult<List<BindUserEntity>>> {
        // Keyed only by loginUserId, which is filled from the user_id parameter.
        val map = mapOf("loginUserId" to user_id)
        return api.getBindList(map.toJsonRequestBody(gson))
    }

    //获取设备联系人
    fun getDeviceGuardian(loginUserId:String,watch_id: String): Observable<HttpResult<List<NewGuardianReceiver>>> {
        // watch_id is sent under the key userId, so the map holds loginUserId and then the watch's
        // id as userId.
        val map = mapOf("loginUserId" to loginUserId, "userId" to watch_id)
        return api.getDeviceGuardian(map.toJsonRequestBody(gson))
    }

    //获取白名单
    fun getFriends(friend_id: String): Observable<HttpResult<List<BinderFriend>>> {
        // friend_id is sent under the key userId, and no login user id is included.
        val map = mapOf("userId"  to friend_id)
        return api.getWatchFriends(map.toJsonRequestBody(gson))
    }

    fun getApply(friend_id: String): Observable<HttpResult<List<BindApplyEntity>>> {
        // Same one-key map shape as getFriends, sent to a different api method.
        val map = mapOf("userId" to friend_id)
        return api.getApply(map.toJsonRequestBody(gson))
    }


    fun getVerifyList(user_id: String): Observable<HttpResult<List<ResponseVerify>>> {
        // Builds the same body as getApply; only the api method and the result type differ.
        val map = mapOf("userId" to user_id)
        return api.getVerifyList(map.toJsonRequestBody(gson))
    }

    fun searchUser(watchUserId:String,key: String): Observable<HttpResult<List<Userinfo>>> {
        // key is sent as searchValue next to watchUserId. An empty key is passed on unchanged,
        // with no check here.
        val map = mapOf("watchUserId" to watchUserId,"searchValue" to key)
        return api.searchUser(map.toJsonRequestBody(gson))
    }

    fun addfriendtowatch(entity: AddFriendEntity): Observable<HttpResult<String>> {
        return api.addfriendtowatch(entity)
    }

    /**
     * choise is forwarded as an Int with no range check. Arguments reach the api in the same order
     * as this method's parameters.
     */
    fun dealWatchRequest(request_id: String, user_id: String, parent_id: String, choise: Int): Observable<HttpResult<String>> {
        return api.dealWatchRequest(request_id, user_id, parent_id, choise)
    }

    fun agreeApply(applyId: String, loginUserId: String): Observable<HttpResult<String>> {
        // agreeApply and rejectApply build the same two-key map; only the api method called
        // differs.
        val map = mapOf("applyId" to applyId,"loginUserId" to loginUserId)
        return api.agreeApply(map.toJsonRequestBody(gson))
    }

    fun rejectApply(applyId: String, loginUserId: String): Observable<HttpResult<String>> {
        val map = mapOf("applyId" to applyId,"loginUserId" to loginUserId)
        return api.rejectApply(map.toJsonRequestBody(gson))
    }

    fun deleteWatchResponse(response_id: String, user_id: String): Observable<HttpResult<Boolean>> {
        // response_id is sent under applyId and user_id under loginUserId, so the key names do not
        // match the parameter names.
        val map = mapOf("loginUserId" to user_id,"applyId" to response_id)
        return api.deleteWatchResponse(map.toJsonRequestBody(gson))
    }

    fun deleteWatchFriend(friendId: String, watchUserId: String): Observable<HttpResult<Boolean>> {
        // Both ids go into the body under the same names as the parameters.
        val map = mapOf("friendId" to friendId,"watchUserId" to watchUserId)
        return api.deleteWatchFriend(map.toJsonRequestBody(gson))
    }

    /**
     * Three strings forwarded in parameter order.
     */
    fun getWhiteDetail(friend_id: String, user_id: String, parent_id: String): Observable<HttpResult<BinderFriend>> {
        return api.getWhiteDetail(friend_id, user_id, parent_id)
    }

    fun setWatchFriendRemark(remark: String, friend_id: String, watchid: String): Observable<HttpResult<Int>> {
        // The parameter order is remark, friend_id, watchid, but the map lists watchid first under
        // userId. mapOf keeps its listing order, not the parameter order.
        val map = mapOf("userId" to watchid,"friendId" to friend_id,"remark" to remark)
        return api.setWatchFriendRemark(map.toJsonRequestBody(gson))
    }

    fun setFriendRemark(reamrk: String, uid: String, user_id: String): Observable<HttpResult<String>> {
        // reamrk maps to remark, uid to friendId and user_id to userId. Swapping uid and user_id
        // at the call site would set the remark on the reverse pair.
        val map = mapOf("remark" to reamrk,"friendId" to uid,"userId" to user_id)
        return api.setFriendRemark(map.toJsonRequestBody(gson))
    }

    fun unbindWatch(watch_id: String, uid: String): Observable<HttpResult<Boolean>> {
        // Reuses api.deleteBind with the same keys as deleteBind below, but the parameter roles
        // are reversed. Here the first parameter, watch_id, becomes deviceUserId and the second,
        // uid, becomes loginUserId. Example: unbindWatch("w1","u1") and deleteBind("u1","w1") send
        // the same body.
        val map = mapOf("loginUserId" to uid,"deviceUserId" to watch_id)
        return api.deleteBind(map.toJsonRequestBody(gson))
    }

    fun getAlarmClockList(user_id: String, friend_id: String): Observable<HttpResult<List<AlarmReceiver>>> {
        // friend_id is sent as userId and user_id as loginUserId.
        val map = mapOf("loginUserId" to user_id,"userId" to friend_id)
        return api.getAlarmList(map.toJsonRequestBody(gson))
    }

    /**
     * addAlarmClock and updateAlarmClock both forward the AlarmReq unchanged; only the api method
     * differs.
     */
    fun addAlarmClock(entity: AlarmReq): Observable<HttpResult<Boolean>> {
        return api.addAlarmClock(entity)
    }

    fun deleteAlarmClock(user_id: String, friend_id: String, ids: String): Observable<HttpResult<Boolean>> {
        // ids is one String sent under alarmId; nothing here splits or checks it.
        val map = mapOf("loginUserId" to user_id,"userId" to friend_id,"alarmId" to ids)
        return api.deleteAlarmClock(map.toJsonRequestBody(gson))
    }

    fun updateAlarmClock(entity: AlarmReq): Observable<HttpResult<Boolean>> {
        return api.updateAlarmClock(entity)
    }

    fun searchDevice(loginUserId:String,userId: String): Observable<HttpResult<Boolean>>{
        // type is always the fixed Int 86, so callers cannot pick another type through this
        // method. sendControlCommand, by contrast, takes type from its caller.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId,"type" to 86)
        return api.searchDevice(map.toJsonRequestBody(gson))
    }

    fun modifyManger(loginUserId:String,newManagerUserId: String,deviceUserId:String): Observable<HttpResult<Boolean>>{
        // Same keys and same api.modifyManager call as modifyManager below, so either name
        // produces the same request.
        val map = mapOf("loginUserId" to loginUserId,"newManagerUserId" to newManagerUserId,"deviceUserId" to deviceUserId)
        return api.modifyManager(map.toJsonRequestBody(gson))
    }

    fun deleteBind(to_user_id: String, user_id: String): Observable<HttpResult<Boolean>> {
        // The first parameter becomes loginUserId and the second deviceUserId. Example:
        // deleteBind("u1","w1") sends loginUserId u1 and deviceUserId w1.
        val map = mapOf("loginUserId" to to_user_id,"deviceUserId" to user_id)
        return api.deleteBind(map.toJsonRequestBody(gson))
    }

    fun requestLocation(user_id: String, friend_id: String): Observable<HttpResult<Boolean>> {
        // friend_id becomes userId and user_id becomes loginUserId.
        val map = mapOf("loginUserId" to user_id,"userId" to friend_id)
        return api.requestLocation(map.toJsonRequestBody(gson))
    }

    fun setLocationUpFreq(user_id: String, frequency: Int): Observable<HttpResult<Boolean>> {
        // setLocationUpFreq and setUpLoadFrequency reach the same api method with the same two
        // keys. frequency is an Int with no range check.
        val map = mapOf("userId" to user_id,"frequency" to frequency)
        return api.setUpLoadFrequency(map.toJsonRequestBody(gson))
    }

    fun getPath(loginUserId: String,user_id: String, time_type: Int): Observable<HttpResult<List<PathEntity>>> {
        // time_type is a non-null Int sent as timeType, unlike getLastLocation where it may be
        // null.
        val map = mapOf("loginUserId" to loginUserId,"userId" to user_id,"timeType" to time_type)
        return api.getPath(map.toJsonRequestBody(gson))
    }

    fun updateFence(user_id: String, friend_id: String, ids: String, enable: String): Observable<HttpResult<String>> {
        // All four values are Strings, including enable, and are forwarded in parameter order.
        return api.updateFence(user_id, friend_id, ids, enable)
    }

    /**
     * radii, lat and lon are not sent as separate values. They are packed into one JSON string and
     * passed as a single argument. The constants 2 and 0 sit in fixed positions and cannot be set
     * by callers.
     */
    fun modifyFenceInfo(user_id: String, friend_id: String, electronicFenceName: String, radii: String, lat: String, lon: String, electronicFence_id: String, description: String, fence_type: Int): Observable<HttpResult<OnLineBack>> {
        val map = mapOf("radii" to radii,"lat" to lat, "lon" to lon)
        // Example: radii "200", lat "22.5", lon "113.9" gives
        // {"radii":"200","lat":"22.5","lon":"113.9"} with default Gson settings. The values stay
        // quoted because they are Strings. electronicFence_id is placed right after that string.
        return api.modifyFenceInfo(user_id, friend_id, electronicFenceName, gson.toJson(map), electronicFence_id, 2, 0, description, fence_type)
    }

    fun addFenceInfo(user_id: String, friend_id: String, electronicFenceName: String, radii: String, lat: String, lon: String, description: String, fence_type: Int): Observable<HttpResult<OnLineBack>> {
        // Same packing as modifyFenceInfo, but with no fence id, so the api call has one argument
        // fewer and 2 and 0 move one position earlier.
        val map = mapOf("radii" to radii,"lat" to lat, "lon" to lon)
        return api.addFenceInfo(user_id, friend_id, electronicFenceName, gson.toJson(map), 2, 0, description, fence_type)
    }

    /**
     * all_date is a String forwarded as the third argument with no parsing here.
     */
    fun getFootPrintInfo(user_id: String, friend_id: String, all_date: String): Observable<HttpResult<List<FootprintBean>>> {
        return api.getFootPrintInfo(user_id, friend_id, all_date)
    }

    fun setUpLoadFrequency(user_id: String, friend_id: String, frequency: Int): Observable<HttpResult<Boolean>>{
        // friend_id is sent as userId, so setUpLoadFrequency(a, b, f) builds the same body as
        // setLocationUpFreq(b, f).
        val map = mapOf("userId" to friend_id,"frequency" to frequency)
        return api.setUpLoadFrequency(map.toJsonRequestBody(gson))
    }

    /**
     * fetch list
     */
    fun fetchBindRequestList(user_id: String): Observable<HttpResult<List<BindRequest>>> {
        // The one key, loginUserId, is filled from user_id.
        val map = mapOf("loginUserId" to user_id)
        return api.fetchBindRequestList(map.toJsonRequestBody(gson))
    }

    /**
     * del bind request
     */
    fun deleteBindRequest(req_ids: String): Observable<HttpResult<String>> {
        // req_ids is one String passed through; no splitting into separate ids happens here.
        return api.deleteBindRequest(req_ids)
    }

    /**
     * 批准或拒绝
     */
    fun handleBindRequest(fromUser: String, watch_id: String, bind_request_id: String, auditStatus: Int): Observable<HttpResult<String>>{
        // auditStatus is an Int forwarded unchanged; which value approves and which rejects is not
        // decided in this class.
        return api.handleBindRequest(fromUser,watch_id,bind_request_id,auditStatus)
    }

    /**
     * 投诉
     */
    fun complaintFriend(friend_id: String, user_id: String, content: String, reason: String): Observable<HttpResult<String>>{
        // Strings are forwarded in the order friend_id, user_id, content, reason.
        return api.complaintFriend(friend_id, user_id, content, reason)
    }

    /**
     * 带文件的投诉
     */
    fun complaintFriendWithFile(entity: ComplaintEntity): Observable<HttpResult<Int>> {

        // Five entity fields are copied into the map. imageContent is taken exactly as the entity
        // holds it, with no conversion here.
        val map = mapOf(
            "toUserId" to entity.toUserId,
            "fromUserId" to entity.fromUserId,
            "type" to entity.type,
            "content" to entity.content,
            "imageContent" to entity.imageContent
        )
        return api.complaintFriendWithFile(map.toJsonRequestBody(gson))
    }
    /**
     * 获取转移家长列表
     */
    fun getTransferList(site_code: String, uid: String): Observable<HttpResult<List<TransferBaby>>>{
        // Two strings forwarded in parameter order.
        return api.getTransferList(site_code, uid)
    }

    /**
     *
     * 转移积分
     */
    fun transferIntegral(imsi: String, score: String, site_code: String, uid: String): Observable<HttpResult<transferResult>> {
        // Arguments are reordered: this method takes imsi, score, site_code, uid, but the api gets
        // uid first, then imsi, score, site_code. score is a String, so no numeric check happens
        // here.
        return api.transferIntegral(uid, imsi, score, site_code)
    }

    //获取积分明细
    fun getIntegralInvestList(uid: String): Observable<HttpResult<List<ExpensesItem>>>{
        // This and getIntegralResumeList take the same uid and return List<ExpensesItem>; only the
        // api method differs.
        return api.getIntegralInvestList(uid)
    }
    //获取抵扣记录
    fun getIntegralResumeList(uid: String): Observable<HttpResult<List<ExpensesItem>>>{
        return api.getIntegralResumeList(uid)
    }

    /**
     * 获取家长积分
     */
    fun getIntegral(uid: String, scoreType: Int): Observable<HttpResult<ScoreReceiver>> = api.getIntegral(uid, scoreType)

    /**
     * 获取当前用户家长的诉讼列表
     */
    fun getReportRecord(user_id: String, watch_id: String): Observable<HttpResult<List<ReportRecord>>> = api.getReportRecord(user_id, watch_id)

    /**
     * user_id is forwarded unchanged.
     */
    fun sendUseRecord(user_id: String): Observable<HttpResult<String>> {
        return api.sendUseRecord(user_id)
    }

    // 获取未读消息数量
    fun getUnReadMessage(user_id: String): Observable<HttpResult<Int>>{
       // Keyed by loginUserId; the result is an Int wrapped in HttpResult.
       val map = mapOf("loginUserId" to user_id)
        return api.getUnReadMessage(map.toJsonRequestBody(gson))
    }

    // 上传极光的ut
    fun upLoadJPushRegisterId(uid: String, registerId: String, model: String): Observable<HttpResult<String>> = api.upLoadJPushRegisterId(uid,registerId,model)

    // 获取最新体温数据
    fun getLatestTemp(uid: String, watch_id: String): Observable<HttpResult<TempLatest>> = api.getLatestTemp(uid, watch_id)

    // 获取体温设定
    fun getTempConfig(uid: String, watch_id: String): Observable<HttpResult<TempConfig>> = api.getTempConfig(uid, watch_id)

    // 设置体温设定
    fun updateTempConfig(config: TempConfig, watch_id: String): Observable<HttpResult<String>> {
        // Copies five TempConfig fields and adds friend_id from watch_id. Unlike most maps in this
        // class the keys are snake_case, matching the config's field names.
        val map = mapOf(
            "user_id" to config.user_id,
            "min_temperature" to config.min_temperature,
            "max_temperature" to config.max_temperature,
            "is_push" to config.is_push,
            "real_time" to config.real_time,
            "friend_id" to watch_id
        )
        return api.updateTempConfig(map.toJsonRequestBody(gson))
    }

    // 测试体温
    fun startTestTemp(imei: String, uid: String, targetuid: String, token: String): Observable<HttpResult<String>> {
        // Forwards imei, uid, targetuid and token in that order. The token is not fetched here;
        // the caller must supply it.
        return api.startTestTemp(imei, uid, targetuid, token)
    }

    // latest walk data
    fun getLatestWalk(uid: String, watch_id: String): Observable<HttpResult<WalkLatest>> {
        // getLatestWalk, getWalkTarget, getLatestHeart and getHeartConfig all forward uid and
        // watch_id in that order.
        return api.getLatestWalk(uid, watch_id)
    }

    // walk target
    fun getWalkTarget(uid: String, watch_id: String): Observable<HttpResult<WalkTarget>> {
        return api.getWalkTarget(uid, watch_id)
    }

    // 更新walk target
    fun updateWalkTarget(uid: String, watch_id: String, steps: String): Observable<HttpResult<String>> {
       // steps is a String, not a number, and goes into the map as given. The keys are snake_case,
       // like updateTempConfig.
       val map = mapOf(
           "user_id" to uid,
           "friend_id" to watch_id,
           "steps" to steps
       )
        return api.updateWalkTarget(map.toJsonRequestBody(gson))
    }

    // get latest heart data
    fun getLatestHeart(uid: String, watch_id: String): Observable<HttpResult<HeartLatest>> {
        return api.getLatestHeart(uid, watch_id)
    }

    // 测试心率
    fun startTestHeart(imei: String, targetuid: String, token: String): Observable<HttpResult<String>> {
        // Unlike startTestTemp, no uid is sent: only imei, targetuid and token.
        return api.startTestHeart(imei, targetuid, token)
    }

    // 心率设定 get
    fun getHeartConfig(uid: String, watch_id: String): Observable<HttpResult<HeartConfig>>{
        return api.getHeartConfig(uid, watch_id)
    }

    // 心率设定set
    fun updateHeartConfig(config: HeartConfig, watch_id: String): Observable<HttpResult<String>> {
        // Same shape as updateTempConfig, with min_rate and max_rate in place of the temperature
        // bounds.
        val map = mapOf(
            "user_id" to config.user_id,
            "min_rate" to config.min_rate,
            "max_rate" to config.max_rate,
            "is_push" to config.is_push,
            "real_time" to config.real_time,
            "friend_id" to watch_id
        )
        return api.updateHeartConfig(map.toJsonRequestBody(gson))
    } // get temp history data

    /**
     * data is a String forwarded as the third argument, with no parsing here.
     */
    fun getTempHistory(uid: String, watch_id: String, data: String): Observable<HttpResult<TempHistory>>{
        return api.getTempHistory(uid, watch_id, data)
    }

    // 获取步数历史
    fun getWalkHistory(uid: String, watch_id: String): Observable<HttpResult<List<WalkHistory>>> {
        // Unlike the temperature and heart history calls, which pass a data string as an argument,
        // this body holds only the two ids under camelCase keys.
        val map = mapOf("loginUserId" to uid,"userId" to  watch_id)
        return api.getWalkHistory(map.toJsonRequestBody(gson))
    }

    // 获取体征设定
    fun getHealthSetList(uid: String, watch_id: String): Observable<HttpResult<List<HealthData>>>{
        // type is always 0 in this body; callers cannot change it through this method.
        val map = mapOf("loginUserId" to uid,"userId"   to watch_id,"type" to 0)
        return api.getHealthSetList(map.toJsonRequestBody(gson))
    }
    // 获取心率历史
    fun getHeartHistory(uid: String, watch_id: String, data: String): Observable<HttpResult<HeartHistory>>{
        // Same argument shape as getTempHistory: uid, watch_id and a data string.
        return api.getHeartHistory(uid, watch_id, data)
    }

    // 获取体温阈值历史
    fun getTempWarn(uid: String, watch_id: String): Observable<HttpResult<List<WarnEnity>>> {
        // getTempWarn and getHeartWarn take the same arguments and result type; only the api
        // method differs.
        return api.getTempWarn(uid, watch_id)
    }
    // 获取心率阈值历史
    fun getHeartWarn(uid: String, watch_id: String): Observable<HttpResult<List<WarnEnity>>> {
        return api.getHeartWarn(uid, watch_id)
    }

    // 获取步数排行榜
    fun getWalkRanking(watch_id: String): Observable<HttpResult<RankInfo>> {
        // Only the watch id is sent, as userId; no login user id is included.
        val map = mapOf("userId"  to watch_id)
        return api.getWalkRanking(map.toJsonRequestBody(gson))
    }

    // get code list

    fun getCodeList(uid: String, friend_id: String): Observable<HttpResult<List<HealthCode>>> {
        // uid and friend_id forwarded in parameter order.
        return api.getCodeList(uid, friend_id)
    }

    // add code
    fun addHealthCode(user_id: String, friend_id: String, name: String, file: File?): Observable<HttpResult<String>> {
        // Builds a multipart form with three text fields. Because those fields are always added,
        // build() never hits OkHttp's empty-body error, even when file is null.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("user_id", user_id)
            .addFormDataPart("friend_id", friend_id)
            .addFormDataPart("name", name)
        // When present, the file goes under part name images with its own file name and a generic
        // octet-stream type. It is read when the request body is written, not here.
        file?.let {
            builder.addFormDataPart("images", it.name,
                RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it))
        }
        val requestBody = builder.build()
        return api.addHealthCode(requestBody)
    }

    // edit code
    fun editHealthCode(user_id: String, friend_id: String, name: String, imgId: String, file: File?): Observable<HttpResult<String>> {
        // Same as addHealthCode plus an imgId field; with a null file only the four text fields
        // are sent.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("user_id", user_id)
            .addFormDataPart("friend_id", friend_id)
            .addFormDataPart("name", name)
            .addFormDataPart("imgId", imgId)
        // The optional file part is handled the same way as in addHealthCode.
        file?.let {
            builder.addFormDataPart("images", it.name,
                RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it))
        }
        val requestBody = builder.build()
        return api.editHealthCode(requestBody)
    }

    // del code
    fun delHealthCode(uid: String, friend_id: String, ids: String): Observable<HttpResult<String>> {
        // ids is one String forwarded as the third argument.
        return api.delHealthCode(uid, friend_id, ids)
    }

    /**
     * type is a String here, forwarded as the third argument.
     */
    fun getWarnNew(uid: String, friend_id: String, type: String): Observable<HttpResult<NewMessage>> {
        return api.getWarnNew(uid, friend_id, type)
    }

    fun searchOnline(uid: String, bind_id: String): Observable<HttpResult<Boolean>> {
        // bind_id is sent as userId and uid as loginUserId.
        val map = mapOf("loginUserId" to uid,"userId" to bind_id)
        return api.searchOnline(map.toJsonRequestBody(gson))
    }


    /**
     * changeUserNickname, changeUserPhone and changeUserRelation all forward the same BindUser
     * type unchanged; only the api method called differs.
     */
    fun changeUserNickname(bindUser: BindUser): Observable<HttpResult<Boolean>> = api.changeUserNickname(bindUser)

    fun changeUserPhone(bindUser: BindUser): Observable<HttpResult<Boolean>> = api.changeUserPhone(bindUser)

    fun changeUserRelation(bindUser: BindUser): Observable<HttpResult<Boolean>> = api.changeUserRelation(bindUser)

    /**
     * Calls api.changeAvatar, whose name differs from this method's.
     */
    fun changeUserAvatar(entity: AvatarEntity): Observable<HttpResult<Boolean>> = api.changeAvatar(entity)

    /**
     * The BindVerifyEntity is forwarded as is.
     */
    fun checkBindCode(entity: BindVerifyEntity): Observable<HttpResult<BindBackEntity>> = api.checkBindCode(entity)

    fun getStepCountByDay(entity: StepCountEntity): Observable<HttpResult<WalkLatest>> = api.getStepCountByDay(entity)

    //新增体测
    fun addHealthSet(entity: AddHealthSetEntity): Observable<HttpResult<Boolean>> = api.addHealthSet(entity)

    /**
     * type comes from the caller, unlike searchDevice, which fixes it at 86; no range check is
     * made here.
     */
    fun sendControlCommand(userId: String, type: Int): Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId,"type" to type)
        return api.sendControlCommand(map.toJsonRequestBody(gson))
    }

    fun setShutdownTime(userId: String, time: String, state: Int): Observable<HttpResult<Boolean>> {
        // time is a String under shutdownTime and state an Int under shutdownTimeState; neither is
        // checked here.
        val map = mapOf(
            "userId" to userId,
            "shutdownTime" to time,
            "shutdownTimeState" to state
        )
        return api.setShutdownTime(map.toJsonRequestBody(gson))
    }

    fun setBootTime(userId: String, time: String, state: Int): Observable<HttpResult<Boolean>> {
        // Mirrors setShutdownTime with the keys bootTime and bootTimeState.
        val map = mapOf(
            "userId" to userId,
            "bootTime" to time,
            "bootTimeState" to state
        )
        return api.setBootTime(map.toJsonRequestBody(gson))
    }

    // 获取 定时关机，开机 数据
    fun getTimingSwitchInfo(userId: String): Observable<HttpResult<TimingSwitchResp>> {
        // Only userId is sent.
        val map = mapOf("userId" to userId)
        return api.getTimingSwitchInfo(map.toJsonRequestBody(gson))
    }

    // 垃圾电话的接口
    fun setColdCallBlocking(userId: String, switchState: Int): Observable<HttpResult<Boolean>> {
        // switchState is an Int with no range check; the matching getter below sends only userId.
        val map = mapOf("userId" to userId,"switchState" to switchState)
        return api.setColdCallBlocking(map.toJsonRequestBody(gson))
    }

    fun getColdCallBlocking(userId: String): Observable<HttpResult<ColdCallBlockingResp>> {
        val map = mapOf("userId" to userId)
        return api.getColdCallBlocking(map.toJsonRequestBody(gson))
    }

    // SOS contact
    fun setSOSContact(userId: String, contacts: List<String>): Observable<HttpResult<Boolean>> {
        // contacts is put into the map as a List, so the whole list goes in one request, empty
        // lists included. Nothing here removes duplicates or checks number format.
        val map = mapOf("userId" to userId,"contacts" to contacts)
        return api.setSOSContact(map.toJsonRequestBody(gson))
    }

    fun getSOSContacts(userId: String): Observable<HttpResult<List<String>>> {
        val map = mapOf("userId" to userId)
        return api.getSOSContacts(map.toJsonRequestBody(gson))
    }

    // contacts
    fun syncContacts(userId: String): Observable<HttpResult<Boolean>> {
        // Sends only the user id; the reply is a Boolean, and the contact entries themselves come
        // from getContactsList.
        val map = mapOf("userId" to userId)
        return api.syncContacts(map.toJsonRequestBody(gson))
    }

    fun getContactsList(userId: String): Observable<HttpResult<List<UserContacts>>> {
        val map = mapOf("userId" to userId)
        return api.getContactsList(map.toJsonRequestBody(gson))
    }
    fun editContacts(userId: String, contactId: String, phone: String, avatar: String?, name: String, cornet: String?, type: String, qq: String?): Observable<HttpResult<Boolean>> {
        // avatar, cornet and qq are nullable and are put into the map even when null. Whether a
        // null entry appears in the sent body depends on how toJsonRequestBody and the injected
        // Gson treat nulls.
        val map = mapOf("userId" to userId,"contactId" to contactId,"phone" to phone,"avatar" to avatar,"name" to name, "cornet" to cornet,"type" to type,"qq" to qq)
        return api.editContacts(map.toJsonRequestBody(gson))
    }

    fun addContacts(userId: String, phone: String, avatar: String?, name: String, cornet: String?, type: String, qq: String?): Observable<HttpResult<String>> {
        // Same fields as editContacts without contactId; the reply is a String rather than a
        // Boolean.
        val map = mapOf("userId" to userId,"phone" to phone,"avatar" to avatar,"name" to name, "cornet" to cornet,"type" to type,"qq" to qq)
        return api.addContacts(map.toJsonRequestBody(gson))
    }

    fun delContacts(userId: String, contactId: String): Observable<HttpResult<Boolean>> {
        // contactId picks the entry; userId picks the owner.
        val map = mapOf("userId" to userId,"contactId" to contactId)
        return api.delContacts(map.toJsonRequestBody(gson))
    }

    // disable time
    fun getDisableTimeList(userId: String): Observable<HttpResult<List<UserDisableTime>>>{
        // Only userId is sent.
        val map = mapOf("userId" to userId)
        return api.getDisableTimeList(map.toJsonRequestBody(gson))
    }

    fun updateDisableTimeStatus(userId: String, timeId: String, status: Int): Observable<HttpResult<Boolean>> {
        // Only status changes here; weekDay and the time range are not in this body.
        val map = mapOf("userId" to userId,"timeId" to timeId,"status" to status)
        return api.updateDisableTimeStatus(map.toJsonRequestBody(gson))
    }

    fun editDisableTime(userId: String, timeId: String, weekDay: String, beginTime: String, endTime: String, status: Int): Observable<HttpResult<Boolean>> {
        // weekDay, beginTime and endTime are Strings passed as given; nothing here checks that
        // beginTime comes before endTime.
        val map = mapOf("userId" to userId,"timeId" to timeId,"weekDay" to weekDay,"beginTime" to beginTime, "endTime" to endTime,"status" to status)
        return api.editDisableTime(map.toJsonRequestBody(gson))
    }

    fun addDisableTime(userId: String, weekDay: String, beginTime: String, endTime: String, status: Int): Observable<HttpResult<Boolean>> {
        // Same as editDisableTime without timeId.
        val map = mapOf("userId" to userId,"weekDay" to weekDay,"beginTime" to beginTime, "endTime" to endTime,"status" to status)
        return api.addDisableTime(map.toJsonRequestBody(gson))
    }

    fun deleteDisableTime(userId: String,timeId:String): Observable<HttpResult<Boolean>> {
        // timeId is a single id String.
        val map = mapOf("userId" to userId,"timeId" to timeId)
        return api.deleteDisableTime(map.toJsonRequestBody(gson))
    }

    // course
    fun getTimeTableList(userId: String,weekDay: Int?): Observable<HttpResult<List<GetTimeTableResp>>>{
        // weekDay is nullable, and a null value still goes into the map under weekDay, with the
        // same null handling as in editContacts.
        val map = mapOf("userId" to userId,"weekDay" to weekDay)
        return api.getTimeTableList(map.toJsonRequestBody(gson))
    }
    // edit
    fun editTimeTable(userId:String,coursesInfo:ArrayList<Curriculum>): Observable<HttpResult<Boolean>>{
        // The whole ArrayList<Curriculum> goes in under coursesInfo, so every Curriculum is
        // encoded as part of one body.
        val map = mapOf("userId" to userId,"coursesInfo" to coursesInfo)
        return api.editTimeTable(map.toJsonRequestBody(gson))
    }

    // del
    fun deleteTimeTable(userId:String,weekDay:Int): Observable<HttpResult<Boolean>>{
        // Here weekDay is a non-null Int, unlike getTimeTableList, so a day value is always
        // supplied.
        val map = mapOf("userId" to userId,"weekDay" to weekDay)
        return api.deleteTimeTable(map.toJsonRequestBody(gson))
    }


    fun getGuardianList(loginUserId:String,userId: String): Observable<HttpResult<List<NewGuardianReceiver>>>{
        // Same loginUserId and userId body and same element type as getDeviceGuardian, but it
        // calls api.getGuardianList.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId)
        return api.getGuardianList(map.toJsonRequestBody(gson))
    }
    fun modifyManager(loginUserId:String,newManagerUserId: String,deviceUserId:String): Observable<HttpResult<Boolean>>{
        // Identical to modifyManger above.
        val map = mapOf("loginUserId" to loginUserId,"newManagerUserId" to newManagerUserId,"deviceUserId" to deviceUserId)
        return api.modifyManager(map.toJsonRequestBody(gson))
    }

    /**
     * 好友聊天未读消息获取
     */
    fun getUnreadChatRecordList(ids:List<String>): Observable<HttpResult<List<FriendUnRead>>>{
        // ids goes as one list under userIds; an empty list is still sent.
        val map = mapOf("userIds" to ids)
        return api.getUnreadChatRecordList(map.toJsonRequestBody(gson))
    }

    /**
     * get fence record
     */
    fun getFenceRecord(loginUserId: String,userId: String): Observable<HttpResult<List<FenceRecord>>>{
        // Calls api.getElectricFenceRecord, whose name differs from this method's.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId)
        return api.getElectricFenceRecord(map.toJsonRequestBody(gson))
    }

    //获取最后一个定位点信息
    fun getLastLocation(loginUserId:String, userId: String,timeType: Int?): Observable<HttpResult<PathEntity>>{
        // timeType is nullable here, unlike the Int in getPath.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId,"timeType" to timeType)
        return api.getLastLocation(map.toJsonRequestBody(gson))
    }

    //添加电子围栏
    fun addFence(loginUserId: String,userId: String,type: Int,name: String,radius: String,longitude: Double,latitude:Double,address: String): Observable<HttpResult<Boolean>>{
        // radius is a String while longitude and latitude are Doubles. Unlike addFenceInfo,
        // nothing is packed into a nested JSON string; each value is its own key.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId,"type" to type,"name" to name,"radius" to radius,"longitude" to longitude,"latitude" to latitude,"address" to address)
        return api.addElectronicFence(map.toJsonRequestBody(gson))
    }

    //编辑电子围栏
    fun editFence(loginUserId: String,userId: String,id:String,type: Int,name: String,radius: String,longitude: Double,latitude:Double,address: String): Observable<HttpResult<Boolean?>>{
        // Adds id to the addFence fields. The result type is Boolean?, so the data inside
        // HttpResult may be null and callers must handle that.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId,"id" to id,"type" to type,"name" to name,"radius" to radius,"longitude" to longitude,"latitude" to latitude,"address" to address)
        return api.editFence(map.toJsonRequestBody(gson))
    }

    //get user detail
    fun getUserDetail(loginUserId: String,userId: String): Observable<HttpResult<UserDetail?>>{
        // The result type UserDetail? means the data inside HttpResult may be null.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId)
        return api.getUserDetail(map.toJsonRequestBody(gson))
    }

    //download
    fun downloadFiles(url: String) {
        api.downloadFiles(url)
    }

    //get geofence list
    fun getFenceList(loginUserId: String,userId: String): Observable<HttpResult<List<Geofence>>>{
        // loginUserId and userId as in getFenceRecord.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId)
        return api.getFenceList(map.toJsonRequestBody(gson))
    }


    //获取设备电量
    fun getUserElectric(userId: String): Observable<HttpResult<WatchOnlineEntity>>{
        // Only userId is sent; the result is a WatchOnlineEntity.
        val map = mapOf("userId" to userId)
        return api.getUserElectric(map.toJsonRequestBody(gson))
    }

    //删除电子围栏告警记录
    fun delFenceRecord(user_id: String, friend_id: String, electronicFence_id: String): Observable<HttpResult<Boolean>>{
        // delFenceRecord and deleteFence build the same three-key map, with electronicFence_id
        // under id. Only the api method differs.
        val map = mapOf("loginUserId" to user_id,"userId" to friend_id,"id" to electronicFence_id)
        return api.delFenceFenceRecord(map.toJsonRequestBody(gson))
    }

    // delete fence
    fun deleteFence(user_id: String, friend_id: String, electronicFence_id: String): Observable<HttpResult<Boolean>> {
        val map = mapOf("loginUserId" to user_id,"userId" to friend_id,"id" to electronicFence_id)
        return api.deleteFence(map.toJsonRequestBody(gson))
    }

    //获取上报频率
    fun getUploadFrequency(user_id: String): Observable<HttpResult<UpLoadFrequencyBack>>{
        // Only userId is sent, filled from user_id.
        val map = mapOf("userId" to user_id)
        return api.getUploadFrequency(map.toJsonRequestBody(gson))
    }

    fun updateElectronicFenceStatus(loginUserId: String,userId: String,id: String,status: Int): Observable<HttpResult<Boolean>>{
        // status is an Int; allowed values are not checked here.
        val map = mapOf("loginUserId" to loginUserId,"userId" to userId,"id" to id,"status" to status)
        return api.updateElectronicFenceStatus(map.toJsonRequestBody(gson))
    }
    //获取功能配置
    fun getHsmanByAbilityConfig(hsman: String?,hstype: String?): Observable<HttpResult<List<AbilityResp>>>{
        // Both hsman and hstype may be null and are still put into the map.
        val map = mapOf("hsman" to hsman,"hstype" to hstype)
        return api.getHsmanByAbilityConfig(map.toJsonRequestBody(gson))
    }

    fun getBindDeviceUserList(userId: String?): Observable<HttpResult<List<BindUserInfo>>>{
        // userId is nullable and is sent under deviceUserId.
        val map = mapOf("deviceUserId" to userId)
        return api.getBindDeviceUserList(map.toJsonRequestBody(gson))
    }

    //获取用户积分
    fun getRestPoint(userType: Int,userId:String): Observable<HttpResult<RestPoint>>{
        // userType is an Int and userId a String.
        val map = mapOf("userType" to userType,"userId" to userId)
        return api.getRestPoint(map.toJsonRequestBody(gson))
    }

    //积分明细
    fun obtainOrConsumeRecord(pageNo: Int,pageSize: Int,type: Int,userId: String): Observable<HttpResult<PointRecord>>{
        // type is sent under pointType. pageNo and pageSize are passed as given, with no check
        // that they are positive.
        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize,"pointType" to type,"userId" to userId)
        return api.obtainOrConsumeRecord(map.toJsonRequestBody(gson))
    }

    //获取绑定码
    fun getBindCode(watchUserId: String): Observable<HttpResult<BindCodeResp>>{
        // watchUserId is the only key.
        val map = mapOf("watchUserId" to watchUserId)
        return api.getBindCode(map.toJsonRequestBody(gson))
    }

    //获取支付宝缓存
    fun getCache(watchId:String,userId: String): Observable<HttpResult<AlipayCache>>{
        // userId is sent under appUserId, not userId.
        val map = mapOf("watchId" to watchId,"appUserId" to userId)
        return api.getCache(map.toJsonRequestBody(gson))
    }

    /**
     * 投放上传手表激活数据
     */
    fun uploadDataPoint(deviceUserId: String?, behaviorType: Int, behaviorSource: Int): Observable<HttpResult<String>>{
        // deviceUserId may be null; behaviorType and behaviorSource are Ints with no checks.
        val map = mapOf("deviceUserId" to deviceUserId,"behaviorType" to behaviorType,"behaviorSource"   to behaviorSource)
        return api.uploadDataPoint(map.toJsonRequestBody(gson))
    }

    /**
     * 投放上传手表激活数据(登录前)
     */
    fun uploadBeforeDataPoint(behaviorType: Int, behaviorSource: Int): Observable<HttpResult<String>>{
        // Same as uploadDataPoint with no device user id, sent to api.uploadBeforeLoginDataPoint.
        val map = mapOf("behaviorType" to behaviorType,"behaviorSource"   to behaviorSource)
        return api.uploadBeforeLoginDataPoint(map.toJsonRequestBody(gson))
    }

    //获取迁移列表
    fun getMigrationList(loginUserId:String,deviceUserId:String): Observable<HttpResult<List<NewMigrationItem>>>{
        // loginUserId and deviceUserId, both Strings.
        val map = mapOf("loginUserId" to loginUserId,"deviceUserId" to deviceUserId)
        return api.getMigrationList(map.toJsonRequestBody(gson))
    }

    //获取迁移进度
    fun getMigrationProgress(taskId:String): Observable<HttpResult<MigrationProgress>>{
        // taskId is the only key.
        val map = mapOf("taskId" to taskId)
        return api.getMigrationProgress(map.toJsonRequestBody(gson))
    }

    /**
     * Turns each migrationList entry into its own top-level key set to true, next to the two
     * device ids. Example: old "a", new "b" and list ["p", "q"] give oldDeviceUserId=a,
     * newDeviceUserId=b, p=true, q=true.
     */
    fun migrate(oldDeviceUserId:String,newDeviceUserId:String,migrationList: List<String>): Observable<HttpResult<MigrationResult>>{
        // A HashMap does not keep insertion order, so key order in the body may differ from the
        // order of the put calls.
        val map = HashMap<String,Any>()
        map.put("oldDeviceUserId",oldDeviceUserId)
        map.put("newDeviceUserId",newDeviceUserId)
        // Duplicate entries collapse to one key; an empty list leaves only the two id keys.
        for (string in migrationList){
            map.put(string,true)
        }
        return api.migrate(map.toJsonRequestBody(gson))
    }

    /**
     * 获取应用监督列表项(分页查询，需要传页码)
     */
    fun getAppSupervisionList(pageNo: Int,pageSize: Int,monitorType:Int,deviceUserId: String): Observable<HttpResult<SupervisionResult>>{
        // monitorType is an Int passed through. pageNo and pageSize are not checked, as in
        // obtainOrConsumeRecord.
        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize,"monitorType" to monitorType,"deviceUserId"   to deviceUserId)
        return api.getAppSupervisionList(map.toJsonRequestBody(gson))
    }

    fun editAppSupervisionList(supervisionList: List<SupervisionAppItem>,deviceUserId: String): Observable<HttpResult<String>>{
        // The whole list goes in under editAppMonitorList, a key name that differs from the
        // parameter name.
        val map = mapOf("editAppMonitorList" to supervisionList,"deviceUserId"   to deviceUserId)
        return api.editAppSupervisionList(map.toJsonRequestBody(gson))
    }

    /**
     * 聊天记录-根据uid查询同群聊天记录列表（联系人）
     */
    fun getChatRecordListWithUid(pageNo: Int,pageSize: Int, loginUserId: Long, userId: Long): Observable<HttpResult<ChatRecordResp>>{
        // loginUserId and userId are Long here, unlike most ids in this class, which are Strings,
        // so they enter the map as Long values.
        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize,"loginUserId"   to loginUserId,"userId" to userId)
        return api.getChatRecordListWithUid(map.toJsonRequestBody(gson))
    }

    /**
     * 获取广告上报配置
     */
    fun checkAdStatus(appid: String,country: String,hsman: String,hstype: String): Observable<HttpResult<String>>{
        // The first argument is ApiConfig.adStatusUrl, read at call time, so the target comes from
        // that config and not from the caller. The other four strings follow in parameter order.
        return api.checkAdStatus(ApiConfig.adStatusUrl,appid, country, hsman, hstype)
    }

    /**
     * 省电模式
     */
    fun setPowerSavingMode(userId: String,switchState: Int):Observable<HttpResult<String>> {
        // switchState is an Int under the same key name used by setColdCallBlocking and setHarass.
        val map = mapOf("userId" to userId,"switchState"   to switchState)
        return api.setPowerSavingMode(map.toJsonRequestBody(gson))
    }

    /**
     * 查询省电状态
     */
    fun getPowerSavingMode(userId: String):Observable<HttpResult<IsSavingPowerModeOn>> {
        // Only userId is sent.
        val map = mapOf("userId" to userId)
        return api.getPowerSavingMode(map.toJsonRequestBody(gson))
    }

    /**
     * 修改群组名称
     */
    fun updateGroupName(groupId: Long,groupName: String,watchUserId: String?):Observable<HttpResult<String>> {
        // groupId is a Long and watchUserId is nullable; a null watchUserId still goes into the
        // map.
        val map = mapOf("groupId" to groupId,"groupName"   to groupName,"watchUserId"   to watchUserId)
        return api.updateGroupName(map.toJsonRequestBody(gson))
    }
    /**
     * 修改群组头像
     */
    fun updateGroupAvatar(groupId: Long,avatar: String,watchUserId: String?):Observable<HttpResult<String>> {
        // Same shape as updateGroupName, with avatar in place of groupName.
        val map = mapOf("groupId" to groupId,"avatar"   to avatar,"watchUserId"   to watchUserId)
        return api.updateGroupAvatar(map.toJsonRequestBody(gson))
    }
    /**
     * 退出群
     */
    fun quitGroup(groupId: Long,watchUserId: String? = null):Observable<HttpResult<String>> {
        // watchUserId defaults to null, so quitGroup(id) puts a null watchUserId entry into the
        // map.
        val map = mapOf("groupId" to groupId,"watchUserId" to watchUserId)
        return api.quitGroup(map.toJsonRequestBody(gson))
    }

    /**
     * 查询群组列表
     */
    fun getGroups(watchUserId: Long? = null):Observable<HttpResult<List<GroupInfo>>> {
        // watchUserId here is a Long? defaulting to null, unlike the String? used by the other
        // group methods.
        val map = mapOf("watchUserId" to watchUserId)
        return api.getGroups(map.toJsonRequestBody(gson))
    }

    /**
     * 查询群组用户列表
     */
    fun getGroupMembers(groupId: Long,watchUserId: String?):Observable<HttpResult<List<GroupMember>>> {
        // Calls api.queryGroupUserList, whose name differs from this method's.
        val map = mapOf("groupId" to groupId,"watchUserId" to watchUserId)
        return api.queryGroupUserList(map.toJsonRequestBody(gson))
    }

    /**
     * 创建群组
     */
    fun createGroup(groupName: String,userIds: ArrayList<String>):Observable<HttpResult<GroupInfo>> {
        // No watchUserId is included; only the name and the user id list are sent.
        val map = mapOf("groupName" to groupName,"userIds" to userIds)
        return api.createGroup(map.toJsonRequestBody(gson))
    }

    /**
     * 踢出群
     */
    fun kickOutGroup(userIds: ArrayList<String>,groupId: Long,watchUserId: String?):Observable<HttpResult<String>> {
        // kickOutGroup and joinGroup build identical maps; only the api method differs.
        val map = mapOf("groupId" to groupId,"userIds" to userIds,"watchUserId" to watchUserId)
        return api.kickOutGroup(map.toJsonRequestBody(gson))
    }
    /**
     * 加入群
     */
    fun joinGroup(userIds: ArrayList<String>,groupId: Long,watchUserId: String?):Observable<HttpResult<String>> {
        val map = mapOf("groupId" to groupId,"userIds" to userIds,"watchUserId" to watchUserId)
        return api.joinGroup(map.toJsonRequestBody(gson))
    }

    fun queryGroupInfo(groupId: Long,watchUserId: String?):Observable<HttpResult<GroupInfo>> {
        // groupId and nullable watchUserId, as in the other group calls.
        val map = mapOf("groupId" to groupId,"watchUserId" to watchUserId)
        return api.queryGroupInfo(map.toJsonRequestBody(gson))
    }
    /**
     * 获取好友信息
     */
    fun getFriendInfo(friendId: String,watchUserId: String?):Observable<HttpResult<BinderFriend>> {
        // userId is not a parameter. It is read from MMKVManage.uid when this method runs, so that
        // stored value must be set first, or the body carries whatever MMKVManage returns at that
        // moment.
        val map = mapOf("userId" to MMKVManage.uid,"friendId" to friendId,"watchUserId" to watchUserId)
        return api.getFriendInfo(map.toJsonRequestBody(gson))
    }


    /**
     * url is passed whole to the api method; no base path is added here.
     */
    fun queryLocation(url: String):Observable<HttpResult<List<WifiEntity>>> {
        return api.queryLocation(url)
    }
    /**
     * 上传测试定位
     */
    fun uploadAppLocation(testLocation: TestLocation):Observable<HttpResult<String>> {
        // Sends to a fixed absolute address written in this line, so changing the target means
        // editing this call.
        return api.uploadAppLocation("http://location-demo.example/api/location/uploadAppLocation", testLocation)
    }
    /**
     * relationType is an Int and relationName a String, both sent as given.
     */
    fun addGuardianBind(userId: String,watchUserId: String,relationType: Int,relationName: String):Observable<HttpResult<String>> {
        val map = mapOf("userId" to userId,"watchUserId" to watchUserId,"relationType" to relationType,"relationName" to relationName)
        return api.addGuardianBind(map.toJsonRequestBody(gson))
    }


    /**
     * 获取通话记录
     */
    fun getCallList(userId: String,pageNo: Int,pageSize: Int,pageEnable: Boolean):Observable<HttpResult<CallLogList>> {
        // pageEnable is a Boolean sent next to pageNo and pageSize.
        val map = mapOf("userId" to userId,"pageNo" to pageNo,"pageSize" to pageSize,"pageEnable" to pageEnable)
        return api.getCallList(map.toJsonRequestBody(gson))
    }
    /**
     * 获取详细通话记录
     */
    fun getCallDetail(userId: String,id: Long):Observable<HttpResult<CallLogDetail>> {
        // id is a Long, not a String.
        val map = mapOf("userId" to userId,"id" to id)
        return api.getCallDetail(map.toJsonRequestBody(gson))
    }
    /**
     * 获取短信记录
     */
    fun getUserSmsPage(userId: String,pageNo: Int,pageSize: Int,pageEnable: Boolean):Observable<HttpResult<SmsLogList>> {
        // Same body shape as getCallList.
        val map = mapOf("userId" to userId,"pageNo" to pageNo,"pageSize" to pageSize,"pageEnable" to pageEnable)
        return api.getUserSmsPage(map.toJsonRequestBody(gson))
    }
    /**
     * 下发医疗联系人
     */
    fun setDoctorContacts(userId: String,contacts:List<FastContact>):Observable<HttpResult<Boolean>> {
        // The FastContact list goes whole under contacts; setFamilyContacts builds the same shape
        // for a different api method.
        val map = mapOf("userId" to userId,"contacts" to contacts)
        return api.setDoctorContacts(map.toJsonRequestBody(gson))
    }
    /**
     * 获取医疗联系人
     */
    fun getDoctorContacts(userId: String):Observable<HttpResult<List<FastContact>>> {
        // Only userId is sent; the list comes back as FastContact items.
        val map = mapOf("userId" to userId)
        return api.getDoctorContacts(map.toJsonRequestBody(gson))
    }
    /**
     * 下发家庭联系人
     */
    fun setFamilyContacts(userId: String,contacts:List<FastContact>):Observable<HttpResult<Boolean>> {
        // Same shape as setDoctorContacts.
        val map = mapOf("userId" to userId,"contacts" to contacts)
        return api.setFamilyContacts(map.toJsonRequestBody(gson))
    }
    /**
     * 获取家庭联系人
     */
    fun getFamilyContacts(userId: String):Observable<HttpResult<List<FastContact>>> {
        // Same shape as getDoctorContacts.
        val map = mapOf("userId" to userId)
        return api.getFamilyContacts(map.toJsonRequestBody(gson))
    }

    /**
     * 获取过滤后的联系人列表
     */
    fun getContactsListFilter(userId: String):Observable<HttpResult<List<UserContacts>>> {
        // Only userId is sent; the result uses the same UserContacts type as getContactsList.
        val map = mapOf("userId" to userId)
        return api.getContactsListFilter(map.toJsonRequestBody(gson))
    }

    /**
     * clean size
     */
    fun getCleanCount(userId: String):Observable<HttpResult<CleanCount>> {
        // Only userId is sent; the result is a CleanCount.
        val map = mapOf("userId" to userId)
        return api.getCleanCount(map.toJsonRequestBody(gson))
    }


    /**
     * ids is a list of Long sent in one request; an empty list is still sent.
     */
    fun delCallList(userId: String,ids: List<Long>):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId,"ids" to ids)
        return api.delCallList(map.toJsonRequestBody(gson))
    }

    /**
     * Same shape as delCallList, sent to api.delUserSms.
     */
    fun delUserSms(userId: String,ids: List<Long>):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId,"ids" to ids)
        return api.delUserSms(map.toJsonRequestBody(gson))
    }

    /**
     * Uses the same keys, userId and switchState, as setColdCallBlocking and setPowerSavingMode,
     * with a different api method.
     */
    fun setHarass(userId: String,switchState: Int):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId,"switchState" to switchState)
        return api.setHarass(map.toJsonRequestBody(gson))
    }

    /**
     * Only userId is sent; the result is an InterceptConfig.
     */
    fun getHarassBlock(userId: String):Observable<HttpResult<InterceptConfig>> {
        val map = mapOf("userId" to userId)
        return api.getHarassBlock(map.toJsonRequestBody(gson))
    }

    /**
     * Paged by pageNo and pageSize, without the pageEnable flag that getCallList sends.
     */
    fun getCallBlockList(userId: String,pageNo: Int,pageSize: Int):Observable<HttpResult<BlockLogList>> {
        val map = mapOf("userId" to userId,"pageNo" to pageNo,"pageSize" to pageSize)
        return api.getCallBlockList(map.toJsonRequestBody(gson))
    }

    /**
     * Same body shape as getCallBlockList.
     */
    fun getHarassList(userId: String,pageNo: Int,pageSize: Int):Observable<HttpResult<HarassLogList>> {
        val map = mapOf("userId" to userId,"pageNo" to pageNo,"pageSize" to pageSize)
        return api.getHarassList(map.toJsonRequestBody(gson))
    }

    /**
     * Only userId is sent; no paging keys are included.
     */
    fun getWarningMsgList(userId: String):Observable<HttpResult<List<WarningMessage>>> {
        val map = mapOf("userId" to userId)
        return api.getWarningMsgList(map.toJsonRequestBody(gson))
    }

    /**
     * Sends only userId, while clearWarningMsg below adds a Long id to name one message.
     */
    fun clearAllWarningMsg(userId: String):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId)
        return api.clearAllWarningMsg(map.toJsonRequestBody(gson))
    }

    /**
     * id is a Long, as in getCallDetail.
     */
    fun clearWarningMsg(userId: String,id: Long):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId,"id" to id)
        return api.clearWarningMsg(map.toJsonRequestBody(gson))
    }

    /**
     * The result is an Int wrapped in HttpResult.
     */
    fun getWarnUnread(userId: String):Observable<HttpResult<Int>> {
        val map = mapOf("userId" to userId)
        return api.getWarnUnread(map.toJsonRequestBody(gson))
    }

    /**
     * Sends only userId, so no ids of single messages are included.
     */
    fun updateWarnReadFlag(userId: String):Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to userId)
        return api.updateWarnReadFlag(map.toJsonRequestBody(gson))
    }


}
