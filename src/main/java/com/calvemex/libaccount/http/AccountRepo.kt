/*
 * Forwards account, message, login, binding and remote-measurement requests to the injected
 * accountNet, so that callers never touch the network layer directly. Each public method takes its
 * arguments plus a CommonObserver, asks accountNet for the matching request, wraps it with
 * ioScheduler and subscribes the observer. Results and errors reach the caller only through that
 * observer, because every method returns Unit. The only state is the injected accountNet, so field
 * injection must finish before any method is called.
 */
package com.calvemex.libaccount.http

import com.calvemex.libbase.base.BaseRepo
import com.calvemex.libbase.utils.extension.ioScheduler
import com.calvemex.libcommon.entity.AppLoginResp
import com.calvemex.libcommon.entity.BindApplyEntity
import com.calvemex.libcommon.entity.CloseAccountResp
import com.calvemex.libcommon.entity.FeedBack
import com.calvemex.libcommon.entity.InstallAnswer
import com.calvemex.libcommon.entity.Message
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.entity.UserInfo
import com.calvemex.libcommon.http.CommonObserver

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope every injection point gets the same repo and so the same accountNet. The
 * constructor takes nothing because the dependency arrives later, by field injection.
 */
@Singleton
class AccountRepo @Inject constructor() : BaseRepo() {

    /**
     * Being lateinit, reading this before the injector sets it throws
     * UninitializedPropertyAccessException. Any method below fails that way on a repo built by
     * calling the constructor by hand.
     */
    @Inject
    lateinit var accountNet: AccountNet

    /**
     * 上传文件
     */
    fun uploadFiles(
        userId: String,
        files: List<File>,
        fileClass: String,
        resultObserver: CommonObserver<List<String>>
    ) {
        // The whole file list goes out in one request with a single fileClass, and the observer
        // receives one List<String> for the whole batch.
        ioScheduler(accountNet.uploadFiles(userId, files, fileClass))
            .subscribe(resultObserver)
    }

    /**
     * 设置头像
     */
    fun setUserIcon(user_id: String, head_photo: File, resultObserver: CommonObserver<String>) {
        // The File is forwarded unchanged, and nothing here checks that it exists or is readable
        // before the request is built.
        ioScheduler(accountNet.setUserIcon(user_id, head_photo))
            .subscribe(resultObserver)
    }

    /**
     * 修改用户头像
     */
    fun changeUserAvatar(
        user_id: String,
        filePath: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // Unlike setUserIcon, this takes a path string rather than a File, and it reports a
        // Boolean instead of a String.
        ioScheduler(accountNet.changeUserAvatar(user_id, filePath))
            .subscribe(resultObserver)
    }

    /**
     * 用户logo
     */
    fun postUserLogo(file: File, resultObserver: CommonObserver<String>) {
        ioScheduler(accountNet.postUserLogo(file))
            .subscribe(resultObserver)
    }

    /**
     * 用户信息
     */
    fun getUserInfo(
        resultObserver: CommonObserver<UserInfo?>
    ) {
        // The observer is typed UserInfo?, so its handler has to accept a null result.
        ioScheduler(accountNet.getUserInfo())
            .subscribe(resultObserver)
    }

    /**
     * 用户修改信息
     */
    fun updateUserInfo(nickname: String, resultObserver: CommonObserver<String>) {
        // Only the nickname is sent and no user id is passed, so which user is updated is decided
        // inside accountNet.
        ioScheduler(accountNet.updateUserInfo(nickname))
            .subscribe(resultObserver)
    }

    /**
     * 查询所有消息
     */
    fun getAllMessage(user_id: String, resultObserver: CommonObserver<List<Message>>) {
        ioScheduler(accountNet.getAllMessage(user_id))
            .subscribe(resultObserver)
    }

    /**
     * 消息更新为已读
     */
    fun updateReadFlag(user_id: String, resultObserver: CommonObserver<Boolean>) {
        ioScheduler(accountNet.updateReadFlag(user_id))
            .subscribe(resultObserver)
    }

    /**
     * 删除消息
     */
    fun deteleMessage(user_id: String, id: String, resultObserver: CommonObserver<Boolean>) {
        // user_id and the single message id are passed in that order to accountNet.deleteMessage.
        ioScheduler(accountNet.deleteMessage(user_id, id))
            .subscribe(resultObserver)
    }

    /**
     * 删除所有消息
     */
    fun deteleAllMessage(user_id: String, resultObserver: CommonObserver<Boolean>) {
        // Takes only user_id, with no message id, so the request covers all of that user's
        // messages at once.
        ioScheduler(accountNet.deteleAllMessage(user_id))
            .subscribe(resultObserver)
    }

