/*
 * Declares the account module's HTTP endpoints as a Retrofit service interface, covering login,
 * registration, SMS codes, profile changes, binding requests, messages, uploads, behaviour records
 * and update checks. Retrofit builds the implementation, and each call returns an RxJava
 * Observable wrapping a HttpResult whose type argument is the payload the caller reads. Most
 * methods take a prebuilt RequestBody, so callers encode the fields listed in each method's
 * comment. Paths that start with a slash resolve against the host root and replace any path in the
 * base URL, while paths without one are appended to the base URL's path, so the two styles can
 * reach different prefixes.
 */
package com.calvemex.libaccount.http

import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.entity.AppLoginResp
import com.calvemex.libcommon.entity.BindApplyEntity
import com.calvemex.libcommon.entity.CloseAccountResp
import com.calvemex.libcommon.entity.InstallAnswer
import com.calvemex.libcommon.entity.Message
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.entity.UserInfo

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountApi {

    /**
     * 拉取绑定申请信息
     */
    @POST("/app-api/control/app/bind/getApplyBindInfo")
    fun getApplyBindInfo(@Body parames: RequestBody): Observable<HttpResult<BindApplyEntity>>

    /**
     * 查询监护人
     */
    @POST("app-api/control/app/bind/getGuardianList")
    fun getGuardianList(@Body parames: RequestBody): Observable<HttpResult<List<GuardianReceiver>>>

    /**
     * One entry in the list returned by getGuardianList. All seven properties are non-null types
     * and are declared var, so a caller holding an entry can change it in place. Because it is a
     * data class, equals and hashCode compare every field, so two entries with the same userId but
     * different names are not equal. The meanings of the isAdmin and userType numbers are not
     * defined here and must be checked against the server's values.
     */
    data class GuardianReceiver(var userId: String,
                                var avatar: String,
                                var name: String,
                                var phone: String,
                                var relationName: String,
                                var isAdmin: Int,
                                var userType: Int)

    /**
     * 绑定确认
     */
    @POST("/app-api/control/app/bind/agreeBind")
    fun agreeBind(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 绑定拒绝
     */
    @POST("/app-api/control/app/bind/rejectBind")
    fun rejectBind(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 修改用户信息
     */
    @PUT("user/info")
    fun updateUserInfo(
        @Body parames: RequestBody
    ): Observable<HttpResult<String>>

    /**
     * Sends the url argument as a query parameter, which Retrofit encodes as a URL parameter, so
     * callers pass it raw rather than pre-encoded. The leading slash makes the path start at the
     * host root whatever path the base URL carries.
     */
    @GET("/app-api/app/file/upload/downloadFiles")
    fun downloadFiles(@Query("url") url: String): Observable<HttpResult<String>>

    /**
     * Uses the same relative path, "user/info", as updateUserInfo (PUT) and getUserInfo (GET), so
     * the HTTP method alone decides which operation the server performs. The multipart body
     * supplies its own content type and boundary, so the parts must be fully assembled before the
     * call.
     */
    @POST("user/info")
    fun postUserLogo(
        @Body parames: MultipartBody
    ): Observable<HttpResult<String>>


    //用户头像上传
    @POST("api/user/upload_Head_photo")
    fun setUserIcon(
        @Query("user_id") user_id: String,
        @Body file: MultipartBody
    ): Observable<HttpResult<String>>

    /**
     * 用户信息
     */
    @GET("user/info")
    fun getUserInfo(
    ): Observable<HttpResult<UserInfo>>

    /**
     * 注册
     * password      密码
     * phone         手机号
     * smsCode       短信验证码
     */
    @POST("/app-api/login/public/sms/register")
    fun smsRegister(
        @Body parames: RequestBody
    ): Observable<HttpResult<Boolean>>

    /**
     * 短信登录
     */
    @POST("/app-api/login/public/sms/sms-login")
    fun smsLogin(
        @Body parames: RequestBody
    ): Observable<HttpResult<AppLoginResp>>

    /**
     * 密码登录
     */
    @POST("/app-api/login/public/login")
    fun pwdLogin(
        @Body parames: RequestBody
    ): Observable<HttpResult<AppLoginResp>>

    /**
     * 发送短信验证码
     * phone
     * 1普通验证码 2注册验证码 3登录验证码
     * codetype              integer
     *
     */
    @POST("/app-api/login/public/sms/send-sms-code")
    fun sendSmsCode(
        @Body parames: RequestBody
    ): Observable<HttpResult<Boolean>>

    /**
     * 验证短信验证码
     * smsCode               验证码
     * phone                 手机号
     * codetype
     */
    @POST("/app-api/login/public/sms/valid-sms-code")
    fun validSmsCode(
        @Body parames: RequestBody
    ): Observable<HttpResult<Boolean>>

    /**
     * 忘记密码
     */
    @POST("/app-api/login/public/sms/updatePwd")
    fun updatePwd(
        // codetype               验证码类型
        // phone                  手机号
        // rePassword             密码的
        // smsCode                笑验证码
        @Body parames: RequestBody
    ): Observable<HttpResult<Boolean>>

    /**
     * 重置目标时间
     */
    @GET("ximu/cervical/api/resettarget")
    fun updateTarget(
        @Query("targettime") targetTime: Int,
        @Query("time") time: Long
    ): Observable<HttpResult<String>>


    /**
     * 问题反馈
     */
    @POST("suggest")
    fun feedBack(
        @Body parames: RequestBody
    ): Observable<HttpResult<String>>

    /**
     * 剩余积分
     */
    @POST("/app-api/pay/wallet-point/residuePoint")
    fun getRestPoint(
        @Body parames: RequestBody
    ): Observable<HttpResult<RestPoint>>

    //升级

    @GET
    fun checkupdate(
        @Url url:String,
        @Query("apkVer")
        versioncode: Int,
        @Query("apkName")
        packagename:String,
    ):Observable<HttpResult<UpdateApp>>

    /**
     * 用户信息
     */

    @POST("/app-api/control/app/user/getUserDetail")
    fun getUserDetail(@Body parames: RequestBody): Observable<HttpResult<UserDetail>>


    /**
     * 退出登录
     */
    @POST("/app-api/login/logout")
    fun logout(): Observable<HttpResult<Boolean>>

    /**
     * 修改密码
     */
    @POST("/app-api/control/app/user/user/appUpdatePwd")
    fun updatePwdWithToken(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 修改手机号,要验证账号
     */
    @POST("/app-api/control/app/user/user/appUpdatePhone")
    fun updatePhoneWithToken(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 注销账户
     */
    @POST("/app-api/control/app/user/user/closeAccount")
    fun closeAccount(@Body parames: RequestBody): Observable<HttpResult<CloseAccountResp>>

    /**
     * 请求应用安装的回复说明
     */

    @POST("/app-api/mall/app-store-notice/queryRequestAnswerRecord")
    fun queryRequestAnswerRecord(@Body parames: RequestBody): Observable<HttpResult<InstallAnswer>>

    /**
     * 查看应用安装的回复
     */

    @POST("/app-api/mall/app-store-notice/watchRequestAnswer")
    fun watchRequestAnswer(@Body parames: RequestBody): Observable<HttpResult<String>>

    /**
     * app 用户数据埋点
     */

    @POST("/app-api/behavior/app/insertBehaviorRecord")
    fun uploadDataPoint(@Body parames: RequestBody): Observable<HttpResult<String>>

    /**
     * app 用户登录前埋点
     */
    @POST("/app-api/behavior/app/public/insertNoLoginBehaviorRecord")
    fun uploadBeforeLoginDataPoint(@Body parames: RequestBody): Observable<HttpResult<String>>


    /**
     * app 上传文件
     */
    @POST("/app-api/app/file/upload/uploadFiles")
    fun uploadFiles(
        @Query("userId") userId: String,
        @Query("fileClass") parent_id: String,
        @Query("appName") content: String,
        @Body parames: MultipartBody
    ): Observable<HttpResult<List<String>>>

    /**
     * 用户修改头像
     */
    @POST("/app-api/control/app/user/changeUserAvatar")
    fun changeAvatar(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 修改昵称
     */
    @POST("/app-api/control/app/user/changeUserNickname")
    fun changeUserNickname(@Body parames: RequestBody): Observable<HttpResult<Boolean>>
    //消息相关

    /**
     * 消息列表
     */

    @POST("/app-api/control/app/MyMessage/getUserMyMessageList")
    fun getAllMessage(@Body parames: RequestBody): Observable<HttpResult<List<Message>>>

    /**
     *更改状态标志位
     */
    @POST("/app-api/control/app/MyMessage/updateReadFlag")
    fun updateReadFlag(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 删除单条
     */
    @POST("/app-api/control/app/MyMessage/delUserMyMessage")
    fun deleteMessage(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 删除全部
     */
    @POST("/app-api/control/app/MyMessage/delAllUserMyMessage")
    fun deteleAllMessage(@Body parames: RequestBody): Observable<HttpResult<Boolean>>

}
