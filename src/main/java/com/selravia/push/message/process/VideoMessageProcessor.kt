/*
 * Reacts to a video push whose content code selects the action. "401" and "400" acknowledge with
 * the payload's own type and ident, "402" only posts VideoDisable, and any other content or an
 * unparsable payload does nothing. The acknowledgement goes out before any event or follow-up
 * request.
 */
package com.selravia.push.message.process

import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.VideoActivated
import com.calvemex.libcommon.utils.rxbus.VideoDisable
import com.zalvilio.manage.AppApplication
import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse

class VideoMessageProcessor : IMessageProcessor {
    override fun process(response: MessageResponse) {
        var data = response.getData(VideoMessage::class.java)
        if (data != null) {
            // Content "401" acknowledges first and then posts VideoActivated to subscribers.
            if (data.content == "401") {
                //手表启动
                PushClient.getInstance().sendask(data.type, data.ident)
                RxBus.get().post(VideoActivated())
            } else if (data.content == "402") {
                //手表未启动
                RxBus.get().post(VideoDisable())
            } else if (data.content == "400") {
                // Content "400" always acknowledges; the remote-call request with the current uid
                // and "401" is sent only when frienduid is present.
                PushClient.getInstance().sendask(data.type, data.ident)
                if (data.frienduid != null) {
                    AppApplication.getAppComponent().chatMessageRepo()
                        .startRemoteCallActive(MMKVManage.uid,"401",object:CommonObserver<Boolean>(){
                            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                            }

                            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                            }

                            override fun onSuccess(result: Boolean?) {
                            }
                        })

                }

            }
        }
    }
}
