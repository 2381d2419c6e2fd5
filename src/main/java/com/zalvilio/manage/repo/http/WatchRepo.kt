/*
 * Relays a long list of requests, named for watch binding, friends, groups, health readings,
 * fences, contacts, schedules, call and SMS logs, alerts and points, to the injected watchNet
 * object. Every method except downloadFiles follows the same path: it forwards its arguments to
 * one watchNet call, passes the returned value through the ioScheduler() extension and subscribes
 * the caller's observer. Each such method returns Unit, so any result or error reaches the caller
 * only through that observer. The only shared state is the watchNet field, which injection must
 * set before any method runs. No method caches anything or calls another method here, so they can
 * be called in any order.
 */
package com.zalvilio.manage.repo.http

import com.calvemex.libbase.base.BaseRepo
import com.calvemex.libbase.utils.extension.ioScheduler
import com.calvemex.libcommon.db.entity.BindUser
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.entity.AlipayCache
import com.calvemex.libcommon.entity.BindRequest
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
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

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

/**
 * Holds no logic beyond forwarding arguments. The constructor takes nothing, and the one
 * dependency arrives by field injection. An instance built with a plain WatchRepo() call instead
 * of through the injector leaves watchNet unset, and any method call on it then fails.
 */
class WatchRepo @Inject constructor() : BaseRepo() {

    /**
     * Declared lateinit so the injector can fill it after construction. Reading it before then
     * throws UninitializedPropertyAccessException, and every method below reads it first thing.
     */
    @Inject
    lateinit var watchNet: WatchNet

