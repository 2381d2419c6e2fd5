/*
 * Holds a decoded frame's header values plus one payload slot, which the decoder fills according
 * to the frame type. Type 1003 goes into msgResp, type 1004 text into dataResp and every other
 * type into resp. Each getter parses its slot again with a lenient Gson reader into the class the
 * caller passes. It returns null when that slot was never filled, so callers must use the getter
 * matching the type.
 */
package com.selravia.push.message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader

class MessageResponse(
    var type: Int,
    var length: Int = 0,
    var sequence: Int = 0,
    var secret: Int = 0
) {
    var dataResp: String? = null
    var resp: ContentResponse? = null
    var msgResp: MessageConResponse? = null

    fun <T> getData(c: Class<T>): T? {
        return resp?.run {
            // Parses only the data field of the stored ContentResponse, not the whole object.
            var jsonReader = JsonReader(StringReader(resp!!.data))
            jsonReader.setLenient(true)
            Gson().fromJson<T>(jsonReader, c)
        }
    }

    fun <T> getMsgData(c: Class<T>): T? {
        return msgResp?.run {
            // Only messageData is parsed; when the JSON lacked it, the MessageConResponse default
            // is parsed instead.
            var jsonReader = JsonReader(StringReader(msgResp!!.messageData))
            jsonReader.setLenient(true)
            Gson().fromJson<T>(jsonReader, c)
        }
    }
    fun <T> getCusData(c: Class<T>): T? {
        return dataResp?.run {
            var jsonReader = JsonReader(StringReader(dataResp))
            jsonReader.setLenient(true)
            Gson().fromJson<T>(jsonReader, c)
        }
    }

    fun setContentResponse(data: String) {
        var jsonReader = JsonReader(StringReader(data))
        jsonReader.setLenient(true)
        resp = Gson().fromJson(jsonReader, ContentResponse::class.java)
    }

    fun setMessageConResponse(data: String) {
        var jsonReader = JsonReader(StringReader(data))
        jsonReader.setLenient(true)
        msgResp = Gson().fromJson(jsonReader, MessageConResponse::class.java)
    }
    /**
     * Unlike the other setters, it also returns the parsed value, built from the reified type T
     * through a TypeToken.
     */
    inline fun <reified T> setDataConResponse(data: String, clazz: Class<T>): T {
        var jsonReader = JsonReader(StringReader(data))
        jsonReader.setLenient(true)
        dataResp = data
        return Gson().fromJson<T>(jsonReader, object : TypeToken<T>() {}.type)
    }


    override fun toString(): String {
        // Shows resp only, so msgResp and dataResp payloads are absent from logs.
        return "MessageResponse(type=$type, length=$length, sequence=$sequence, secret=$secret, dataJsonStr='$resp')"
    }


    fun getPushTime(): Long? {
        return msgResp?.pushTime
    }

    fun getToUser(): String? {
        return msgResp?.toUser
    }
}
