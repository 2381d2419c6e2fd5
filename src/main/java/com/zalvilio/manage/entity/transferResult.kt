/*
 * Holds a score and user id, plus an optional, changeable type.
 */
package com.zalvilio.manage.entity

data class transferResult(val score:String,val user_id:String,var type:String?)
