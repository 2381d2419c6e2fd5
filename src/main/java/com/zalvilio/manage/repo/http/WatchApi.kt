/*
 * Declares the Retrofit contract the app uses to reach its backend for bound watches. It covers
 * binding and guardians, contacts, chat friends and groups, location and fences, health readings,
 * device settings, call and SMS logs, points and device migration. Retrofit generates the
 * implementation from these annotations, and each method call becomes one HTTP request. Every
 * method returns an RxJava 2 Observable, so nothing is sent until subscription. Each reply is
 * decoded into HttpResult around a typed payload, except downloadFiles, which yields the raw body.
 * Most app-api paths take a request body built by the caller, while most api and healthGuard paths
 * pass their values as query or form parameters.
 */
package com.zalvilio.manage.repo.http

import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.db.entity.BindUser
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.entity.AlipayCache
import com.calvemex.libcommon.entity.BindRequest
import com.calvemex.libcommon.entity.RestPoint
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
import com.zalvilio.manage.javabean.StepBean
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit needs a JSON converter and an RxJava 2 call adapter registered on its instance for
 * these return types to work. Paths with a leading slash resolve against the host root of the base
 * URL. Paths without one resolve against the base URL's own path. So the two spellings reach the
 * same endpoint only when the base URL has no path segment.
 */
interface WatchApi {
    /**
     * A typed body such as BindEntity is serialized by the registered converter, and the resulting
     * UserBindInfo is decoded from the HttpResult payload.
     */
    @POST("app-api/control/app/bind/userBind")
    fun bindWatch(@Body body: BindEntity): Observable<HttpResult<UserBindInfo>>

    /**
     * A RequestBody parameter bypasses the converter and is sent byte for byte, so the caller
     * chooses its media type and builds the JSON itself.
     */
    @POST("/app-api/control/app/user/user/getBindCode")
    fun getBindCode(@Body body: RequestBody): Observable<HttpResult<BindCodeResp>>

    @POST("/app-api/control/app/bind/getBindDeviceUserList")
    fun getBindDeviceUserList(@Body body: RequestBody): Observable<HttpResult<List<BindUserInfo>>>

