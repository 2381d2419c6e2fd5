package com.calvemex.libcommon.utils.extension

import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val JSON_TYPE = "application/json; charset=utf-8"

/** This object (usually a map of the request's fields) as a JSON request body. */
fun Any.toJsonRequestBody(gson: Gson): RequestBody =
    gson.toJson(this).toRequestBody(JSON_TYPE.toMediaTypeOrNull())

/** [body] (usually a map of the request's fields) as a JSON request body. */
@JvmName("toJsonRequestBodyOf")
fun toJsonRequestBody(body: Any, gson: Gson): RequestBody = body.toJsonRequestBody(gson)

/**
 * A multipart form with the file at [filePath] as its part "file" and each entry of [params] as a
 * text field.
 */
fun packageFormData(filePath: String, params: Map<String, String>): MultipartBody {
    val file = File(filePath)
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    for ((name, value) in params) {
        builder.addFormDataPart(name, value)
    }
    builder.addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
    return builder.build()
}
