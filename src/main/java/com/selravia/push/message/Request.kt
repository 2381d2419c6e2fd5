package com.selravia.push.message

/**
 * Base of the requests the client sends (LoginRequest, HeartsRequest): [type] is the PushType id
 * that goes into the frame header (MessageRequest(type, request)). It is transient, so the JSON
 * body holds only the subclass's own fields.
 */
open class Request(@Transient val type: Int)
