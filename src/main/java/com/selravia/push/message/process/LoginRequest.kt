/*
 * Request tagged with LOGIN_TYPE that carries a mutable token string.
 */
package com.selravia.push.message.process

import com.calvemex.libcommon.db.PushType
import com.selravia.push.message.Request

data class LoginRequest(var token: String) : Request(PushType.LOGIN_TYPE.value)
