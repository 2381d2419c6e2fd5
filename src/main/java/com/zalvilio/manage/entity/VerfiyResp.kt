/*
 * Holds two nullable lists of ResponseVerify, requestJson and responseJson, both null until
 * assigned.
 */
package com.zalvilio.manage.entity

class VerfiyResp {
    var requestJson: List<ResponseVerify>? = null
    var responseJson: List<ResponseVerify>? = null
}
