/*
 * Wraps ChatMessageApi and turns plain arguments into the request bodies each endpoint expects.
 * Image and file uploads become multipart forms, video-call and read-flag requests become JSON
 * built from small maps with the injected Gson, and text and audio message objects pass through
 * unchanged. Every method only builds the Observable; nothing is sent until a caller subscribes,
 * which ChatMessageRepo does on its schedulers.
 */
package com.selravia.push.http

import com.google.gson.Gson
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.db.entity.ChatMessages
import com.calvemex.libcommon.db.entity.MessageBack
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.extension.toJsonRequestBody
import com.selravia.push.message.process.OfflineMessage

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Retrofit

@Singleton
class ChatMessageNet @Inject constructor(retrofit: Retrofit, val gson: Gson) {

    /**
     * The proxy is created once per instance, and Singleton makes that once per component.
     */
    private val api = retrofit.create(ChatMessageApi::class.java)


    fun sendAudioMessage(chatmessage: ChatMessages): Observable<HttpResult<MessageBack>> {
        return api.sendAudioMessage(chatmessage)
    }

    fun sendImageMessage(to_uid: String, path: String): Observable<HttpResult<String>> {
        // uid and token are read from MMKVManage on every call, so each request carries whatever
        // values are stored at that moment.
        val uid = MMKVManage.uid
        val token = MMKVManage.token

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", uid)
            .addFormDataPart("token", token)
            .addFormDataPart("targetuid", to_uid)
            .addFormDataPart("ppfriend", "1")

        //文件，后台接受到的参数为：content
        val file = File(path)
        // The file goes in the part named content, with a generated name such as
        // img1234567890.jpeg from the current milliseconds. asRequestBody reads the file only when
        // the body is written, so a missing path fails during the request, not here.
        builder.addFormDataPart(
            "content",
            "img${System.currentTimeMillis()}.jpeg",
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        return api.sendImageMessage(
            builder.build()
        )
    }


    fun sendTextMessage(chatmessage: ChatMessages): Observable<HttpResult<MessageBack>> {
        return api.sendTextMessage(chatmessage)
    }


    /**
     * Produces a JSON object with the two ids as strings, through toJsonRequestBody and the
     * injected Gson.
     */
    fun startRemoteCallActive(loginUserId: String, toUserId: String): Observable<HttpResult<Boolean>> {
        return api.startRemoteCallActive(
            toJsonRequestBody(
                mapOf(Pair("loginUserId", loginUserId), Pair("toUserId", toUserId)),
                gson
            )
        )
    }

    /**
     * errorCode is an Int, so it is written as a JSON number next to the two string ids.
     */
    fun responseVideoCall(loginUserId: String, toUserId: String, errorCode: Int): Observable<HttpResult<Boolean>> {
        return api.responseVideoCall(
            toJsonRequestBody(
                mapOf(Pair("loginUserId", loginUserId), Pair("toUserId", toUserId), Pair("errorCode", errorCode)),
                gson
            )
        )
    }

    fun getOfflineMessage(user_id: String, lastId: Long, limit: Int): Observable<HttpResult<List<OfflineMessage>>> {
        return api.getOfflineMessage(user_id, lastId, limit)
    }


    /**
     * Each file becomes its own part named files and keeps its file name, so three files give
     * three parts in one request. appName falls back to mubao when the caller leaves it out, as
     * ChatMessageRepo does.
     */
    fun uploadFiles(userId: String, files: List<File>, fileClass: String, appName: String = "mubao"): Observable<HttpResult<List<String>>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach {
            builder.addFormDataPart(
                "files",
                it.name,
                it.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
        }
        // OkHttp throws IllegalStateException when a multipart body has no parts, so an empty
        // files list fails here, before any Observable exists.
        val body = builder.build()
        return api.uploadFiles(userId, fileClass, appName, body)
    }


    /**
     * Both ids are Long, so Gson writes them as JSON numbers rather than strings.
     */
    fun updateChatRecordReadFlag(userId: Long, fromUserId: Long): Observable<HttpResult<Boolean>> {
        return api.updateChatRecordReadFlag(toJsonRequestBody(mapOf(Pair("userId", userId), Pair("fromUserId", fromUserId)), gson))
    }


    /**
     * Same shape as updateChatRecordReadFlag, with groupId in place of fromUserId.
     */
    fun groupUpdateChatRecordReadFlag(userId: Long,groupId:Long): Observable<HttpResult<Boolean>> {
        return api.groupUpdateChatRecordReadFlag(toJsonRequestBody(mapOf(Pair("userId", userId), Pair("groupId", groupId)), gson))
    }


}