    /**
     * 上传图片、语音等文件到服务器
     * @param files 要上传的文件
     */
    fun uploadFiles(userId: String, files: List<File>, fileClass: String, resultObserver: CommonObserver<List<String>>) {
        // Sends the whole files list in one call, together with userId and fileClass; an empty
        // list is forwarded as it is. Nothing here pairs the returned strings with the input
        // files, so the observer receives whatever list watchNet yields, in whatever order it
        // yields it.
        watchNet.uploadFiles(userId, files, fileClass)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun changeBindData(
            user_id: String,
            bindUserEntity: BindUserEntity,
            resultObserver: CommonObserver<Boolean>
    ) {
        // Forwards the id and the entity object unchanged. Whatever fields of bindUserEntity the
        // caller filled are what goes out, since no defaults or checks are applied here.
        watchNet.changeBindData(user_id,bindUserEntity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     *绑定手表
     */
    fun bindWatch(entity: BindEntity, resultObserver: CommonObserver<UserBindInfo>) {
        // The observer receives a UserBindInfo rather than a plain flag, so callers read the
        // outcome of the bind from that object.
        watchNet.bindWatch(entity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getBindList(user_id: String, resultObserver: CommonObserver<List<BindUserEntity>>) {
        // No check is made on user_id, so an empty or unknown id still produces a call. The
        // observer sees whatever list or error comes back.
        watchNet.getBindList(user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取设备监护列表
     */
    fun getDeviceGuardian(loginUserId: String, watch_id: String, resultObserver: CommonObserver<List<NewGuardianReceiver>>) {
        // Sends loginUserId first, then watch_id. getGuardianList further down takes the same two
        // kinds of id and delivers the same NewGuardianReceiver list type, but it calls a
        // different watchNet method.
        watchNet.getDeviceGuardian(loginUserId,watch_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(imei: String, resultObserver: CommonObserver<String>) {
        // Keyed by imei alone, with no user id. The observer gets a String result.
        watchNet.sendVerifyCode(imei)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun findWatchPhone(uid: String, resultObserver: CommonObserver<BindInfo>) {
        // Looks up by uid alone and hands a BindInfo to the observer.
        watchNet.findWatchPhone(uid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getFriends(friend_id: String, resultObserver: CommonObserver<List<BinderFriend>>) {
        // friend_id is the only key sent. The list uses BinderFriend, the same type that
        // getWhiteDetail and getFriendInfo deliver for a single friend.
        watchNet.getFriends(friend_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getVerifyList(user_id: String, resultObserver: CommonObserver<List<ResponseVerify>>) {
        // Delivers a list of ResponseVerify for the given user_id, with no paging parameters.
        watchNet.getVerifyList(user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun searchUser(
            watchUserId: String,
            key: String,
            resultObserver: CommonObserver<List<Userinfo>>
    ) {
        // key is forwarded exactly as typed, so any trimming, empty-string handling or minimum
        // length is the caller's job. watchUserId comes first in both this signature and the
        // watchNet call.
        watchNet.searchUser(watchUserId,key)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun addfriendtowatch(
            entity: AddFriendEntity,
            resultObserver: CommonObserver<String>
    ) {
        // The whole AddFriendEntity is sent as the caller built it, and a String result comes back
        // to the observer.
        watchNet.addfriendtowatch(entity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun agreeApply(applyId: String,loginUserId: String, resultObserver: CommonObserver<String>) {
        // agreeApply and rejectApply share the same signature and argument order (applyId,
        // loginUserId) and differ only in the watchNet method they call. Swapping the two at a
        // call site would still compile but would send the opposite decision.
        watchNet.agreeApply(applyId,loginUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun rejectApply(applyId: String,loginUserId: String, resultObserver: CommonObserver<String>) {
        // Mirrors agreeApply, with the same two String ids in the same order.
        watchNet.rejectApply(applyId,loginUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun dealWatchRequest(request_id: String,user_id:String, parent_id:String, choise:Int, resultObserver: CommonObserver<String>) {
        // choise is an Int passed through untouched. No allowed range is checked here, so any
        // integer reaches watchNet alongside the three ids, which are sent in their declared
        // order.
        watchNet.dealWatchRequest(request_id,user_id,parent_id,choise)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteWatchResponse(resp_id:String,user_id:String, resultObserver: CommonObserver<Boolean>) {
        // Forwards resp_id before user_id and delivers a Boolean to the observer.
        watchNet.deleteWatchResponse(resp_id,user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteWatchFriend(friendId:String,watchUserId:String, resultObserver: CommonObserver<Boolean>) {
        // friendId goes before watchUserId. Both are Strings, so swapping them at a call site
        // compiles without warning.
        watchNet.deleteWatchFriend(friendId,watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getWhiteDetail(white_id: String,watchid:String,user_id:String, resultObserver: CommonObserver<BinderFriend>) {
        // Takes three String ids in the order white_id, watchid, user_id, matching the watchNet
        // call. Mixing up watchid and user_id would compile because the types are the same.
        watchNet.getWhiteDetail(white_id,watchid,user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun setWatchFriendRemark(remark: String, friend_id: String,watchid:String, resultObserver: CommonObserver<Int>) {
        // Delivers an Int, while setFriendRemark below delivers a String. The two also use their
        // second and third ids differently: friend_id and watchid here, uid and user_id there.
        watchNet.setWatchFriendRemark(remark,friend_id,watchid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun setFriendRemark(remark: String, uid: String,user_id:String, resultObserver: CommonObserver<String>) {
        // remark goes first, then uid, then user_id, exactly as declared.
        watchNet.setFriendRemark(remark,uid,user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getAlarmList(user_id: String, friend_id: String, resultObserver: ResultProgressObserver<List<AlarmReceiver>>) {
        // Calls getAlarmClockList on watchNet under a shorter name. It takes a
        // ResultProgressObserver instead of a CommonObserver, so callers must supply that type.
        watchNet.getAlarmClockList(user_id, friend_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun addAlarmClock(entity: AlarmReq, resultObserver: CommonObserver<Boolean>) {
        // Sends the whole AlarmReq as the caller built it; updateAlarm takes the same type but
        // calls updateAlarmClock.
        watchNet.addAlarmClock(entity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteAlarm(user_id: String,friend_id:String, ids: String, resultObserver: CommonObserver<Boolean>) {
        // Calls deleteAlarmClock. ids is one String passed as it is; this method neither splits
        // nor checks it, so any joining of several ids into it must be done by the caller.
        watchNet.deleteAlarmClock(user_id,friend_id,ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun updateAlarm(entity: AlarmReq, resultObserver: CommonObserver<Boolean>) {
        // Calls updateAlarmClock on watchNet with the request object unchanged.
        watchNet.updateAlarmClock(entity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun searchDevice(user_id: String, friend_id: String, resultObserver: ResultProgressObserver<Boolean>) {
        // Like getAlarmList, this takes a ResultProgressObserver rather than a CommonObserver, and
        // the result type is Boolean.
        watchNet.searchDevice(user_id, friend_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun modifyManager(watch_id: String, old_manager_id: String, new_manager_id: String, resultObserver: CommonObserver<Boolean>) {
        // The parameters arrive as watch_id, old_manager_id, new_manager_id, but
        // watchNet.modifyManger receives them as old, new, watch_id. Keep this reordering if
        // either signature changes: all three are Strings, so a mismatch would still compile.
        // Example: modifyManager("w1", "a", "b", obs) calls modifyManger("a", "b", "w1").
        watchNet.modifyManger(old_manager_id, new_manager_id, watch_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteBind(to_user_id: String, user_id: String, resultObserver: CommonObserver<Boolean>) {
        // to_user_id comes before user_id in both this signature and the watchNet call.
        watchNet.deleteBind(to_user_id, user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun unbindWatch(watch_id: String, uid: String, resultObserver: CommonObserver<Boolean>) {
        // Sends watch_id then uid and delivers a Boolean; deleteBind above is a separate call with
        // its ids in a different pairing.
        watchNet.unbindWatch(watch_id, uid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteFenceRecord(user_id: String, friend_id: String, ids: String, resultObserver: CommonObserver<Boolean>) {
        // Calls delFenceRecord on watchNet. ids is forwarded as one String, just as in
        // deleteAlarm.
        watchNet.delFenceRecord(user_id,friend_id, ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getFenceList(user_id: String, friend_id: String, resultObserver: CommonObserver<List<Geofence>>) {
        // Delivers a list of Geofence for the user_id and friend_id pair.
        watchNet.getFenceList(user_id, friend_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun deleteFence(user_id: String, friend_id: String, ids: String, resultObserver: CommonObserver<Boolean>) {
        // Same shape as deleteFenceRecord but calls deleteFence, so it acts on fences rather than
        // fence records.
        watchNet.deleteFence(user_id, friend_id, ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun updateFence(
            user_id: String,
            friend_id: String,
            ids: String,
            enable: String,
            resultObserver: CommonObserver<String>
    ) {
        // enable is a String, not a Boolean or Int, and goes out exactly as given. Compare
        // updateElectronicFenceStatus, which takes an Int status and a different set of ids.
        watchNet.updateFence(user_id, friend_id, ids, enable)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun modifyFenceInfo(
            user_id: String,
            friend_id: String,
            electronicFenceName: String,
            radii: String,
            lat: String,
            lon: String,
            electronicFence_id: String,
            description: String,
            fence_type:Int,
            resultObserver: CommonObserver<OnLineBack>
    ) {
        // Nine values are forwarded by position in their declared order. radii, lat and lon are
        // Strings, so their numeric format is whatever the caller produced. editFence below also
        // changes a fence, but through a different watchNet call and with Double coordinates.
        watchNet.modifyFenceInfo(
                user_id,
                friend_id,
                electronicFenceName,
                radii,
                lat,
                lon,
                electronicFence_id,
                description,
                fence_type
        )
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun addFenceInfo(
            user_id: String,
            friend_id: String,
            electronicFenceName: String,
            radii: String,
            lat: String,
            lon: String,
            description: String,
            fence_type: Int,
            resultObserver: CommonObserver<OnLineBack>
    ) {
        // Same field order as modifyFenceInfo minus electronicFence_id. As there, lat comes before
        // lon, and the observer receives an OnLineBack.
        watchNet.addFenceInfo(user_id, friend_id, electronicFenceName, radii, lat, lon, description,fence_type)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun setUpLoadFrequency(friend_id: String, frequency: Int,resultObserver: CommonObserver<Boolean>) {
        // Calls setLocationUpFreq on watchNet. frequency is not range-checked here, so zero or
        // negative values are forwarded as they are.
        watchNet.setLocationUpFreq(friend_id,frequency)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun fetchBindRequestList(user_id: String, resultObserver: CommonObserver<List<BindRequest>>) {
        // Delivers BindRequest items, a type from the common library rather than this module's
        // entity package.
        watchNet.fetchBindRequestList(user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 删除绑定邀请
     */
    fun deleteBindRequest(req_ids: String, resultObserver: CommonObserver<String>) {
        // req_ids is one String; no splitting or validation happens before it is sent.
        watchNet.deleteBindRequest(req_ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun handleBindRequest(fromUser: String,
                          watch_id: String,
                          bind_request_id: String,
                          auditStatus: Int,
                          resultObserver: CommonObserver<String>) {
        // auditStatus is an Int forwarded untouched after the three String ids, in the declared
        // order fromUser, watch_id, bind_request_id.
        watchNet.handleBindRequest(fromUser, watch_id, bind_request_id, auditStatus)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun complaintFriend(friend_id: String, user_id: String, content: String, reason: String, resultObserver: CommonObserver<String>) {
        // Sends friend_id, user_id, content and reason in that order. An empty content or reason
        // is not rejected here.
        watchNet.complaintFriend(friend_id,user_id,content,reason)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun complaintFriendWithFile(
            entity: ComplaintEntity,
            resultObserver: CommonObserver<Int>
    ) {
        // The entity carries the complaint as one object. The result type is Int, whereas
        // complaintFriend above delivers a String.
        watchNet.complaintFriendWithFile(entity)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun migrate(oldDeviceUserId: String,
                newDeviceUserId: String,
                migrationList: List<String>,
                resultObserver: CommonObserver<MigrationResult>) {
        // migrationList is forwarded as given, including when it is empty. This method does not
        // start or schedule getMigrationProgress; any follow-up polling is up to the caller.
        watchNet.migrate(oldDeviceUserId, newDeviceUserId, migrationList)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 批转移积分时获得可以转移到的设备
     * @param site_code
     * @param uid
     */
    fun getTransferList(
            site_code: String,
            uid: String,
            resultObserver: CommonObserver<List<TransferBaby>>
    ) {
        // Both keys are forwarded unchanged in the order site_code, uid; the observer receives a
        // list of TransferBaby.
        watchNet.getTransferList(site_code, uid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 转移积分
     * @param site_code
     * @param uid
     */
    fun transferIntegral(
            imsi: String,
            score: String,
            site_code: String,
            uid: String,
            resultObserver: CommonObserver<transferResult>
    ) {
        // score is a String, so no numeric check and no limit against a balance happens in this
        // method. The four values go out in the order imsi, score, site_code, uid.
        watchNet.transferIntegral(imsi, score, site_code, uid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getIntegralInvestList(uid: String,
                              resultObserver: CommonObserver<List<ExpensesItem>>)
    {
        // Delivers the same ExpensesItem list type as getIntegralResumeList; only the watchNet
        // call differs, so callers must pick the right method.
        watchNet.getIntegralInvestList(uid)
                .ioScheduler()
                .subscribe(resultObserver)

    }

    fun getIntegralResumeList(uid: String,resultObserver: CommonObserver<List<ExpensesItem>>) {
        // Keyed by uid alone, with no paging, unlike obtainOrConsumeRecord further down.
        watchNet.getIntegralResumeList(uid)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getIntegral(uid: String,scoreType: Int, resultObserver: CommonObserver<ScoreReceiver>) {
        // scoreType is an Int forwarded unchecked; the observer receives a ScoreReceiver.
        watchNet.getIntegral(uid,scoreType)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getReportRecord(user_id: String,watch_id: String, resultObserver: CommonObserver<List<ReportRecord>>) {
        // Sends user_id before watch_id and delivers a list of ReportRecord.
        watchNet.getReportRecord(user_id,watch_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun sendUseRecord(user_id: String,resultObserver: CommonObserver<String>) {
        // Only user_id is sent; the String result is handed to the observer without inspection.
        watchNet.sendUseRecord(user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getUnReadMessage(user_id: String,resultObserver: CommonObserver<Int>) {
        // Delivers an Int count. getWarnUnread further down also delivers an Int, but it comes
        // from a different watchNet call.
        watchNet.getUnReadMessage(user_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }


    /**
     * jpush上传极光推送id
     * @param registerId
     * @param uid
     * @param model
     */
    fun upLoadJPushRegisterId(
            uid: String,
            registerId: String,
            model: String,
            resultObserver: CommonObserver<String>
    ) {
        // Forwarded in the declared order uid, registerId, model; none of the three is checked for
        // emptiness here.
        watchNet.upLoadJPushRegisterId(uid, registerId, model)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /** 获取设备二维码列表 */
    fun getCodeList(uid:String,friend_id:String,resultObserver: CommonObserver<List<HealthCode>>){
                // Delivers HealthCode items for the uid and friend_id pair.
                watchNet.getCodeList(uid,friend_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun addHealthCode(user_id: String, friend_id: String, name: String, files: File, resultObserver: CommonObserver<String>){
                // files is a single non-null File, unlike editHealthCode, which accepts null. The
                // file is handed to watchNet as it is; this method does not check that it exists.
                watchNet.addHealthCode(
                    user_id,
                    friend_id,
                    name,
                    files
                ).ioScheduler()
                    .subscribe(resultObserver)
    }

    fun editHealthCode(user_id: String, friend_id: String,name: String, imgId: String, files: File?,resultObserver: CommonObserver<String>){
                // files may be null, and that null is passed straight to watchNet.editHealthCode.
                // What a null file means is decided by watchNet, not here.
                watchNet.editHealthCode(
                    user_id,
                    friend_id,
                    name,
                    imgId,
                    files
                ).ioScheduler()
                    .subscribe(resultObserver)
    }

    fun delHealthCode(uid: String,friend_id: String,ids: String,resultObserver: CommonObserver<String>){
                // ids is one String forwarded unchanged, following the same pattern as the other
                // delete calls.
                watchNet.delHealthCode(
                    uid,
                    friend_id,
                    ids
                ).ioScheduler()
                    .subscribe(resultObserver)
    }

    /*
     * 获取最新体温
     *
     **/
    fun getLatestTemp(uid: String, watch_id: String,resultObserver: CommonObserver<TempLatest>){
            // Sends uid then watch_id; the observer receives a TempLatest.
            watchNet.getLatestTemp(uid, watch_id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取体温设置
     *
     **/
    fun getTempConfig(uid: String, watch_id: String,resultObserver: CommonObserver<TempConfig>){
                // Delivers a TempConfig, the same type that updateTempConfig sends.
                watchNet.getTempConfig(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 设置体温基数
     *
     **/
    fun updateTempConfig(
        config: TempConfig,
        watch_id: String,
        resultObserver: CommonObserver<String>
    ) {
                // The config object goes alongside watch_id rather than inside a wrapper. It is
                // sent exactly as the caller holds it.
                watchNet.updateTempConfig(config, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 开始测量
     *
     * @param uid:用户ID
     * @param targetuid:手表ID
     *
     */
    fun startTestTemp(
        imei: String,
        uid: String,
        targetuid: String,
        token: String,
        resultObserver: CommonObserver<String>
    ) {
                // token is forwarded as given; this method neither stores nor refreshes it. The
                // four Strings go in the order imei, uid, targetuid, token.
                watchNet.startTestTemp(imei, uid, targetuid, token)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取步数
     *
     * @param uid:用户ID
     * @param watch_id:手表ID
     *
     */
    fun getLatestWalk(uid: String, watch_id: String,resultObserver: CommonObserver<WalkLatest>) {
                // Delivers a WalkLatest; getStepCountByDay further down delivers the same type
                // from a different call.
                watchNet.getLatestWalk(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取步数目标
     *
     * @param uid:用户ID
     * @param watch_id:手表ID
     *
     */
    fun getWalkTarget(uid: String, watch_id: String,resultObserver: CommonObserver<WalkTarget>) {
                // Delivers a WalkTarget for the uid and watch_id pair.
                watchNet.getWalkTarget(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 设置步数目标
     *
     * @param steps:步数
     *
     */
    fun updateWalkTarget(
        uid: String,
        watch_id: String,
        steps: String,
        resultObserver: CommonObserver<String>
    ) {
                // steps is a String, so no numeric parsing or bounds check happens before it is
                // sent.
                watchNet.updateWalkTarget(uid, watch_id, steps)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取最新心律
     *
     * @param uid:用户ID
     * @param watch_id:手表ID
     *
     */
    fun getLatestHeart(uid: String, watch_id: String,resultObserver: CommonObserver<HeartLatest>) {
                // Sends uid then watch_id; the observer receives a HeartLatest.
                watchNet.getLatestHeart(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 开始测量
     *
     * @param targetuid:手表ID
     *
     */
    fun startTestHeart(imei: String,targetuid: String, token: String,resultObserver: CommonObserver<String>) {
                // Takes no uid, unlike startTestTemp, which sends imei, uid, targetuid and token.
                // Here only imei, targetuid and token go out.
                watchNet.startTestHeart(imei,targetuid, token)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取心率设置
     *
     * @param uid:用户ID
     * @param watch_id:手表ID
     *
     */
    fun getHeartConfig(uid: String, watch_id: String,resultObserver: CommonObserver<HeartConfig>) {
                // Delivers a HeartConfig, the same type that updateHeartConfig sends.
                watchNet.getHeartConfig(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 设置心率
     *
     */
    fun updateHeartConfig(
        config: HeartConfig,
        watch_id: String,
        resultObserver: CommonObserver<String>
    ) {
                // Same shape as updateTempConfig: the config object plus watch_id, forwarded
                // unchanged.
                watchNet.updateHeartConfig(config, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取体温历史
     *
     **/
    fun getTempHistory(
        uid: String,
        watch_id: String,
        data: String,
        resultObserver: CommonObserver<TempHistory>
    ) {
                // data is a String passed through as given, so its format is not enforced here.
                // The observer gets a single TempHistory, not a list.
                watchNet.getTempHistory(uid, watch_id, data)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取运动历史
     *
     **/
    fun getWalkHistory(
        uid: String,
        watch_id: String,
        resultObserver: CommonObserver<List<WalkHistory>>
    ) {
                // Takes no date argument, unlike getTempHistory and getHeartHistory, and delivers
                // a list of WalkHistory.
                watchNet.getWalkHistory(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取健康数据列表
     *
     **/
    fun getHealthSetList(
        uid: String,
        watch_id: String,
        resultObserver: CommonObserver<List<HealthData>>
    ) {
                // Delivers a list of HealthData keyed by uid and watch_id.
                watchNet.getHealthSetList(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getHeartHistory(
        uid: String,
        watch_id: String,
        data: String,
        resultObserver: CommonObserver<HeartHistory>
    ) {
                // Same shape as getTempHistory: a free-form data String and a single history
                // object in return.
                watchNet.getHeartHistory(uid, watch_id, data)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取预警
     *
     **/
    fun getTempWarn(uid: String, watch_id: String,resultObserver: CommonObserver<List<WarnEnity>>) {
                // Delivers a list of WarnEnity. getHeartWarn uses the same result type but a
                // different watchNet call.
                watchNet.getTempWarn(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getHeartWarn(uid: String, watch_id: String, resultObserver: CommonObserver<List<WarnEnity>>) {
                // Same signature and result type as getTempWarn; only the watchNet method differs.
                watchNet.getHeartWarn(uid, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getWalkRanking(watch_id: String, resultObserver: CommonObserver<RankInfo>) {
                // Keyed by watch_id alone, with no user id; the observer receives a RankInfo.
                watchNet.getWalkRanking(watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getWarnNew(
        uid: String,
        watch_id: String,
        type: String,
        resultObserver: CommonObserver<NewMessage>
    ) {
                // type is a free String; the result is a NewMessage from the push message package,
                // not one of this module's entity types.
                watchNet.getWarnNew(uid, watch_id, type)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun searchOnline(loginUserId: String, watch_id: String,resultObserver: CommonObserver<Boolean>) {
                // Sends loginUserId before watch_id and delivers a Boolean.
                watchNet.searchOnline(loginUserId, watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun changeUserNickname(bindUser: BindUser, resultObserver: CommonObserver<Boolean>) {
                // The nickname, phone and relation changes all take the same BindUser type and
                // differ only in the watchNet method called. The caller decides which fields of
                // bindUser to fill.
                watchNet.changeUserNickname(bindUser)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun changeUserPhone(bindUser: BindUser, resultObserver: CommonObserver<Boolean>) {
                // Same input type as changeUserNickname; only the watchNet call differs.
                watchNet.changeUserPhone(bindUser)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun changeUserRelation(bindUser: BindUser, resultObserver: CommonObserver<Boolean>) {
                // Same input type as changeUserNickname; only the watchNet call differs.
                watchNet.changeUserRelation(bindUser)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun changeUserAvatar(
        entity: AvatarEntity,
        resultObserver: CommonObserver<Boolean>
    ) {
                // The avatar travels inside an AvatarEntity rather than as a File, unlike
                // addHealthCode.
                watchNet.changeUserAvatar(entity)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun checkBindCode(
        entity: BindVerifyEntity, resultObserver: CommonObserver<BindBackEntity>
    ) {
                // Delivers a BindBackEntity; bindWatch above delivers a UserBindInfo from a
                // different request object.
                watchNet.checkBindCode(entity)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getStepCountByDay(
        entity: StepCountEntity,
        resultObserver: CommonObserver<WalkLatest>
    ) {
                // The day is carried inside StepCountEntity; the observer receives a WalkLatest.
                watchNet.getStepCountByDay(entity)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun addHealthSet(
        entity: AddHealthSetEntity,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Sends the AddHealthSetEntity unchanged and delivers a Boolean.
                watchNet.addHealthSet(entity)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 指令控制设备
     *
     * @param userId
     * @param type 控制指令类型
     */
    fun sendControlCommand(
        userId: String,
        type: Int,
        resultObserver: CommonObserver<Boolean>
    ) {
                // type is an Int forwarded unchecked, so any value reaches watchNet.
                watchNet.sendControlCommand(userId, type)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 设置关机时间
     *
     * @param userId
     * @param time
     * @param state
     */
    fun setShutdownTime(
        userId: String,
        time: String,
        state: Int,
        resultObserver: CommonObserver<Boolean>
    ) {
                // time is a free String and state an Int, both forwarded as given. setBootTime
                // below has the identical shape.
                watchNet.setShutdownTime(userId, time, state)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 设置开机时间
     *
     * @param userId
     * @param time
     * @param state
     */
    fun setBootTime(
        userId: String,
        time: String,
        state: Int,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Same argument shape as setShutdownTime but a different watchNet call, so
                // swapping the two methods would compile.
                watchNet.setBootTime(userId, time, state)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取开关机信息
     *
     * @param userId
     */
    fun getTimingSwitchInfo(
        userId: String,
        resultObserver: CommonObserver<TimingSwitchResp>
    ) {
                // Delivers a TimingSwitchResp; it is the read call paired by name with
                // setShutdownTime and setBootTime.
                watchNet.getTimingSwitchInfo(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     * 陌生电话拦截
     * @param userId
     */
    fun setColdCallBlocking(
        userId: String,
        switchState: Int, resultObserver: CommonObserver<Boolean>
    ) {
                // switchState is an Int sent as it is. setHarass further down has the same
                // signature but calls a different watchNet method.
                watchNet.setColdCallBlocking(userId, switchState)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 陌生来电拦截状态查询
     *
     * @param userId
     */
    fun getColdCallBlocking(
        userId: String,
        resultObserver: CommonObserver<ColdCallBlockingResp>
    ) {
                // Delivers a ColdCallBlockingResp. getHarassBlock further down returns an
                // InterceptConfig from another call.
                watchNet.getColdCallBlocking(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * SOS紧急号码设置
     *
     * @param userId
     */
    fun setSOSContact(
        userId: String,
        contacts: List<String>,
        resultObserver: CommonObserver<Boolean>
    ) {
                // The contacts list is sent whole. An empty list is forwarded as empty, and
                // duplicates are not removed here.
                watchNet.setSOSContact(userId, contacts)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * SOS紧急号码设置查询
     *
     * @param userId
     */
    fun getSOSContacts(
        userId: String,
        resultObserver: CommonObserver<List<String>>
    ) {
                // Delivers a plain list of Strings, matching the type that setSOSContact sends.
                watchNet.getSOSContacts(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 上传通讯录
     *
     * @param userId
     */
    fun syncContacts(
        userId: String,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Only userId is sent; no contact data travels with this call.
                watchNet.syncContacts(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 通讯录列表
     *
     * @param userId
     */
    fun getContactsList(
        userId: String,
        resultObserver: CommonObserver<List<UserContacts>>
    ) {
                // Delivers a list of UserContacts. getContactsListFilter further down delivers the
                // same type from another call.
                watchNet.getContactsList(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 通讯录编辑
     *
     */
    fun editContacts(
        userId: String,
        contactId: String,
        phone: String,
        avatar: String?,
        name: String,
        cornet: String?,
        type: String,
        qq: String?,
        resultObserver: CommonObserver<Boolean>
    ) {
                // avatar, cornet and qq may be null and are forwarded as null. phone, name and
                // type are non-null Strings, though an empty string still passes.
                watchNet.editContacts(
                    userId,
                    contactId,
                    phone,
                    avatar,
                    name,
                    cornet,
                    type,
                    qq
                )
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 通讯录添加
     *
     */
    fun addContacts(
        userId: String,
        phone: String,
        avatar: String?,
        name: String,
        cornet: String?,
        type: String,
        qq: String?,
        resultObserver: CommonObserver<String>
    ) {
                // Same fields as editContacts minus contactId. The observer receives a String
                // rather than a Boolean.
                watchNet.addContacts(
                    userId,
                    phone,
                    avatar,
                    name,
                    cornet,
                    type,
                    qq
                )
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 通讯录删除
     *
     */
    fun delContacts(
        userId: String,
        contactId: String,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Sends userId then contactId; both are Strings, so their order matters at call
                // sites.
                watchNet.delContacts(userId, contactId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     * 获取手表免打扰列表
     */
    fun getDisableTimeList(
        userId: String,
        resultObserver: CommonObserver<List<UserDisableTime>>
    ) {
                // Delivers a list of UserDisableTime keyed by userId alone.
                watchNet.getDisableTimeList(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     * 更新手表免打扰状态
     *
     * @param timeId 时间id
     * @param status 是否启用
     */
    fun updateDisableTimeStatus(
        userId: String,
        timeId: String,
        status: Int,resultObserver: CommonObserver<Boolean>
    ) {
                // status is an Int forwarded unchanged after userId and timeId.
                watchNet.updateDisableTimeStatus(userId, timeId, status)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     * 编辑手表免打扰时间段
     *
     * @param timeId 时间id
     * @param weekDay 星期，多选，逗号分割
     * @param beginTime 开始时间 10:00
     * @param endTime 结束时间 12:00
     * @param status 是否启用
     */
    fun editDisableTime(
        userId: String,
        timeId: String,
        weekDay: String,
        beginTime: String,
        endTime: String,
        status: Int,resultObserver: CommonObserver<Boolean>
    ) {
                // Forwards status as the caller gives it, unlike addDisableTime. weekDay,
                // beginTime and endTime are Strings sent without parsing.
                watchNet.editDisableTime(userId, timeId, weekDay, beginTime, endTime, status)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 新增手表免打扰时间段，默认启用
     *
     * @param weekDay 星期，多选，逗号分割
     * @param beginTime 开始时间 10:00
     * @param endTime 结束时间 12:00
     */
    fun addDisableTime(
        userId: String,
        weekDay: String,
        beginTime: String,
        endTime: String,
        resultObserver: CommonObserver<Boolean>
    ) {
                // The trailing 1 fills the status argument, so every slot added through this
                // method goes out with the same status. updateDisableTimeStatus and
                // editDisableTime are the methods that take status from the caller.
                watchNet.addDisableTime(userId, weekDay, beginTime, endTime, 1)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 删除手表免打扰时间
     *
     * @param timeId 时间id
     */
    fun deleteDisableTime(
        userId: String,
        timeId: String,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Sends userId then timeId and delivers a Boolean.
                watchNet.deleteDisableTime(userId, timeId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取手表课程表
     */
    fun getTimeTableList(
        userId: String,
        weekDay: Int?,
        resultObserver: CommonObserver<List<GetTimeTableResp>>
    ) {
                // weekDay is nullable, and a null is passed straight through to
                // watchNet.getTimeTableList.
                watchNet.getTimeTableList(userId, weekDay)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 编辑课程表
     *
     * @param coursesInfo 课程信息
     */
    fun editTimeTable(
        userId: String,
        coursesInfo: ArrayList<Curriculum>,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Requires an ArrayList, imported from java.util. A read-only List from the caller
                // must be copied into one before calling.
                watchNet.editTimeTable(userId, coursesInfo)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 删除课程表
     *
     * @param weekDay 星期
     */
    fun deleteTimeTable(
        userId: String,
        weekDay: Int,
        resultObserver: CommonObserver<Boolean>
    ) {
                // weekDay is a non-null Int here, unlike the nullable one in getTimeTableList.
                watchNet.deleteTimeTable(userId, weekDay)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    //监护人列表
    fun getGuardianList(
        loginUserId: String,
        userId: String,
        resultObserver: CommonObserver<List<NewGuardianReceiver>>
    ) {
                // Same inputs and result type as getDeviceGuardian, but a different watchNet
                // method is called.
                watchNet.getGuardianList(loginUserId, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取未读聊天记录条数
     * @param ids 好友id列表
     */
    fun getUnReadChatRecord(
        ids: List<String>,resultObserver: CommonObserver<List<FriendUnRead>>
    ) {
                // Calls getUnreadChatRecordList on watchNet. The ids list is forwarded as it is,
                // so an empty list still makes a call.
                watchNet.getUnreadChatRecordList(ids)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getFenceRecord(
        loginUserId: String,
        userId: String,
        resultObserver: ResultProgressObserver<List<FenceRecord>>
    ) {
                // Takes a ResultProgressObserver rather than a CommonObserver, so callers must
                // supply that type.
                watchNet.getFenceRecord(loginUserId, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取最新位置
     * @param timeType 更新位置方式
     */
    fun getLastLocation(
        loginUserId: String,
        userId: String,
        timeType: Int?,
        resultObserver: CommonObserver<PathEntity>
    ) {
                // timeType is nullable, and a null is passed unchanged to
                // watchNet.getLastLocation.
                watchNet.getLastLocation(loginUserId, userId, timeType)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun requestLocation(
        userId: String,
        friendId: String,
        resultObserver: CommonObserver<Boolean>
    ) {
                // Delivers only a Boolean, with no position. getLastLocation is the call here
                // whose observer receives a PathEntity.
                watchNet.requestLocation(userId, friendId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取历史轨迹
     */
    fun getPath(
        loginUserId: String,
        user_id: String,
        time_type: Int,
        resultObserver: ResultProgressObserver<List<PathEntity>>
    ) {
                // time_type is a non-null Int here, while getLastLocation takes a nullable one.
                // The result comes through a ResultProgressObserver.
                watchNet.getPath(loginUserId, user_id, time_type)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 新增电子围栏
     * @param type 围栏类型
     * @param radius 范围(米)
     * @param longitude 中心点经度
     * @param latitude 中心点纬度
     */
    fun addFence(
        loginUserId: String,
        userId: String,
        type: Int,
        name: String,
        radius: String,
        longitude: Double,
        latitude: Double,
        address: String, resultObserver: CommonObserver<Boolean>
    ) {
                // radius is a String, while longitude and latitude are Doubles; all eight values
                // go out by position. This call takes longitude before latitude, the reverse of
                // the lat, lon order in addFenceInfo, so values must not be swapped when moving
                // between the two.
                watchNet.addFence(
                    loginUserId,
                    userId,
                    type,
                    name,
                    radius,
                    longitude,
                    latitude,
                    address
                )
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取用户个人信息
     * @param loginUserId
     * @param userId
     */
    fun getUserDetail(
        loginUserId: String,
        userId: String,
        resultObserver: CommonObserver<UserDetail?>
    ) {
                // The observer is typed for UserDetail?, so a null result can reach it and must be
                // handled there.
                watchNet.getUserDetail(loginUserId, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     * The one method here that takes no observer and does not call ioScheduler() or subscribe. It
     * only calls watchNet.downloadFiles(url) and returns Unit, so the caller gets no result or
     * error back from it.
     */
    fun downloadFiles(url: String) {
        watchNet.downloadFiles(url)
    }

    /**
     * 修改电子围栏
     * @param id 围栏id
     * @param type 围栏类型
     * @param radius 范围(米)
     * @param longitude 中心点经度
     * @param latitude 中心点纬度
     */
    fun editFence(
        loginUserId: String,
        userId: String,
        id: String,
        type: Int,
        name: String,
        radius: String,
        longitude: Double,
        latitude: Double,
        address: String, resultObserver: CommonObserver<Boolean?>
    ) {
                // Uses the same longitude-before-latitude order as addFence, with the fence id
                // inserted third. The observer is typed for Boolean?, so a null result can reach
                // it.
                watchNet.editFence(
                    loginUserId,
                    userId,
                    id,
                    type,
                    name,
                    radius,
                    longitude,
                    latitude,
                    address
                )
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getUserElectric(
        userId: String,
        resultObserver: CommonObserver<WatchOnlineEntity>
    ) {
                // Keyed by userId alone; the observer receives a WatchOnlineEntity.
                watchNet.getUserElectric(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }


    /**
     *   获取绑定申请
     */
    fun getApply(
        watch_id: String,
        resultObserver: CommonObserver<List<BindApplyEntity>>
    ) {
                // Keyed by watch_id only, with no login user id.
                watchNet.getApply(watch_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取位置上传频率
     */
    fun getUploadFrequency(
        user_id: String,
        resultObserver: CommonObserver<UpLoadFrequencyBack>
    ) {
                // Delivers an UpLoadFrequencyBack. setUpLoadFrequency sends a bare Int instead.
                watchNet.getUploadFrequency(user_id)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 修改围栏状态
     */
    fun updateElectronicFenceStatus(
        loginUserId: String, userId: String,
        id: String, status: Int, resultObserver: CommonObserver<Boolean>
    ) {
                // status is an Int here, whereas updateFence takes a String enable. The four
                // values go in the order loginUserId, userId, id, status.
                watchNet.updateElectronicFenceStatus(loginUserId, userId, id, status)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getHsmanByAbilityConfig(
        hsman: String?, hstype: String?, resultObserver: CommonObserver<List<AbilityResp>>
    ) {
                // Both hsman and hstype are nullable and are forwarded as null when absent.
                watchNet.getHsmanByAbilityConfig(hsman, hstype)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun getBindDeviceUserList(
        userId: String?,
        resultObserver: CommonObserver<List<BindUserInfo>>
    ) {
                // userId is nullable and goes to watchNet unchanged, including null.
                watchNet.getBindDeviceUserList(userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    //积分服务接口
    fun getRestPoint(
        userType: Int,
        userId: String,
        resultObserver: CommonObserver<RestPoint>
    ) {
                // userType comes first, before userId, in both this signature and the watchNet
                // call.
                watchNet.getRestPoint(userType, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    fun obtainOrConsumeRecord(
        pageNo: Int,
        pageSize: Int,
        pointType: Int,
        userId: String,
        resultObserver: CommonObserver<PointRecord>
    ) {
                // pageNo and pageSize are forwarded as given. Nothing here checks that they are
                // positive or tracks the current page, so paging state lives with the caller.
                watchNet.obtainOrConsumeRecord(pageNo, pageSize, pointType, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    //智能手表绑定码
    fun getBindCode(watchUserId: String, resultObserver: CommonObserver<BindCodeResp>) {
                // Keyed by watchUserId; the observer receives a BindCodeResp.
                watchNet.getBindCode(watchUserId)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    fun getCache(watchId: String, userId: String, resultObserver: CommonObserver<AlipayCache>) {
                // Sends watchId before userId and delivers an AlipayCache.
                watchNet.getCache(watchId, userId)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    /**
     * 客户埋点
     * @param deviceUserId
     * @param behaviorType 行为类型
     */
    fun uploadDataPoint(
        deviceUserId: String?,
        behaviorType: Int,
        behaviorSource: Int,
        resultObserver: CommonObserver<String>
    ) {
                // deviceUserId is nullable and goes out as null when absent. behaviorSource is
                // forwarded like behaviorType, with no validation.
                watchNet.uploadDataPoint(deviceUserId, behaviorType, behaviorSource)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    fun getMigrationList(
        loginUserId: String,
        deviceUserId: String,
        resultObserver: CommonObserver<List<NewMigrationItem>>
    ) {
                // Delivers NewMigrationItem entries for the loginUserId and deviceUserId pair.
                watchNet.getMigrationList(loginUserId, deviceUserId)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    fun getMigrationProgress(
        taskId: String,
        resultObserver: CommonObserver<MigrationProgress>
    ) {
                // Needs only taskId; this method fetches progress once and does not repeat the
                // call itself.
                watchNet.getMigrationProgress(taskId)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    //获取app监控列表
    fun getAppSupervisionList(
        pageNo: Int, pageSize: Int,
        monitorType: Int,
        deviceUserId: String,
        resultObserver: CommonObserver<SupervisionResult>
    ) {
                // Paging values and monitorType are forwarded unchecked, in the order pageNo,
                // pageSize, monitorType, deviceUserId.
                watchNet.getAppSupervisionList(pageNo, pageSize, monitorType, deviceUserId)
                    .ioScheduler()
                    .subscribe(resultObserver)

    }

    fun editAppSupervisionList(
        supervisionList: List<SupervisionAppItem>,
        deviceUserId: String,
        resultObserver: CommonObserver<String>
    ) {
                // The supervision list is sent whole, before deviceUserId, with no filtering here.
                watchNet.editAppSupervisionList(supervisionList, deviceUserId)
                    .ioScheduler()
                    .subscribe(resultObserver)
    }

    /**
     * 获取组列表
     */
    fun getGroups(watchUserId: Long? = null, resultObserver: CommonObserver<List<GroupInfo>>){
        // watchUserId has a default of null but comes before the observer. A caller who leaves it
        // out must therefore pass resultObserver as a named argument.
        watchNet.getGroups(watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getGroupMembers(groupId: Long, watchUserId: String?, resultObserver: CommonObserver<List<GroupMember>>){
        // groupId is a Long and watchUserId a nullable String; both go to watchNet unchanged.
        watchNet.getGroupMembers(groupId, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 创建组
     * @param groupName [String]：群名
     * @param userIds [String]：用户id数组（数组包含自己）
     */
    fun createGroup(groupName: String, userIds: ArrayList<String>, resultObserver: CommonObserver<GroupInfo>){
        // userIds must be an ArrayList and is forwarded unchanged; the observer receives the
        // GroupInfo that comes back.
        watchNet.createGroup(groupName, userIds)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 踢出组
     * @param userIds [ArrayList] 用户id数组
     * @param groupId 组id
     */
    fun kickOutGroup(userIds: ArrayList<String>, groupId: Long, watchUserId: String?,  resultObserver: CommonObserver<String>){
        // kickOutGroup and joinGroup share one signature and differ only in the watchNet call, so
        // swapping them at a call site would compile but invert the action.
        watchNet.kickOutGroup(userIds, groupId, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 加入组
     * @param userIds [ArrayList] 用户id数组
     * @param groupId 组id
     */
    fun joinGroup(userIds: ArrayList<String>, groupId: Long, watchUserId: String?, resultObserver: CommonObserver<String>){
        // Same argument order as kickOutGroup: userIds, groupId, watchUserId.
        watchNet.joinGroup(userIds, groupId,watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 退出组
     * @param groupId 组id
     * @param watchUserId [String]成员id
     */
    fun quitGroup(groupId: Long, watchUserId: String? = null, resultObserver: ResultProgressObserver<String>){
        // The defaulted watchUserId sits before the observer, so omitting it requires naming
        // resultObserver. The result comes through a ResultProgressObserver.
        watchNet.quitGroup(groupId, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 修改组头像
     * @param groupId [Long] 参数组id
     * @param avatar [String] 组头像
     */
    fun updateGroupAvatar(groupId: Long, avatar: String, watchUserId: String?,
                          resultObserver: ResultProgressObserver<String>){
        // avatar is a String here, not a File. The call takes a ResultProgressObserver.
        watchNet.updateGroupAvatar(groupId, avatar, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 修改群名
     */
    fun updateGroupName(groupId: Long, name: String, watchUserId: String?, resultObserver: ResultProgressObserver<String>){
        // Same shape as updateGroupAvatar, with the new name in place of the avatar String.
        watchNet.updateGroupName(groupId, name, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun queryGroupInfo(groupId: Long, watchUserId: String?, resultObserver: CommonObserver<GroupInfo>){
        // Delivers a GroupInfo, the same type that createGroup delivers.
        watchNet.queryGroupInfo(groupId, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取某个好友信息 （手表界面）
     */
    fun getFriendInfo(friendId: String, watchUserId: String?, resultObserver: CommonObserver<BinderFriend>){
        // Delivers a BinderFriend for one friendId; watchUserId may be null and is forwarded as it
        // is.
        watchNet.getFriendInfo(friendId, watchUserId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 设置省电模式
     */
    fun setSavingPowerMode(userId: String, switchState: Int, resultObserver: CommonObserver<String>){
        // Calls setPowerSavingMode on watchNet, with the two words of the name in a different
        // order; the observer receives a String rather than a Boolean.
        watchNet.setPowerSavingMode(userId, switchState)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 查询是否开启省电模式
     */
    fun getSavingPowerMode(userId: String, resultObserver: CommonObserver<IsSavingPowerModeOn>){
        // Calls getPowerSavingMode on watchNet and delivers an IsSavingPowerModeOn object.
        watchNet.getPowerSavingMode(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 地址转换
     */
    fun queryLocation(url: String, resultObserver: CommonObserver<List<WifiEntity>>){
        // Takes a whole url String rather than coordinates and passes it unchanged. The observer
        // receives a list of WifiEntity.
        watchNet.queryLocation(url)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 上传app位置信息到服务器
     */
    fun uploadAppLocation(testLocation: TestLocation, resultProgressObserver: ResultProgressObserver<String>){
        // Sends the TestLocation object as built and reports through a ResultProgressObserver.
        watchNet.uploadAppLocation(testLocation)
                .ioScheduler()
                .subscribe(resultProgressObserver)
    }

    /**
     * 添加为监护人
     */
    fun addGuardianBind(userId: String, watchUserId: String, relationType: Int, relationName: String, resultObserver: CommonObserver<String>){
        // relationType is an Int and relationName a String, both forwarded after the two user ids.
        watchNet.addGuardianBind(userId, watchUserId, relationType, relationName)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取通话记录
     */
    fun getCallList(userId: String, pageNo: Int, pageSize: Int, pageEnable: Boolean, resultObserver: CommonObserver<CallLogList>){
        // pageEnable is forwarded alongside pageNo and pageSize. Paging state is kept by the
        // caller, not here.
        watchNet.getCallList(userId, pageNo, pageSize, pageEnable)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 拨打记录详情
     */
    fun getCallDetail(userId: String, id: Long, resultObserver: CommonObserver<CallLogDetail>){
        // id is a Long, matching the Long ids that delCallList takes.
        watchNet.getCallDetail(userId, id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取短信记录
     */
    fun getUserSmsPage(userId: String, pageNo: Int, pageSize: Int, pageEnable: Boolean, resultObserver: CommonObserver<SmsLogList>){
        // Same paging shape as getCallList; the observer receives an SmsLogList.
        watchNet.getUserSmsPage(userId, pageNo, pageSize, pageEnable)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 设置快捷联系人（医生）
     */
    fun setDoctorContacts(userId: String, contacts: List<FastContact>, resultObserver: CommonObserver<Boolean>){
        // The contacts list is sent whole; setFamilyContacts below has the same shape but a
        // different call.
        watchNet.setDoctorContacts(userId, contacts)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getDoctorContacts(userId: String, resultObserver: CommonObserver<List<FastContact>>){
        // Delivers the same FastContact list type that setDoctorContacts sends.
        watchNet.getDoctorContacts(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 设置快捷联系人（家人）
     */
    fun setFamilyContacts(userId: String, contacts: List<FastContact>, resultObserver: CommonObserver<Boolean>){
        // Same signature as setDoctorContacts, so swapping the two methods would compile silently.
        watchNet.setFamilyContacts(userId, contacts)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getFamilyContacts(userId: String, resultObserver: CommonObserver<List<FastContact>>){
        // Delivers the same FastContact list type that setFamilyContacts sends.
        watchNet.getFamilyContacts(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 与上个接口不同
     * 这个接口返回过滤掉快捷联系人后的结果
     */
    fun getContactsListFilter(userId: String, resultObserver: CommonObserver<List<UserContacts>>){
        // Delivers the same UserContacts list type as getContactsList, so the two are
        // interchangeable at the type level.
        watchNet.getContactsListFilter(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取清理数量
     */
    fun getCleanCount(userId: String, resultObserver: CommonObserver<CleanCount>){
        // Keyed by userId alone; the observer receives a CleanCount.
        watchNet.getCleanCount(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 删除通话记录
     */
    fun delCallList(userId: String, ids: List<Long>, resultObserver: CommonObserver<Boolean>){
        // ids is a List<Long>, unlike the single joined String ids used by the alarm and fence
        // deletes. An empty list is still sent.
        watchNet.delCallList(userId, ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 清除短信记录
     * @param ids 要删除的短信id
     */
    fun delUserSms(userId: String, ids: List<Long>, resultObserver: CommonObserver<Boolean>){
        // Same List<Long> form as delCallList, for SMS ids.
        watchNet.delUserSms(userId, ids)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 设置陌生电话拦截
     */
    fun setHarass(userId: String, switchState: Int, resultObserver: CommonObserver<Boolean>){
        // Same signature as setColdCallBlocking but a different watchNet call.
        watchNet.setHarass(userId, switchState)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    /**
     * 获取拦截开关状态
     */
    fun getHarassBlock(userId: String, resultObserver: CommonObserver<InterceptConfig>){
        // Delivers an InterceptConfig rather than the ColdCallBlockingResp of getColdCallBlocking.
        watchNet.getHarassBlock(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getCallBlockList(userId: String, pageNo: Int, pageSize: Int, resultObserver: CommonObserver<BlockLogList>){
        // Page values are forwarded unchecked; there is no pageEnable flag here, unlike
        // getCallList.
        watchNet.getCallBlockList(userId, pageNo, pageSize)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getHarassList(userId: String, pageNo: Int, pageSize: Int, resultObserver: CommonObserver<HarassLogList>){
        // Same paging shape as getCallBlockList; the observer receives a HarassLogList.
        watchNet.getHarassList(userId, pageNo, pageSize)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getWarningMsgList(userId: String, resultObserver: CommonObserver<List<WarningMessage>>){
        // Keyed by userId alone, with no paging.
        watchNet.getWarningMsgList(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun clearAllWarningMsg(userId: String, resultObserver: CommonObserver<Boolean>){
        // Takes no ids. clearWarningMsg below removes one entry by a Long id.
        watchNet.clearAllWarningMsg(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    //清除单条
    fun clearWarningMsg(userId: String, id: Long, resultObserver: CommonObserver<Boolean>){
        // id is a Long and goes out after userId.
        watchNet.clearWarningMsg(userId, id)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun getWarnUnread(userId: String, resultObserver: CommonObserver<Int>){
        // Delivers an Int count for userId.
        watchNet.getWarnUnread(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

    fun updateWarnReadFlag(userId: String, resultObserver: CommonObserver<Boolean>){
        // Sends only userId, with no message ids, and delivers a Boolean.
        watchNet.updateWarnReadFlag(userId)
                .ioScheduler()
                .subscribe(resultObserver)
    }

}
