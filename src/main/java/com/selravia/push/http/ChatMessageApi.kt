/*
 * Declares the Retrofit endpoints for chat: sending text, group, audio and image messages,
 * starting and answering video calls, pulling offline records, uploading files and marking records
 * read. Each method returns an RxJava Observable that wraps the server reply in HttpResult, and
 * Retrofit makes the request only when that Observable is subscribed. Paths starting with a slash
 * resolve from the host of the base URL, while sendImage, sendAudio and the offline-record path
 * are relative and resolve against the base URL's own path.
 */
package com.selravia.push.http

import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.MessageBack
import com.selravia.push.message.process.OfflineMessage

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime. Body parameters are
 * written by the converter set on the Retrofit instance, Field values go into a form body and
 * Query values into the URL, so getOfflineMessage posts a form and uploadFiles sends its ids in
 * the query string.
 */
interface ChatMessageApi {


    /**
     * 发送消息图片
     */
    @POST("sendImage")
    fun sendImageMessage(@Body body: MultipartBody): Observable<HttpResult<String>>

    /**
     * 发送消息
     */
    @POST("/app-api/chat/msg/v2/sendMsg")
    fun sendTextMessage(@Body body: ChatMessages): Observable<HttpResult<MessageBack>>

    /**
     * Same body and reply types as sendTextMessage, posted to the group endpoint.
     */
    @POST("/app-api/chat/msg/sendGroupMsg")
    fun sendGroupMsg(@Body body: ChatMessages): Observable<HttpResult<MessageBack>>

    /**
     * 开启远程连接
     */
    @POST("/app-api/chat/msg/requestVideoCall")
    fun startRemoteCallActive(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 响应远程连接
     */
    @POST("/app-api/chat/msg/responseVideoCall")
    fun responseVideoCall(@Body body: RequestBody): Observable<HttpResult<Boolean>>

    /**
     * 发送语音消息
     */
    @POST("sendAudio")
    fun sendAudioMessage(@Body body: ChatMessages): Observable<HttpResult<MessageBack>>


    /**
     * 从服务器拉取离线消息：获取lastId之后不超过limit个数的消息记录
     */
    @FormUrlEncoded
    @POST("api/server/chat/record/get")
    fun getOfflineMessage(
        @Field("user_id") user_id: String,
        @Field("lastId") lastId: Long,
        @Field("limit") limit: Int
    ): Observable<HttpResult<List<OfflineMessage>>>

    /**
     * 上传文件
     */
    @POST("/app-api/app/file/upload/uploadFiles")
    fun uploadFiles(
        @Query("userId") userId: String,
        @Query("fileClass") fileClass: String,
        @Query("appName") appName: String,
        @Body body: MultipartBody
    ): Observable<HttpResult<List<String>>>

    /**
     * 用户阅读消息之后，修改消息已读状态
     */
    @POST("/app-api/chat/msgRecord/updateChatRecordReadFlag")
    fun updateChatRecordReadFlag(
        @Body body: RequestBody
    ): Observable<HttpResult<Boolean>>




    /**
     * 用户阅读消息之后，修改群消息已读标志位
     */
    @POST("/app-api/chat/msgRecord/group/updateGroupRecordReadFlag")
    fun groupUpdateChatRecordReadFlag(
        @Body body: RequestBody
    ): Observable<HttpResult<Boolean>>


}
