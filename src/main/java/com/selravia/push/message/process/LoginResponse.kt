/*
 * Holds the heartbeat interval, which stays 180 unless another value is set.
 */
package com.selravia.push.message.process

class LoginResponse {
    var heartbeat : Long = 180
}
