package com.selravia.push.message

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Body of every server frame except 1003 and 1004: the payload is in [data], which
 * MessageResponse.getData parses into the processor's type (LoginResponse, HeartsRespone,
 * VideoMessage ...). The server may send the payload as a JSON string or as an object; either way
 * [data] keeps it as JSON text.
 */
class ContentResponse {
    @JsonAdapter(JsonTextAdapter::class, nullSafe = false)
    var data: String = ""

    override fun toString(): String {
        return "ContentResponse(data=$data)"
    }

    /**
     * Reads a string value as is and any other value (object, array, number) as its JSON text.
     */
    class JsonTextAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): String {
            return when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    ""
                }
                JsonToken.STRING -> reader.nextString()
                else -> {
                    val element: JsonElement = JsonParser.parseReader(reader)
                    element.toString()
                }
            }
        }
    }
}
