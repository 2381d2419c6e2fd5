/*
 * Carries the non-null string fields of a bind request, such as a Bluetooth address, card and
 * phone user ids, phone and remarks.
 */
package com.zalvilio.manage.entity

data class BindBody(var bluetooth_address:String,
                    var friend_id: String,  //friend_id   卡的user_id
                    var role_type:String,
                    var user_id: String,   //user_id  手机号使用卡的user_id
                    var phone: String, //phone 卡使用手机号的phone
                    var short_phone: String,
                    var from_user_type: String, //户主：2 用户 ：1
                    var from_user_remark: String,
                    var remark: String
                    )
