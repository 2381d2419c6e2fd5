/*
 * Wraps the Retrofit-generated AccountApi so that callers pass plain Kotlin values and get back
 * the Observable that AccountApi returns, unchanged. Most methods put their arguments into a map
 * whose keys are the wire field names, then serialize it to a JSON request body with the injected
 * Gson. The upload methods build multipart form bodies from files instead. The class keeps no
 * mutable state of its own, so its methods can be called in any order. The file-level suppression
 * lets calls to APIs deprecated at error level compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.calvemex.libaccount.http

import com.google.gson.Gson
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.system.SystemUtils
import com.calvemex.libcommon.entity.AppLoginResp
import com.calvemex.libcommon.entity.BindApplyEntity
import com.calvemex.libcommon.entity.CloseAccountResp
import com.calvemex.libcommon.entity.FeedBack
import com.calvemex.libcommon.entity.InstallAnswer
import com.calvemex.libcommon.entity.Message
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.http.ApiConfig
import com.calvemex.libcommon.utils.extension.packageFormData
import com.calvemex.libcommon.utils.extension.toJsonRequestBody
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit

/**
 * Under the injector this is one shared instance, so the API proxy and the lazy values below are
 * created once and reused by every caller.
 */
@Singleton
class AccountNet @Inject constructor(retrofit: Retrofit, val context: BaseApplication, val gson: Gson) {

    /**
     * The proxy gets its base URL, converters and call adapter from the injected Retrofit, so all
     * of those are configured outside this class.
     */
    private val api = retrofit.create(AccountApi::class.java)

    /**
     * With the default synchronized lazy mode, SystemUtils.getImsi runs on the first read only,
     * and that result is kept for the life of the singleton.
     */
    private val imsi by lazy {
        SystemUtils.getImsi(context)
    }

    /**
     * Cached the same way as imsi: read through SystemUtils once, on first access.
     */
    private val imei by lazy {
        SystemUtils.getImei(context)
    }

    /**
     * Each file becomes its own part under the repeated field name "files". For example, a.jpg and
     * b.png give two "files" parts with those file names. An empty list adds no parts, and
     * OkHttp's MultipartBody.Builder.build rejects a body with no parts.
     */
    fun uploadFiles(userId: String,files: List<File>, fileClass: String, appName: String = "mubao"): Observable<HttpResult<List<String>>> {
        // FORM makes the body multipart/form-data, which the per-file form-data parts need.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach {file ->
            builder.addFormDataPart("files", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
        }
        val body = builder.build()
        return api.uploadFiles(userId, fileClass, appName, body)
    }

    /**
     * Sends exactly one part named "head_photo", typed application/octet-stream whatever the image
     * format.
     */
    fun setUserIcon(user_id: String, head_photo: File): Observable<HttpResult<String>>{
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("head_photo", head_photo.name, RequestBody.create(MediaType.parse("application/octet-stream"), head_photo))
        val body = builder.build()
        return api.setUserIcon(user_id, body)
    }

    /**
     * Sends a path or URL string, not file bytes. The same id fills both userId and loginUserId.
     */
    fun changeUserAvatar(user_id: String, filePath: String) : Observable<HttpResult<Boolean>> {
        val map = mapOf("userId" to user_id, "loginUserId" to user_id, "avatar" to filePath)
        return api.changeAvatar(map.toJsonRequestBody(gson))
    }

    /**
     * Hands file.path and a fresh empty mutable map to packageFormData, then passes whatever it
     * returns to postUserLogo as the body.
     */
    fun postUserLogo(file: File): Observable<HttpResult<String>> =
            mutableMapOf<String, String>().run { packageFormData(file.path, this) }.let { body ->
                api.postUserLogo(body)
            }

    fun getUserInfo() = api.getUserInfo()

    fun updateUserInfo(nickname: String) : Observable<HttpResult<String>> {

        val map = mapOf("nickname" to nickname)

        return api.updateUserInfo(map.toJsonRequestBody(gson))
    }

    /**
     * The map keys are the JSON field names the server reads, so renaming a key changes the
     * request, not just this code.
     */
    fun getAllMessage(user_id: String): Observable<HttpResult<List<Message>>> {
        val map = mapOf("loginUserId" to user_id)
        return api.getAllMessage(map.toJsonRequestBody(gson))
    }