    /**
     * 意见反馈
     */
    fun feedBack(feedBack: FeedBack, resultObserver: CommonObserver<String>) {
        ioScheduler(accountNet.feedBack(feedBack))
            .subscribe(resultObserver)
    }

    /**
     * 运动目标设定
     */
    fun updateTarget(target: Int, resultObserver: CommonObserver<String>) {
        // The target is passed through as given, with no range check here, so zero or negative
        // values reach accountNet unchanged.
        ioScheduler(accountNet.updateTarget(target))
            .subscribe(resultObserver)
    }

// ——————————————————————————— 登录&注册 ——————————————————————————————

    /**
     * 检测是否需要更新app
     */
    fun checkupdate(
        versioncode: Int,
        packagename: String,
        resultObserver: CommonObserver<UpdateApp>
    ) {
        // The caller supplies its own version code and package name, and both are forwarded
        // unchanged.
        ioScheduler(accountNet.checkUpdate(versioncode, packagename))
            .subscribe(resultObserver)
    }

    /**
     * 验证手机验证码
     * @param scene 短息场景标识
     * @param code 验证码
     */
    fun validSmsCode(
        phone: String,
        scene: Int,
        code: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // The string literal "900023" is appended as the last argument. The same literal is
        // repeated inline in every SMS, password, login and register call below, so changing it
        // means editing each call.
        ioScheduler(accountNet.validSmsCode(phone, scene, code, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 更换手机号(带登录token)
     */
    fun updatePhoneWithToken(
        newMobile: String,
        newCode: String,
        oldMobile: String,
        oldCode: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // The new and old numbers travel in one request, each with its own code, so the caller
        // must hold both codes before calling.
        ioScheduler(
            accountNet.updatePhoneWithToken(
                newMobile,
                newCode,
                oldMobile,
                oldCode,
                "900023"
            )
        )
            .subscribe(resultObserver)
    }

    /**
     * 重置用户密码（带登录token）
     */
    fun updatePwdWithToken(
        phone: String,
        code: String,
        password: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // Same four-part shape as updatePwd: phone, code, new password, then the fixed literal.
        ioScheduler(accountNet.updatePwdWithToken(phone, code, password, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 忘记密码
     */
    fun updatePwd(
        phone: String,
        code: String,
        password: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // Forwards the same argument order as updatePwdWithToken but calls a different accountNet
        // method.
        ioScheduler(accountNet.updatePwd(phone, code, password, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 短信登陆
     * @param hsman 登陆平台渠道
     * @param pushToken 推送服务平台token值
     */
    fun smsLogin(
        phone: String,
        code: String,
        hsman: String,
        pushToken: String,
        resultObserver: CommonObserver<AppLoginResp>
    ) {
        // hsman and pushToken are forwarded unchanged, ahead of the fixed literal, and the
        // observer receives an AppLoginResp.
        ioScheduler(accountNet.smsLogin(phone, code, hsman, pushToken, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 发送短信验证码
     * @param scene 短息场景标识
     */
    fun sendSmsCode(phone: String, scene: Int, resultObserver: CommonObserver<Boolean>) {
        // Only the phone, the scene and the fixed literal are sent. The observer learns just a
        // Boolean and never sees the code itself.
        ioScheduler(accountNet.sendSmsCode(phone, scene, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 短信注册
     */
    fun smsRegister(
        phone: String,
        code: String,
        pwd: String,
        pushPack: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // pushPack sits between pwd and the fixed literal; argument order matters because all the
        // parameters are plain Strings.
        ioScheduler(accountNet.smsRegister(phone, code, pwd, pushPack, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 密码登陆
     */
    fun pwdLogin(
        username: String,
        password: String,
        hsman: String,
        pushToken: String,
        resultObserver: CommonObserver<AppLoginResp>
    ) {
        // Mirrors smsLogin with username and password in place of phone and code, and delivers the
        // same AppLoginResp type.
        ioScheduler(accountNet.pwdLogin(username, password, hsman, pushToken, "900023"))
            .subscribe(resultObserver)
    }

    /**
     * 用户退出登陆
     */
    fun logout(resultObserver: CommonObserver<Boolean>) {
        // No user id is passed, so the account being logged out is decided inside accountNet.
        ioScheduler(accountNet.logout())
            .subscribe(resultObserver)
    }

    /**
     * 用户销户
     */
    fun closeAccount(resultObserver: CommonObserver<CloseAccountResp?>) {
        // The observer is typed CloseAccountResp?, so its handler has to accept a null result.
        ioScheduler(accountNet.closeAccount())
            .subscribe(resultObserver)
    }

// ——————————————————————————— 绑定&用户 ——————————————————————————————

    /**
     * 获取监护人列表
     */
    fun getGuardianList(
        loginUserId: String,
        userId: String,
        resultObserver: CommonObserver<List<AccountApi.GuardianReceiver>>
    ) {
        // Results are AccountApi.GuardianReceiver items. Both the logged-in user id and the target
        // user id are sent, in that order.
        ioScheduler(accountNet.getGuardianList(loginUserId, userId))
            .subscribe(resultObserver)
    }

    /**
     * 修改用户昵称
     */
    fun changeUserNickname(
        userId: String,
        nickname: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // Unlike updateUserInfo, this passes an explicit userId and reports a Boolean.
        ioScheduler(accountNet.changeUserNickname(userId, nickname))
            .subscribe(resultObserver)
    }

    /**
     * 获取绑定申请信息
     */
    fun getApplyBindInfo(
        loginUserId: String,
        bindApplyId: String,
        resultObserver: CommonObserver<BindApplyEntity>
    ) {
        // loginUserId comes first and bindApplyId second, the same order used by agreeBind and
        // rejectBind.
        ioScheduler(accountNet.getApplyBindInfo(loginUserId, bindApplyId))
            .subscribe(resultObserver)
    }

    /**
     * 同意绑定
     */
    fun agreeBind(
        loginUserId: String,
        bindApplyId: String,
        resultObserver: CommonObserver<Boolean?>
    ) {
        // This observer is typed Boolean?, whereas rejectBind uses Boolean, so only this handler
        // must expect null.
        ioScheduler(accountNet.agreeBind(loginUserId, bindApplyId))
            .subscribe(resultObserver)
    }

    /**
     * 拒绝绑定
     */
    fun rejectBind(
        loginUserId: String,
        bindApplyId: String,
        resultObserver: CommonObserver<Boolean>
    ) {
        // Takes the same two identifiers as agreeBind and forwards them unchanged.
        ioScheduler(accountNet.rejectBind(loginUserId, bindApplyId))
            .subscribe(resultObserver)
    }

    /**
     * 用户下载文件
     */
    fun downloadFiles(
        url: String, resultObserver: CommonObserver<String?>
    ) {
        // The url is forwarded as is, and the observer receives a String? that may be null.
        ioScheduler(accountNet.downloadFiles(url))
            .subscribe(resultObserver)
    }


// ——————————————————————————— 心率测量 ——————————————————————————————

    /**
     * app修改测量值时上传数据点
     */
    fun uploadDataPoint(
        deviceUserId: String?,
        behaviorType: Int,
        behaviorSource: Int,
        resultObserver: CommonObserver<String?>
    ) {
        // deviceUserId is nullable and is passed through without a check, so accountNet receives
        // null when the caller has none.
        ioScheduler(
            accountNet.uploadDataPoint(
                deviceUserId,
                behaviorType,
                behaviorSource
            )
        )
            .subscribe(resultObserver)
    }

    /**
     * 提交远程测量请求的应答状态
     */
    fun watchRequestAnswer(
        deviceUserId: String,
        id: String,
        status: Int,
        resultObserver: CommonObserver<String?>
    ) {
        // The id and the status int are forwarded unchanged. Nothing here restricts which status
        // values are allowed.
        ioScheduler(
            accountNet.watchRequestAnswer(
                deviceUserId,
                id,
                status
            )
        )
            .subscribe(resultObserver)
    }

    /**
     * 手机：实时请求远程点指令的状态
     */
    fun queryRequestAnswerRecord(
        deviceUserId: String,
        id: String,
        resultObserver: CommonObserver<InstallAnswer?>
    ) {
        // Each call makes one query. Any repeated polling has to be driven by the caller, and the
        // observer must accept a null InstallAnswer.
        ioScheduler(
            accountNet.queryRequestAnswerRecord(
                deviceUserId,
                id
            )
        ).subscribe(resultObserver)
    }


// ——————————————————————————— 安心信使（测量遥控） ——————————————————————————————


    /**
     * 手机:测量遥控剩余次数
     */
    fun getRestPoint(userType: Int, userId: String, resultObserver: CommonObserver<RestPoint?>) {
        // userType comes before userId, and the observer must accept a null RestPoint.
        ioScheduler(accountNet.getRestPoint(userType, userId))
            .subscribe(resultObserver)
    }

    /**
     * 测量遥控关闭时上传数据点
     */
    fun uploadBeforeDataPoint(
        behaviorType: Int,
        behaviorSource: Int,
        resultObserver: CommonObserver<String?>
    ) {
        // Unlike uploadDataPoint, no deviceUserId is sent; only the two behaviour ints are
        // forwarded.
        ioScheduler(accountNet.uploadBeforeDataPoint(behaviorType, behaviorSource))
            .subscribe(resultObserver)
    }


}