    @POST("app-api/control/app/user/saveOrUpdateUserDetail")
    fun changeBindData(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/bind/checkBindCode")
    fun checkBindCode(@Body body: BindVerifyEntity): Observable<HttpResult<BindBackEntity>>

    /**
     * The payload type is nullable, so a successful HttpResult may still carry no UserDetail and
     * callers must handle that case.
     */
    @POST("/app-api/control/app/user/getUserDetail")
    fun getUserDetail(@Body body: RequestBody): Observable<HttpResult<UserDetail?>>

    @POST("/app-api/chat/friend/deleteFriend")
    fun deleteWatchFriend(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * fetchBindRequestList posts to this same path (without the leading slash) and decodes the
     * reply as BindRequest items instead of BindUserEntity.
     */
    @POST("/app-api/control/app/bind/getBindList")
    fun getBindList(@Body body: RequestBody): Observable<HttpResult<List<BindUserEntity>>>

    /**
     * The trailing slash is part of the request path, so this endpoint and getContactsListFilter
     * below are two separate URLs.
     */
    @POST("/app-api/control/app/contact/getContactsList/")
    fun getContactsList(@Body body: RequestBody): Observable<HttpResult<List<UserContacts>>>

    @POST("/app-api/control/app/contact/getContactsList/filter")
    fun getContactsListFilter(@Body body: RequestBody): Observable<HttpResult<List<UserContacts>>>

    /**
     * getGuardianList posts to the same getGuardianList path without the leading slash and decodes
     * the same NewGuardianReceiver list.
     */
    @POST("/app-api/control/app/bind/getGuardianList")
    fun getDeviceGuardian(@Body body: RequestBody): Observable<HttpResult<List<NewGuardianReceiver>>>

    @POST("/app-api/control/app/contact/getDoctorContacts")
    fun getDoctorContacts(@Body body: RequestBody): Observable<HttpResult<List<FastContact>>>

    @POST("/app-api/control/app/contact/getFamilyContacts")
    fun getFamilyContacts(@Body body: RequestBody): Observable<HttpResult<List<FastContact>>>

    /**
     * This GET overload shares its name with the POST getFenceList further down; Kotlin picks by
     * argument types, two Strings here versus one RequestBody there.
     */
    @GET("api/message/electronicFenceList")
    fun getFenceList(@Query("user_id") uid: String, @Query("friend_id") friend_id: String): Observable<HttpResult<List<Geofence>>>

    @POST("app-api/control/app/bind/getGuardianList")
    fun getGuardianList(@Body body: RequestBody): Observable<HttpResult<List<NewGuardianReceiver>>>

    @POST("app-api/control/app/location/getLocationList")
    fun getPath(@Body body: RequestBody): Observable<HttpResult<List<PathEntity>>>

    /**
     * The second argument is sent under the query key watch_id.
     */
    @GET("api/common/weekly/getWeeklyList")
    fun getReportRecord(@Query("user_id") uid: String, @Query("watch_id") bindUid: String): Observable<HttpResult<List<ReportRecord>>>

    @POST("/app-api/pay/wallet-point/residuePoint")
    fun getRestPoint(@Body body: RequestBody): Observable<HttpResult<RestPoint>>

    @POST("/app-api/control/app/contact/getSosContacts")
    fun getSOSContacts(@Body body: RequestBody): Observable<HttpResult<List<String>>>

    @POST("/app-api/chat/friend/getFriends")
    fun getWatchFriends(@Body body: RequestBody): Observable<HttpResult<List<BinderFriend>>>

    /**
     * Query keys are sent in declaration order: friend_id first, then user_id, then parent_id.
     */
    @GET("api/white/getWhiteDetail")
    fun getWhiteDetail(@Query("friend_id") fid: String, @Query("user_id") uid: String, @Query("parent_id") pid: String): Observable<HttpResult<BinderFriend>>

    @POST("/app-api/control/app/user/getWatchOnlie")
    fun searchOnline(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/chat/friend/searchFriends")
    fun searchUser(@Body body: RequestBody): Observable<HttpResult<List<Userinfo>>>

    /**
     * searchDevice posts to this same command endpoint with the same RequestBody and Boolean
     * result.
     */
    @POST("/app-api/control/app/command/sendControlCommand")
    fun sendControlCommand(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * A DELETE request with no body; every value, including enable, travels as a URL-encoded query
     * parameter.
     */
    @DELETE("api/message/setupElectronicFence")
    fun updateFence(@Query("user_id") uid: String, @Query("friend_id") fid: String, @Query("fence_id") fence_id: String, @Query("enable") enable: String): Observable<HttpResult<String>>

    @POST
    fun uploadAppLocation(@Url url: String, @Body testLocation: TestLocation): Observable<HttpResult<String>>

    /**
     * The caller supplies the full or relative request URL, and the response is decoded as a list
     * of WifiEntity.
     */
    @GET
    fun queryLocation(@Url url: String): Observable<HttpResult<List<WifiEntity>>>

    @POST("/app-api/control/app/timetable/getTimeTableList")
    fun getTimeTableList(@Body body: RequestBody): Observable<HttpResult<List<GetTimeTableResp>>>

    @POST("/app-api/control/app/timetable/editTimeTable")
    fun editTimeTable(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/timetable/deleteTimeTable")
    fun deleteTimeTable(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * A POST carrying only query parameters, so the request body is empty. start_time and end_time
     * are passed through as the caller formats them.
     */
    @POST("api/passometer/get")
    fun getStep(
        @Query("user_id") userId: String,
        @Query("friend_id") friendId: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): Observable<HttpResult<List<StepBean>>>

    @FormUrlEncoded
    @POST("api/userbind2/findWatchPhone")
    fun findWatchPhone(@Field("device_uid") uid: String): Observable<HttpResult<BindInfo>>

    /**
     * The argument named imei is sent as the form field friend_id.
     */
    @FormUrlEncoded
    @POST("/api/server/sendVerifyCode")
    fun sendVerifyCode(@Field("friend_id") imei: String): Observable<HttpResult<String>>

    /**
     * All three values go into one form-encoded body under user_id, registration_id and model.
     */
    @FormUrlEncoded
    @POST("jpush/registration")
    fun upLoadJPushRegisterId(@Field("user_id") uid: String, @Field("registration_id") registration_id: String, @Field("model") model: String): Observable<HttpResult<String>>

    /**
     * This overload sends only query parameters with an empty POST body, and the imei argument is
     * sent as friend_id. The RequestBody overload further down targets a different endpoint with
     * the same return type.
     */
    @POST("/api/server/getWatchList")
    fun getMigrationList(@Query("site_code")siteCode: String, @Query("user_id")userId: String, @Query("friend_id")imei: String): Observable<HttpResult<List<NewMigrationItem>>>

    /**
     * The second argument is sent as user_id, the third as parent_id and the fourth as
     * old_user_id. The RequestBody overload of migrate returns MigrationResult instead of String.
     */
    @POST("api/server/dataMigration")
    fun migrate(@Query("site_code")siteCode: String, @Query("user_id")friendId: String, @Query("parent_id")imei: String, @Query("old_user_id")oldUserId: String): Observable<HttpResult<String>>

    @GET("app/transfer/getTransList")
    fun getTransferList(@Query("site_code") site_code: String, @Query("userId") userId: String): Observable<HttpResult<List<TransferBaby>>>

    /**
     * The Int status is written into the query string as its decimal text; the first argument goes
     * under fromUser.
     */
    @GET("api/userbind2/bind_audit")
    fun handleBindRequest(@Query("fromUser") myId: String, @Query("watch_id") watchId: String, @Query("bind_request_id") request: String, @Query("auditStatus") stats: Int): Observable<HttpResult<String>>

    /**
     * req_ids is a single string, so any joining of several ids is up to the caller.
     */
    @GET("api/userbind2/delBindRequest")
    fun deleteBindRequest(@Query("req_ids") reqId: String): Observable<HttpResult<String>>

    /**
     * The healthGuard config and reading endpoints are POSTs with query parameters and no body.
     */
    @POST("healthGuard/heartRate/config/get")
    fun getHeartConfig(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<HeartConfig>>

    @POST("healthGuard/heartRate/config/update")
    fun updateHeartConfig(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * uid, targetuid and token are all placed in the URL query string of this POST.
     */
    @POST("healthGuard/heartRate/start")
    fun startTestHeart(@Query("uid") uid: String, @Query("targetuid") friendId: String, @Query("token") token: String): Observable<HttpResult<String>>

    @POST("healthGuard/heartRate")
    fun getLatestHeart(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<HeartLatest>>

    @POST("healthGuard/heartRate/log")
    fun getHeartHistory(@Query("user_id") uid: String, @Query("friend_id") friendId: String, @Query("date") date: String): Observable<HttpResult<HeartHistory>>

    @POST("healthGuard/heartRate/message")
    fun getHeartWarn(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<List<WarnEnity>>>

    @POST("healthGuard/temperature/config/get")
    fun getTempConfig(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<TempConfig>>

    @POST("healthGuard/temperature/config/update")
    fun updateTempConfig(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * Unlike the heart-rate start call, this one also sends imei ahead of uid, targetuid and
     * token.
     */
    @POST("healthGuard/temperature/start")
    fun startTestTemp(@Query("imei") imei: String, @Query("uid") uid: String, @Query("targetuid") friendId: String, @Query("token") token: String): Observable<HttpResult<String>>

    @POST("healthGuard/temperature")
    fun getLatestTemp(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<TempLatest>>

    @POST("healthGuard/temperature/log")
    fun getTempHistory(@Query("user_id") uid: String, @Query("friend_id") friendId: String, @Query("date") date: String): Observable<HttpResult<TempHistory>>

    @POST("healthGuard/temperature/message")
    fun getTempWarn(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<List<WarnEnity>>>

    /**
     * The health code list is fetched with GET, while add and update further down send multipart
     * bodies.
     */
    @GET("healthGuard/code/list")
    fun getCodeList(@Query("user_id") uid: String, @Query("friend_id") fid: String): Observable<HttpResult<List<HealthCode>>>

    /**
     * ids is one string, so several codes must already be combined by the caller.
     */
    @GET("healthGuard/code/delete")
    fun delHealthCode(@Query("user_id") uid: String, @Query("friend_id") fid: String, @Query("ids") ids: String): Observable<HttpResult<String>>

    @POST("healthGuard/code/update")
    fun editHealthCode(@Body body: MultipartBody): Observable<HttpResult<String>>

    @POST("healthGuard/code/add")
    fun addHealthCode(@Body body: MultipartBody): Observable<HttpResult<String>>

    @POST("healthGuard/stepCount/config/get")
    fun getWalkTarget(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<WalkTarget>>

    @POST("healthGuard/stepCount/config/update")
    fun updateWalkTarget(@Body body: RequestBody): Observable<HttpResult<String>>

    @POST("healthGuard/stepCount")
    fun getLatestWalk(@Query("user_id") uid: String, @Query("friend_id") friendId: String): Observable<HttpResult<WalkLatest>>

    @GET("api/common/weekly/addUseRecord")
    fun sendUseRecord(@Query("user_id") userId: String): Observable<HttpResult<String>>

    @GET("/app-api/app/file/upload/downloadFiles")
    fun downloadFiles(@Query("url") url: String): Observable<ResponseBody>

    /**
     * The Int passed as choise is sent as its decimal text alongside the request, user and parent
     * ids.
     */
    @GET("api/white/dealRequest")
    fun dealWatchRequest(
        @Query("request_id") requestId: String,
        @Query("user_id") uid: String,
        @Query("parent_id") pid: String,
        @Query("choise") choise: Int
    ): Observable<HttpResult<String>>

    /**
     * The fence geometry is sent as a JSON string inside the query under electronicFence_json, so
     * it is URL-encoded into the request line. warning, enable and fence_type are Ints written as
     * decimal text.
     */
    @POST("api/message/edit_electronicFence")
    fun modifyFenceInfo(
        @Query("user_id") uid: String,
        @Query("friend_id") friendId: String,
        @Query("electronicFenceName") name: String,
        @Query("electronicFence_json") data: String,
        @Query("electronicFence_id") id: String,
        @Query("warning") warning: Int,
        @Query("enable") enable: Int,
        @Query("description") desc: String,
        @Query("fence_type") fence_type: Int
    ): Observable<HttpResult<OnLineBack>>

    /**
     * ids is one string holding whatever set of record ids the caller has joined.
     */
    @POST("api/message/delBatchElectronicRecord")
    fun deleteFenceRecord(
        @Query("user_id") uid: String, @Query("friend_id") friendId: String,
        @Query("ids") ids: String
    ): Observable<HttpResult<String>>

    /**
     * The argument named phone is sent under the query key content.
     */
    @POST("api/white/complainFriend")
    fun complaintFriend(@Query("friend_id") friendId: String, @Query("parent_id") pid: String,
                        @Query("content") phone: String, @Query("reason") reason: String): Observable<HttpResult<String>>

    /**
     * Same parameters as modifyFenceInfo minus electronicFence_id; both decode an OnLineBack
     * payload.
     */
    @POST("api/message/add_electronicFence")
    fun addFenceInfo(
        @Query("user_id") uid: String,
        @Query("friend_id") friendId: String,
        @Query("electronicFenceName") name: String,
        @Query("electronicFence_json") data: String,
        @Query("warning") warning: Int,
        @Query("enable") enable: Int,
        @Query("description") desc: String,
        @Query("fence_type") fence_type: Int
    ): Observable<HttpResult<OnLineBack>>

    /**
     * AddFriendEntity is serialized by the converter, and the String payload is passed back
     * untouched.
     */
    @POST("/app-api/chat/apply/apply")
    fun addfriendtowatch(@Body entity: AddFriendEntity):Observable<HttpResult<String>>

    /**
     * getVerifyList posts to this same getApplyList endpoint and decodes each item as
     * ResponseVerify instead of BindApplyEntity.
     */
    @POST("/app-api/chat/apply/getApplyList")
    fun getApply(@Body body: RequestBody):Observable<HttpResult<List<BindApplyEntity>>>

    @POST("/app-api/chat/apply/agreeApply")
    fun agreeApply(@Body body: RequestBody):Observable<HttpResult<String>>

    @POST("/app-api/chat/apply/rejectApply")
    fun rejectApply(@Body body: RequestBody):Observable<HttpResult<String>>

    /**
     * Removing an application returns Boolean, while agree and reject above return String.
     */
    @POST("/app-api/chat/apply/delApply")
    fun deleteWatchResponse(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/chat/apply/getApplyList")
    fun getVerifyList(@Body body: RequestBody):Observable<HttpResult<List<ResponseVerify>>>

    @POST("app-api/control/app/bind/modifyManager")
    fun modifyManager(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    /**
     * Unbinding uses the same RequestBody convention as modifyManager, and both return Boolean.
     */
    @POST("app-api/control/app/bind/removeBind")
    fun deleteBind(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/chat/friend/getFriendInfo")
    fun getFriendInfo(@Body body: RequestBody):Observable<HttpResult<BinderFriend>>

    /**
     * setWatchFriendRemark posts to the same updateRemark path with a leading slash and decodes
     * the payload as Int rather than String.
     */
    @POST("app-api/chat/friend/updateRemark")
    fun setFriendRemark(@Body body: RequestBody):Observable<HttpResult<String>>

    @POST("/app-api/chat/group/createGroup")
    fun createGroup(@Body body: RequestBody):Observable<HttpResult<GroupInfo>>

    @POST("/app-api/chat/group/updateGroupName")
    fun updateGroupName(@Body body: RequestBody):Observable<HttpResult<String>>

    @POST("/app-api/chat/group/queryGroupUserList")
    fun queryGroupUserList(@Body body: RequestBody):Observable<HttpResult<List<GroupMember>>>

    @POST("/app-api/chat/group/queryGroupList")
    fun getGroups(@Body body: RequestBody): Observable<HttpResult<List<GroupInfo>>>

    @POST("app-api/chat/msgRecord/getUnreadChatRecordList")
    fun getUnreadChatRecordList(@Body body: RequestBody):Observable<HttpResult<List<FriendUnRead>>>

    /**
     * Despite the name, the user id travels inside the RequestBody; the reply is one
     * ChatRecordResp object rather than a list.
     */
    @POST("/app-api/chat/msgRecord/getChatRecordList")
    fun getChatRecordListWithUid(@Body body: RequestBody):Observable<HttpResult<ChatRecordResp>>

    @POST("/app-api/mall/app-monitor/monitorList")
    fun getAppSupervisionList(@Body body: RequestBody):Observable<HttpResult<SupervisionResult>>

    @POST("/app-api/control/app/warn/getMessageList")
    fun getWarningMsgList(@Body body: RequestBody):Observable<HttpResult<List<WarningMessage>>>

    @POST("/app-api/control/app/warn/updateReadFlag")
    fun updateWarnReadFlag(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/warn/clear")
    fun clearWarningMsg(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/warn/clearAll")
    fun clearAllWarningMsg(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    /**
     * changeUserNickname, changeUserRelation and changeUserPhone all send a full BindUser through
     * the converter. The endpoint decides which field it applies.
     */
    @POST("/app-api/control/app/user/changeUserNickname")
    fun changeUserNickname(@Body bindUser: BindUser):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/user/changeUserRelation")
    fun changeUserRelation(@Body bindUser: BindUser):Observable<HttpResult<Boolean>>

    /**
     * AvatarEntity is serialized by the converter like the BindUser bodies around it.
     */
    @POST("/app-api/control/app/user/changeUserAvatar")
    fun changeAvatar(@Body entity: AvatarEntity):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/user/changeUserPhone")
    fun changeUserPhone(@Body bindUser: BindUser):Observable<HttpResult<Boolean>>

    /**
     * The Boolean payload only reports the request; any resulting position is read through
     * getLastLocation or getPath.
     */
    @POST("app-api/control/app/location/requestLocation")
    fun requestLocation(@Body requestBody: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/bind/addGuardianBind")
    fun addGuardianBind(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * The value read here is changed through setUpLoadFrequency below, which returns Boolean.
     */
    @POST("app-api/control/app/location/getUploadFrequency")
    fun getUploadFrequency(@Body body: RequestBody): Observable<HttpResult<UpLoadFrequencyBack>>

    @POST("app-api/control/app/location/setUploadFrequency")
    fun setUpLoadFrequency(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/record/getCallList")
    fun getCallList(@Body body: RequestBody): Observable<HttpResult<CallLogList>>

    /**
     * The electric reading is decoded into WatchOnlineEntity.
     */
    @POST("app-api/control/app/user/user/getUserElectric")
    fun getUserElectric(@Body body: RequestBody): Observable<HttpResult<WatchOnlineEntity>>
    /**
     * Returns a single CallLogDetail, while getCallList above returns the paged CallLogList.
     */
    @POST("/app-api/control/app/record/getCallDetail")
    fun getCallDetail(@Body body: RequestBody): Observable<HttpResult<CallLogDetail>>

    /**
     * Reads the mode as IsSavingPowerModeOn; the matching setter returns a String payload rather
     * than Boolean.
     */
    @POST("/app-api/control/app/config/getPowerSavingMode")
    fun getPowerSavingMode(@Body body: RequestBody): Observable<HttpResult<IsSavingPowerModeOn>>


    @POST("/app-api/control/app/config/setPowerSavingMode")
    fun setPowerSavingMode(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * One call returns the timing state, while boot and shutdown times are written by two separate
     * setters.
     */
    @POST("/app-api/control/app/config/getTimingSwitchInfo")
    fun getTimingSwitchInfo(@Body body: RequestBody): Observable<HttpResult<TimingSwitchResp>>

    @POST("/app-api/control/app/config/setBootTime")
    fun setBootTime(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/config/setShutdownTime")
    fun setShutdownTime(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/user/user/getHsmanByAbilityConfig")
    fun getHsmanByAbilityConfig(@Body body: RequestBody): Observable<HttpResult<List<AbilityResp>>>

    /**
     * Both point records and the remaining balance in getRestPoint use the pay wallet-point paths.
     */
    @POST("/app-api/pay/wallet-point/obtainOrConsumeRecord")
    fun obtainOrConsumeRecord(@Body body: RequestBody): Observable<HttpResult<PointRecord>>

    /**
     * Cold-call and harassment blocking each have their own get/set pair, and their logs come from
     * getCallBlockList and getHarassList.
     */
    @POST("/app-api/control/app/config/getColdCallBlocking")
    fun getColdCallBlocking(@Body body: RequestBody): Observable<HttpResult<ColdCallBlockingResp>>

    @POST("/app-api/control/app/config/setColdCallBlocking")
    fun setColdCallBlocking(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/config/getHarassBlock")
    fun getHarassBlock(@Body body: RequestBody): Observable<HttpResult<InterceptConfig>>

    @POST("/app-api/control/app/config/setHarass")
    fun setHarass(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/record/getCallBlockList")
    fun getCallBlockList(@Body body: RequestBody):Observable<HttpResult<BlockLogList>>

    @POST("/app-api/control/app/record/getHarassList")
    fun getHarassList(@Body body: RequestBody):Observable<HttpResult<HarassLogList>>

    @POST("/app-api/mall/app-monitor/batchEditAppMonitor")
    fun editAppSupervisionList(@Body body: RequestBody):Observable<HttpResult<String>>

    /**
     * This POST overload of getFenceList takes a RequestBody and reads the control app fence path,
     * unlike the GET overload with two Strings.
     */
    @POST("app-api/control/app/fence/getElectronicFenceList")
    fun getFenceList(@Body body: RequestBody):Observable<HttpResult<List<Geofence>>>

    @POST("app-api/control/app/fence/delElectronicFence")
    fun deleteFence(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("app-api/control/app/fence/updateElectronicFenceStatus")
    fun updateElectronicFenceStatus(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    /**
     * The payload is nullable, so a successful edit may report no Boolean at all.
     */
    @POST("app-api/control/app/fence/editElectronicFence")
    fun editFence(@Body body: RequestBody):Observable<HttpResult<Boolean?>>


    @POST("app-api/control/app/fence/addElectronicFence")
    fun addElectronicFence(@Body body: RequestBody):Observable<HttpResult<Boolean>>


    @POST("/app-api/control/app/health/getHealthSetList")
    fun getHealthSetList(@Body body: RequestBody):Observable<HttpResult<List<HealthData>>>


    @POST("/app-api/control/app/health/addHealthSet")
    fun addHealthSet(@Body body: AddHealthSetEntity?):Observable<HttpResult<Boolean>>

    /**
     * Returns one PathEntity, while getPath returns a list of them.
     */
    @POST("app-api/control/app/location/getLastLocation")
    fun getLastLocation(@Body body: RequestBody):Observable<HttpResult<PathEntity>>


    /**
     * addContacts and editContacts use the v2 paths; add returns a String payload and edit returns
     * Boolean.
     */
    @POST("/app-api/control/app/contact/addContacts/v2")
    fun addContacts(@Body body: RequestBody):Observable<HttpResult<String>>


    @POST("/app-api/control/app/contact/delContacts")
    fun delContacts(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/contact/editContacts/v2")
    fun editContacts(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/contact/setFamilyContacts")
    fun setFamilyContacts(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/contact/setDoctorContacts")
    fun setDoctorContacts(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/contact/setSOSContact")
    fun setSOSContact(@Body body: RequestBody):Observable<HttpResult<Boolean>>


    /**
     * The SMS and call-log deletes both use v2 paths and return Boolean.
     */
    @POST("/app-api/control/app/sms/delUserSms/v2")
    fun delUserSms(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/record/delCallList/v2")
    fun delCallList(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/space/count")
    fun getCleanCount(@Body body: RequestBody):Observable<HttpResult<CleanCount>>

    @POST("app-api/control/app/fenceRecord/getElectronicFenceRecordList")
    fun getElectricFenceRecord(@Body body: RequestBody):Observable<HttpResult<List<FenceRecord>>>


    @POST("/app-api/chat/group/quitGroup")
    fun quitGroup(@Body body: RequestBody):Observable<HttpResult<String>>


    @POST("/app-api/chat/group/updateGroupAvatar")
    fun updateGroupAvatar(@Body body: RequestBody):Observable<HttpResult<String>>


    @POST("/app-api/chat/group/joinGroup")
    fun joinGroup(@Body body: RequestBody):Observable<HttpResult<String>>

    @POST("/app-api/chat/group/kickOutGroup")
    fun kickOutGroup(@Body body: RequestBody):Observable<HttpResult<String>>

    /**
     * The payload is a plain unread count.
     */
    @POST("/app-api/control/app/warn/unread")
    fun getWarnUnread(@Body body: RequestBody):Observable<HttpResult<Int>>

    @POST("/app-api/control/app/contact/syncContacts")
    fun syncContacts(@Body body: RequestBody):Observable<HttpResult<Boolean>>

    /**
     * The pre-login record goes to a separate path from the logged-in one below; both take a
     * RequestBody.
     */
    @POST("/app-api/behavior/app/insertNoLoginBehaviorRecord")
    fun uploadBeforeLoginDataPoint(@Body body: RequestBody): Observable<HttpResult<String>>

    @POST("/app-api/behavior/app/insertBehaviorRecord")
    fun uploadDataPoint(@Body body: RequestBody): Observable<HttpResult<String>>


    @POST("/app-api/control/app/alipay/getCache")
    fun getCache(@Body body: RequestBody): Observable<HttpResult<AlipayCache>>


    /**
     * The paged SMS log is decoded as one SmsLogList object.
     */
    @POST("/app-api/control/app/sms/getUserSmsPage")
     fun getUserSmsPage(@Body body: RequestBody): Observable<HttpResult<SmsLogList>>


    @POST("/app-api/chat/group/queryGroupInfo")
    fun queryGroupInfo(@Body entity: RequestBody): Observable<HttpResult<GroupInfo>>

    @GET("api/message/gps/getGpsFootPrint")
    fun getFootPrintInfo(@Query("user_id") uid:String,
                              @Query("friend_id") friend_id:String,
                              @Query("all_date") all_date:String): Observable<HttpResult<List<FootprintBean>>>


    /**
     * Shares its endpoint with getBindList but decodes each entry as BindRequest.
     */
    @POST("app-api/control/app/bind/getBindList")
    fun fetchBindRequestList(@Body entity:RequestBody): Observable<HttpResult<List<BindRequest>>>

    /**
     * AlarmReq is serialized by the converter for both add and edit; delete and list take
     * RequestBody.
     */
    @POST("/app-api/control/app/alarm/addAlarm")
    fun addAlarmClock(@Body entity: AlarmReq): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/alarm/editAlarm")
    fun updateAlarmClock(@Body entity: AlarmReq): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/alarm/deleteAlarm")
    fun deleteAlarmClock(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/alarm/getAlarmList")
    fun getAlarmList(@Body body: RequestBody): Observable<HttpResult<List<AlarmReceiver>>>

    /**
     * The disable-time add, edit, delete, list and status calls all take a caller-built
     * RequestBody.
     */
    @POST("/app-api/control/app/disable/addDisableTime")
    fun addDisableTime(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/disable/editDisableTime")
    fun editDisableTime(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/disable/deleteDisableTime")
    fun deleteDisableTime(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @POST("/app-api/control/app/disable/getDisableTimeList")
    fun getDisableTimeList(@Body body: RequestBody): Observable<HttpResult<List<UserDisableTime>>>

    @POST("/app-api/control/app/disable/updateDisableTimeStatus")
    fun updateDisableTimeStatus(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    @GET
    fun checkAdStatus(
        @Url url: String,
        @Query("appid") appid: String,
        @Query("country") country: String,
        @Query("hsman") hsman: String,
        @Query("hstype") hstype: String
    ): Observable<HttpResult<String>>

    /**
     * The complaint with file returns an Int payload, unlike complaintFriend above, which uses
     * query parameters and returns String.
     */
    @POST("/app-api/chat/friend/complaints/createComplaints")
    fun complaintFriendWithFile(@Body body: RequestBody): Observable<HttpResult<Int>>

    @POST("app-api/control/app/fenceRecord/delElectronicFenceRecord")
    fun delFenceFenceRecord(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * scoreType is an Int written as decimal text in the query.
     */
    @GET("api/score/my/AppScore")
    fun getIntegral(@Query("userId") uid: String, @Query("scoreType") scoreType: Int): Observable<HttpResult<ScoreReceiver>>

    @GET("app/combo/list/get")
    fun getIntegralInvestList(@Query("userId") userId: String): Observable<HttpResult<List<ExpensesItem>>>

    @GET("app/combo/list/consume")
    fun getIntegralResumeList(@Query("userId") userId: String): Observable<HttpResult<List<ExpensesItem>>>

    /**
     * A GET where score is passed as a string query value together with the device_imsi and
     * site_code.
     */
    @GET("api/score/sub/appScore")
    fun transferIntegral(
        @Query("userId") uid: String,
        @Query("device_imsi") imsi: String,
        @Query("score") score: String,
        @Query("site_code") site_code: String
    ): Observable<HttpResult<transferResult>>

    /**
     * The RequestBody overload of getMigrationList uses the replacement path and decodes the same
     * NewMigrationItem list as the query-based overload.
     */
    @POST("/app-api/control/app/replacement/getOldEquipmentList")
    fun getMigrationList(@Body body: RequestBody): Observable<HttpResult<List<NewMigrationItem>>>

    /**
     * Progress is fetched separately from migrate, so a caller can start the replacement and then
     * poll this endpoint.
     */
    @POST("/app-api/control/app/replacement/getReplacementProgress")
    fun getMigrationProgress(@Body body: RequestBody): Observable<HttpResult<MigrationProgress>>

    @POST("/app-api/control/app/replacement/executeReplacement")
    fun migrate(@Body body: RequestBody): Observable<HttpResult<MigrationResult>>

    /**
     * StepCountEntity is serialized by the converter and the reply is decoded as WalkLatest, the
     * same type getLatestWalk returns.
     */
    @POST("/app-api/control/app/health/getStepCountByDay")
    fun getStepCountByDay(@Body body: StepCountEntity): Observable<HttpResult<WalkLatest>>

    @POST("/app-api/control/app/health/getStepCountHistoryChart")
    fun getWalkHistory(@Body body: RequestBody): Observable<HttpResult<List<WalkHistory>>>

    @POST("/app-api/control/app/health/getStepCountRanking")
    fun getWalkRanking(@Body body: RequestBody): Observable<HttpResult<RankInfo>>

    @POST("/app-api/control/app/MyMessage/getUnreadMyMessageCount")
    fun getUnReadMessage(@Body body: RequestBody): Observable<HttpResult<Int>>

    /**
     * The reply is decoded into NewMessage from the push message package rather than a type from
     * this module.
     */
    @GET("healthGuard/warn/unread")
    fun getWarnNew(
        @Query("user_id") user_id: String,
        @Query("friend_id") friend_id: String,
        @Query("type") type: String
    ): Observable<HttpResult<NewMessage>>

    /**
     * Same endpoint, body type and result as sendControlCommand; the command itself is chosen by
     * the RequestBody contents.
     */
    @POST("/app-api/control/app/command/sendControlCommand")
    fun searchDevice(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * Same updateRemark endpoint as setFriendRemark but decoded as Int.
     */
    @POST("/app-api/chat/friend/updateRemark")
    fun setWatchFriendRemark(@Body body: RequestBody): Observable<HttpResult<Int>>

    /**
     * userId, fileClass and appName go in the query string while the MultipartBody is sent whole
     * as the body. The payload is a list of strings, one per returned entry.
     */
    @POST("/app-api/app/file/upload/uploadFiles")
    fun uploadFiles(
        @Query("userId") userId: String,
        @Query("fileClass") fileClass: String,
        @Query("appName") appName: String,
        @Body body: MultipartBody
    ): Observable<HttpResult<List<String>>>
}