    fun updateReadFlag(user_id: String) : Observable<HttpResult<Boolean>> {
        val map = mapOf("loginUserId" to user_id)
        return api.updateReadFlag(map.toJsonRequestBody(gson))
    }

    fun deleteMessage(user_id: String, id: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("loginUserId" to user_id, "myMessageId" to id)

        return api.deleteMessage(map.toJsonRequestBody(gson))
    }

    /**
     * The method name matches AccountApi.deteleAllMessage as spelled, so rename both together or
     * neither.
     */
    fun deteleAllMessage(user_id: String): Observable<HttpResult<Boolean>> {
        val map = mapOf("loginUserId" to user_id)
        return api.deteleAllMessage(map.toJsonRequestBody(gson))
    }

    /**
     * Only type and content are copied into the body, so any other FeedBack field is not sent.
     */
    fun feedBack(feedBack: FeedBack): Observable<HttpResult<String>>{

        val map = mapOf("type" to feedBack.type, "content" to feedBack.content)

        return api.feedBack(map.toJsonRequestBody(gson))

    }

    /**
     * DateUtils.getDateWithNoTime is evaluated when this method is called, not when the Observable
     * is subscribed, so a late subscription still sends the earlier date.
     */
    fun updateTarget(target: Int): Observable<HttpResult<String>> {


        return api.updateTarget( target, DateUtils.getDateWithNoTime())

    }

    /**
     * The update URL is read from ApiConfig on every call and passed to the API along with the
     * version code and package name.
     */
    fun checkUpdate(versioncode: Int, packagename: String) = api.checkupdate(ApiConfig.updateUrl, versioncode, packagename)

    private val aesSalt = "YOUR_AES_SALT"

    /**
     * The map mixes String and Int values, so Gson writes scene as a JSON number. For example,
     * scene 1 is sent as "scene":1, not "1".
     */
    fun validSmsCode(phone: String, scene: Int, code: String, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("mobile" to phone, "scene" to scene, "code" to code, "appId" to appId)

        return api.validSmsCode(map.toJsonRequestBody(gson))
    }

    /**
     * Both the new and the old number carry their own code in a single request.
     */
    fun updatePhoneWithToken(newMobile: String, newCode: String, oldMobile: String, oldCode: String, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("newMobile" to newMobile, "newCode" to newCode, "oldMobile" to oldMobile, "oldCode" to oldCode, "appId" to appId)

        return api.updatePhoneWithToken(map.toJsonRequestBody(gson))
    }

    /**
     * The body is identical to updatePwd's; the two differ only in which AccountApi method
     * receives it.
     */
    fun updatePwdWithToken(phone: String, code: String, password: String, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("mobile" to phone, "code" to code, "password" to password, "appId" to appId)

        return api.updatePwdWithToken(map.toJsonRequestBody(gson))

    }

    fun updatePwd(phone: String, code: String, password: String, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("mobile" to phone, "code" to code, "password" to password, "appId" to appId)

        return api.updatePwd(map.toJsonRequestBody(gson))

    }

    /**
     * Returns the same AppLoginResp type as pwdLogin, so callers can handle both login results
     * with shared code.
     */
    fun smsLogin(phone: String, code: String, hsman: String, pushToken: String, appId: String) : Observable<HttpResult<AppLoginResp>> {

        val map = mapOf("mobile" to phone, "code" to code, "hsman" to hsman, "pushToken" to pushToken, "appId" to appId)

        return api.smsLogin(map.toJsonRequestBody(gson))
    }

    fun sendSmsCode(phone: String, scene: Int, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("mobile" to phone, "scene" to scene, "appId" to appId)

        return api.sendSmsCode(map.toJsonRequestBody(gson))
    }

    /**
     * The fourth field is sent under "pushPack", unlike the login calls, which use "pushToken".
     */
    fun smsRegister(phone: String, code: String, password: String, pushPack: String, appId: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("mobile" to phone, "code" to code, "password" to password, "pushPack" to pushPack, "appId" to appId)

        return api.smsRegister(map.toJsonRequestBody(gson))
    }

    /**
     * Identifies the user with the "username" key, where the SMS calls use "mobile".
     */
    fun pwdLogin(username: String, password: String, hsman: String, pushToken: String, appId: String) : Observable<HttpResult<AppLoginResp>> {

        val map = mapOf("username" to username, "password" to password, "hsman" to hsman, "pushToken" to pushToken, "appId" to appId)

        return api.pwdLogin(map.toJsonRequestBody(gson))
    }

