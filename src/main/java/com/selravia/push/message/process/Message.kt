/*
 * Holds one push message as a mutable set of fields. Every field has a default, so an instance can
 * be created empty and filled in one field at a time. Its only behaviour is a short
 * comma-separated summary in toString.
 */
package com.selravia.push.message.process

import com.calvemex.libcommon.db.MessageType

class Message {

    var mute:Int = 0
    /**
     * appid and appId are separate properties, so setting one leaves the other unchanged.
     */
    var appid: String =""

    //服务端时间戳
    var timestamp: String = ""

    //终端或者消息发送者 Id（根据实际需求）
    var fromUserId: String = ""

    var toUserId: String = ""

    //消息类型
    var msgType = MessageType.TEXT.value

    var type = -1

    //音频时长
    var second:Int=0

    var assetType = -1

    var appId: String = ""
    var watchImage = ""
    var assetName = ""
    var data: String = ""
    var packageName = ""//包名
    var errorCode = 0
    var nickName = ""

    var deviceUserId: String = ""
    var content: String = ""
    var extended: String = ""
    /**
     * groupId and userId start at -1, not 0, until they are assigned.
     */
    var groupId: Long = -1
    var userId: Long = -1
    var groupAvatar: String? = null
    var avatar: String? = null
    var groupName: String = ""
    var name: String = ""
    var watchId: String = ""
    var toUser: String = ""  //到人
    var fromUser: String? = "" //从人
    var msgId: Int = 0
    var callType:Int = -1 //动作
    var assetId:Long = 0 //资源id
    var pushType:Int = 0 //推送标识
    var pushTime: Long = 0 //推送时间
    var sendTime:Long = 0 //发送时间
    var sign = ""   //认证字符串
    var bodyStr = ""

    /**
     * Joins only data, content, groupId, userId, groupName and groupAvatar. A null groupAvatar
     * prints as the text null, so a fresh instance gives ",,-1,-1,,null".
     */
    override fun toString(): String {
        return data + "," + content + "," + groupId + "," + userId + "," + groupName + "," + groupAvatar
    }
}
