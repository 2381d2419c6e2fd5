/*
 * Routes every call made through the built Retrofit instance through an OkHttp interceptor that
 * adds identity headers, encrypts request bodies and decrypts response payloads. The interceptor
 * sorts each call by its URL path segments. Upload and location calls get headers only. Login-type
 * calls use an AES key generated on the device, whose key and IV are sent RSA-encrypted. All other
 * calls use the session key and IV kept in MMKVManage. On a 200 response, the body is parsed as
 * HttpResult<String>, its data field is decrypted by the same rule, and the body is replaced with
 * rebuilt JSON, while location and APK-update responses pass through untouched.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.calvemex.libcommon.http

import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libbase.utils.extension.decodeToBase64ByteArray
import com.calvemex.libbase.utils.extension.encodeToBase64String
import com.calvemex.libbase.utils.secret.AESUtil
import com.calvemex.libbase.utils.secret.RSAUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.extension.toJsonRequestBody

import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class RetrofitFactory(okHttpClient: OkHttpClient, gson: Gson) {
    /**
     * Read at call time by the request encoders and the response parser, so reassigning it changes
     * later requests; the Retrofit converter does not use it.
     */
    var gson: Gson = gson

    /**
     * Both branches send the response through decryptResp; they differ only in whether the request
     * body is encrypted.
     */
    private val headerInterceptor = Interceptor { chain ->
        var request = chain.request()
        val pathSegments = request.url().pathSegments()

        if (isNotSecrty(pathSegments)) {
            request = addHeader(request)
            val originalResponse = chain.proceed(request)
            decryptResp(originalResponse, pathSegments)
        } else {
            request = encrypt(request, pathSegments)
            val originalResponse = chain.proceed(request)
            decryptResp(originalResponse, pathSegments)
        }
    }


    /**
     * Matches whole segments, so a path with separate update and apk segments matches but one with
     * updates does not; responses to these calls are never decrypted.
     */
    private fun isOtherReq(pathSegments: List<String>): Boolean {
        if (pathSegments.contains("update") && pathSegments.contains("apk")) {
            return true
        }
        return pathSegments.contains("queryLocation")
                || pathSegments.contains("uploadAppLocation")
    }

    private fun addHeader(original: Request): Request {
        val urlBuilder = original.url().newBuilder()

        // Timestamp is in Unix seconds, and the token is read from MMKVManage on every call, so a
        // token saved after login is used by the next request.
        val request = original.newBuilder()
            .addHeader("app-id-v2", "YOUR_APP_ID")
            .addHeader("Timestamp", (System.currentTimeMillis() / 1000).toString())
            .addHeader("ClientPlatform", "Android")
            .addHeader("PackageName", BaseApplication.instance.packageName)
            .addHeader("Authorization", "Bearer ${MMKVManage.token}")
            .url(urlBuilder.build())
            .build()

        return request
    }

    /**
     * Picks the device-generated AES key over the session key, for both request and response.
     * Example: segments [user, updatePwd] fail the public check and give false, while [public,
     * updatePwd] give true; any path also holding logout, updatePhone or ad is excluded.
     */
    private fun isUseLocalAes(pathSegments: List<String>): Boolean {
        if (pathSegments.contains("login")
            || pathSegments.contains("updatePwd")
            || pathSegments.contains("send-sms-code")
            || pathSegments.contains("sms-login")
            || pathSegments.contains("register")
            || pathSegments.contains("insertNoLoginBehaviorRecord")
        ) {
            if (pathSegments.contains("logout")) return false
            if (pathSegments.contains("updatePwd") && !pathSegments.contains("public")) return false
            if (pathSegments.contains("updatePhone")) return false
            if (pathSegments.contains("ad")) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * These calls skip body encryption but still reach decryptResp, where uploadFiles responses
     * are decrypted and location responses are not.
     */
    private fun isNotSecrty(pathSegments: List<String>): Boolean {
        return pathSegments.contains("uploadFiles") || pathSegments.contains("queryLocation")
                || pathSegments.contains("uploadAppLocation")
    }

    /**
     * Builds the same envelope by string concatenation for the log only: data starting with {, [,
     * true or false is inserted raw, anything else is quoted, and null becomes the literal null.
     */
    private fun getJson(result: HttpResult<String>): String {
        val str = StringBuilder()
        str.append("{\"code\":").append(result.code).append(",")
            .append("\"data\":")
        if (result.data == null) {
            str.append(result.data)
        } else {
            if (result.data!!.startsWith("{")) {
                str.append(result.data)
            } else if (result.data!!.startsWith("[")) {
                str.append(result.data)
            } else if (result.data!!.startsWith("true")) {
                str.append(result.data)
            } else if (result.data!!.startsWith("false")) {
                str.append(result.data)
            } else {
                str.append("\"").append(result.data).append("\"")
            }
        }
        str.append(",\"msg\":\"").append(result.msg).append("\"}")
        return str.toString()
    }

    /**
     * Produces the body that replaces the server response, so the converter sees only code, msg
     * and the decrypted data; data that parses as JSON is nested as a tree, and if parsing throws
     * it is kept as a string.
     */
    private fun getJson2(result: HttpResult<String>): String {
        val root = JsonObject()
        root.addProperty("code", result.code)
        root.addProperty("msg", result.msg)
        if (result.data == null) {
            root.add("data", null)
        } else {
            try {
                root.add("data", JsonParser().parse(result.data))
            } catch (e: Exception) {
                // not parseable as JSON, keep it as a plain string
                root.addProperty("data", result.data)
            }
        }
        return root.toString()
    }

    private fun encrypt(original: Request, pathSegments: List<String>): Request {
        val urlBuilder = original.url().newBuilder()
        val builder = original.newBuilder()
            .addHeader("app-id-v2", "YOUR_APP_ID")
            .addHeader("Timestamp", (System.currentTimeMillis() / 1000).toString())
            .addHeader("ClientPlatform", "Android")
            .addHeader("PackageName", BaseApplication.instance.packageName)
            .addHeader("Authorization", "Bearer ${MMKVManage.token}")
            .url(urlBuilder.build())

        // Requests without a body keep only the added headers, and post() makes the method POST
        // whenever a body is present.
        val body = original.body()
        if (body != null) {
            if (isUseLocalAes(pathSegments)) {
                builder.post(encryptBeforLogin(body))
            } else {
                // Removing first keeps a single Authorization header, since addHeader appends
                // rather than replaces.
                builder.removeHeader("Authorization")
                builder.addHeader("Authorization", "Bearer ${MMKVManage.token}")
                    .post(encryptBody(body))
            }
        }
        return builder.build()
    }

    /**
     * Sends {data, secret}, where data is the Base64 AES ciphertext of the original body and
     * secret is the RSA-encrypted JSON {key, iv}; an empty body is sent unchanged.
     */
    private fun encryptBeforLogin(requestBody: RequestBody): RequestBody {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val str = buffer.readString(StandardCharsets.UTF_8)
        if (str.isNullOrEmpty()) {
            return requestBody
        }
        // The key and IV are generated only while missing and then reused, so
        // decryptDataBeforLogin can decrypt replies with the same pair.
        if (null == AESUtil.currentKey || null == AESUtil.currentIV) {
            AESUtil.init(128)
        }
        val maps = HashMap<String, String>()
        maps["key"] = encodeToBase64String(AESUtil.currentKey!!)
        maps["iv"] = encodeToBase64String(AESUtil.currentIV!!)
        val secretStr = gson.toJson(maps)
        val rsaSecretStr = RSAUtils.encryptDataByPublicKey(
            secretStr.toByteArray(),
            RSAUtils.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDYpbyZafZWxI7mVToANaVXj2i3QW8qkzBteA8B1VWlw/6FaHeeMI4+dGdTqNwKuLcqnGnGCn8kQmzVQt8g8eAcLtOtQgIfXK8GMKVo1bEAUBPUqwET45x1Sh5KTQ0QnaexAb8gjDgkI940TaAEAAEv3s7YjaMkH/KAu4v2f5RYtQIDAQAB")
        )
        Timber.d("rsaSecretStr=$rsaSecretStr")

        val outAESByte =
            AESUtil.encrypt(str.toByteArray(), AESUtil.currentKey!!, AESUtil.currentIV!!)
        val originDataBase64 = Base64.encodeToString(outAESByte, Base64.NO_WRAP)
        Log.d("wlf", "dataStr: $originDataBase64")
        val loginMaps = HashMap<String, String>()
        loginMaps["data"] = originDataBase64
        loginMaps["secret"] = rsaSecretStr

        return loginMaps.toJsonRequestBody(gson)
    }

    /**
     * Without a session key and IV in MMKVManage the body is sent as is; otherwise it becomes
     * {data: Base64 ciphertext}.
     */
    private fun encryptBody(requestBody: RequestBody): RequestBody {
        if (MMKVManage.key == null) {
            return requestBody
        }
        if (MMKVManage.iv == null) {
            return requestBody
        }
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val str = buffer.readString(StandardCharsets.UTF_8)
        if (str.isNullOrEmpty()) {
            return requestBody
        }
        val outAESByte =
            AESUtil.encrypt(str.toByteArray(), MMKVManage.key!!, MMKVManage.iv!!)
        val originDataBase64 = Base64.encodeToString(outAESByte, Base64.NO_WRAP)
        Log.d("wlf", "dataStr: $originDataBase64")
        val maps = HashMap<String, String>()
        maps["data"] = originDataBase64

        return maps.toJsonRequestBody(gson)
    }


    fun decryptResp(origin: Response, paths: List<String>): Response {
        var response = origin
        val code = response.code()
        // Non-200 responses are returned exactly as received.
        if (code == 200 && !isOtherReq(paths)) {
            val body = response.body()
            if (body != null) {
                val bufferedSource = body.source()
                // Buffers the whole body and reads a clone, leaving the source unread, so the
                // original response can still be returned and consumed.
                bufferedSource.request(Long.MAX_VALUE)
                var str =
                    bufferedSource.buffer.clone().readString(StandardCharsets.UTF_8)
                val type = object : TypeToken<HttpResult<String>>() {}.type
                // A body that is not an HttpResult envelope, or an empty body that yields null,
                // leaves the response unchanged.
                val result = try {
                    gson.fromJson<HttpResult<String>>(str, type)
                } catch (e: JsonParseException) {
                    null
                } ?: return response

                if (result.data != null) {
                    // Uses the same path rule as the request, so data is decrypted with the key
                    // its request was encrypted with.
                    result.data = if (isUseLocalAes(paths)) {
                        decryptDataBeforLogin(result.data!!)
                    } else {
                        decryptData(result.data!!)
                    }
                }
                Timber.tag("json").d(getJson2(result))
                Timber.tag("json").d(getJson(result))
                response = response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("application/json"), getJson2(result)))
                    .also { Timber.d("解密返回数据json:${getJson2(result)}") }
                    .build()
            }
        }
        return response
    }

    // decrypts with the locally generated AES key used before login
    private fun decryptDataBeforLogin(result: String): String {
        // A missing key, a missing IV or a null decrypt result all return the input unchanged, so
        // unencrypted data passes through.
        if (null == AESUtil.currentKey) {
            return result
        }
        if (null == AESUtil.currentIV) {
            return result
        }
        val rsaData = AESUtil.decryptData(decodeToBase64ByteArray(result), AESUtil.currentKey!!, AESUtil.currentIV!!)
        return rsaData?.let {
            String(it, StandardCharsets.UTF_8)
        } ?: result
    }

    /**
     * Session-key counterpart of decryptDataBeforLogin, with the same fall-back to the input.
     */
    private fun decryptData(result: String): String {
        if (MMKVManage.key == null) {
            return result
        }
        if (MMKVManage.iv == null) {
            return result
        }
        val rsaData = AESUtil.decryptData(decodeToBase64ByteArray(result), MMKVManage.key!!, MMKVManage.iv!!)
        return rsaData?.let {
            String(it, StandardCharsets.UTF_8)
        } ?: result
    }


    /**
     * Must stay below headerInterceptor, because properties initialize in declaration order and
     * moving this block up would pass an uninitialized interceptor. The interceptor goes on a copy
     * of the given client, and GsonConverterFactory.create() makes its own Gson rather than using
     * the gson field.
     */
    val retrofit = run {
        val newBuilder = okHttpClient.newBuilder()
        newBuilder.addInterceptor(headerInterceptor)
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder
            .baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(newBuilder.build())
            .build()
    }


}