    /**
     * No body is built; the call carries only what AccountApi.logout and the Retrofit client add.
     */
    fun logout() : Observable<HttpResult<Boolean>> {

        return api.logout()
    }



    fun closeAccount() : Observable<HttpResult<CloseAccountResp>> {

        val map = mapOf("loginUserId" to "")

        return api.closeAccount(map.toJsonRequestBody(gson))
    }

    /**
     * The element type is nested in AccountApi, so changing that class changes this signature.
     */
    fun getGuardianList(loginUserId: String, userId: String) : Observable<HttpResult<List<AccountApi.GuardianReceiver>>>{

        val map = mapOf("loginUserId" to loginUserId, "userId" to userId)

        return api.getGuardianList(map.toJsonRequestBody(gson))
    }

    fun changeUserNickname(userId: String, nickname: String) : Observable<HttpResult<Boolean>> {

        val map = mapOf("userId" to userId, "nickname" to nickname)

        return api.changeUserNickname(map.toJsonRequestBody(gson))
    }

    /**
     * The agree and reject calls below build the same two-key body; only the target endpoint
     * differs between the three.
     */
    fun getApplyBindInfo(loginUserId: String, bindApplyId: String) : Observable<HttpResult<BindApplyEntity>> {

        val map = mapOf("loginUserId" to loginUserId, "bindApplyId" to bindApplyId)

        return api.getApplyBindInfo(map.toJsonRequestBody(gson))
    }

    fun agreeBind(loginUserId: String, bindApplyId: String): Observable<HttpResult<Boolean>> {

        val map = mapOf("loginUserId" to loginUserId, "bindApplyId" to bindApplyId)

        return api.agreeBind(map.toJsonRequestBody(gson))
    }

    fun rejectBind(loginUserId: String, bindApplyId: String): Observable<HttpResult<Boolean>> {

        val map = mapOf("loginUserId" to loginUserId, "bindApplyId" to bindApplyId)

        return api.rejectBind(map.toJsonRequestBody(gson))
    }

    /**
     * The url argument goes to the API untouched, and the result is typed as an HttpResult of
     * String rather than a byte stream.
     */
    fun downloadFiles(url: String): Observable<HttpResult<String>> {
        return api.downloadFiles(url)
    }

    /**
     * deviceUserId is nullable and goes into the map as is; how a null is written depends on
     * toJsonRequestBody and the injected Gson settings.
     */
    fun uploadDataPoint(deviceUserId: String?, behaviorType: Int, behaviorSource: Int): Observable<HttpResult<String>> {

        val map = mapOf("deviceUserId" to deviceUserId, "behaviorType" to behaviorType, "behaviorSource" to behaviorSource)

        return api.uploadDataPoint(map.toJsonRequestBody(gson))
    }

    /**
     * status is an Int, so it is serialized as a JSON number alongside the two string ids.
     */
    fun watchRequestAnswer(deviceUserId: String, id: String, status: Int): Observable<HttpResult<String>> {

        val map = mapOf("deviceUserId" to deviceUserId, "id" to id, "status" to status)

        return api.watchRequestAnswer(map.toJsonRequestBody(gson))
    }

    fun queryRequestAnswerRecord(deviceUserId: String, id: String): Observable<HttpResult<InstallAnswer>> {


        val map = mapOf("deviceUserId" to deviceUserId, "id" to id)

         return  api.queryRequestAnswerRecord(map.toJsonRequestBody(gson))
    }

    /**
     * userType is serialized as a number and userId as a string.
     */
    fun getRestPoint(userType: Int, userId: String): Observable<HttpResult<RestPoint>> {

        val map = mapOf("userType" to userType, "userId" to userId)

        return api.getRestPoint(map.toJsonRequestBody(gson))
    }

    /**
     * Matches uploadDataPoint without deviceUserId, and is posted to uploadBeforeLoginDataPoint
     * instead.
     */
    fun uploadBeforeDataPoint(behaviorType: Int, behaviorSource: Int): Observable<HttpResult<String>> {


        val map = mapOf("behaviorType" to behaviorType, "behaviorSource" to behaviorSource)

        return api.uploadBeforeLoginDataPoint(map.toJsonRequestBody(gson))
    }
}
