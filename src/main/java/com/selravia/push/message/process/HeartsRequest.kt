/*
 * Request with no fields of its own, built with the HEARTBEAT_TYPE push type value.
 */
package com.selravia.push.message.process

import com.calvemex.libcommon.db.PushType
import com.selravia.push.message.Request

class HeartsRequest : Request(PushType.HEARTBEAT_TYPE.value)
