/*
 * Integer codes that tell bound users, custom whitelist entries and family numbers apart.
 */
package com.zalvilio.manage.javabean

class WhiteType {
    companion object{
        val White_Bind = 1//绑定用户
        val White_Custom = 2//自定义白名单
        val White_Friend = 3//亲情号码
    }
}
