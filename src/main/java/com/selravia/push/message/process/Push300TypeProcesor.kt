/*
 * Routes one push message to a handler chosen by comparing its type with PushType values, in an
 * if-else chain where the first match wins and unmatched types do nothing. Most branches parse the
 * payload with response.getData into a type-specific class and skip their work when that returns
 * null. Handlers store counters in MMKVManage, broadcast RxBus events, show system notifications,
 * acknowledge through PushClient.sendask, or end the session. The low-battery and remote-login
 * branches run inside coroutines on the main dispatcher, so process returns before they finish.
 */
package com.selravia.push.message.process

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libbase.base.ActivityManager
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.NotificationUtil
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.BindListRefresh
import com.calvemex.libcommon.utils.rxbus.HaveNewMessage
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.NewHeartTest
import com.calvemex.libcommon.utils.rxbus.NewHeartWarn
import com.calvemex.libcommon.utils.rxbus.NewTempTest
import com.calvemex.libcommon.utils.rxbus.NewTempWarn
import com.calvemex.libcommon.utils.rxbus.NewWatchFenceWarn
import com.calvemex.libcommon.utils.rxbus.NewWatchFriendRequest
import com.calvemex.libcommon.utils.rxbus.StopService
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.zalvilio.manage.AppApplication
import com.zalvilio.manage.ui.geo.GeofenceActivity
import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse
import com.selravia.yinling.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Push300TypeProcesor : IMessageProcessor {
    override fun process(response: MessageResponse) {
        val resources = AppApplication.getApp().resources
        // Base context of the application, used only for getString lookups of notification and
        // toast text.
        val mContext = AppApplication.getApp().baseContext
        if (response.type == PushType.AppBindRequest.value) {
            val data = response.getData(BindVerifyPush::class.java)
        } else if (response.type == PushType.AppNewMessage.value) {
            val data = response.getData(NewMessage::class.java)
            // Only a parsed payload with a positive count is stored and broadcast; a count of 0
            // changes nothing, so an earlier stored count is not cleared here.
            if (data != null && data.message_count > 0) {
                MMKVManage.setNewMessage(data.message_count)
                RxBus.get().post(HaveNewMessage(data.message_count))
            }
        } else if (response.type == PushType.AppOrderElectric.value) {
            val data = response.getData(LowBattery::class.java)
            if (data != null) {
                // The coroutine looks up the bound user for the device IMEI under the current uid,
                // then shows a notification that opens MessageActivity.
                CoroutineScope(Dispatchers.Main).launch {
                    val utils = AppApplication.getAppComponent().bindUserUtils()
                    // When no bound user matches, bindUser is null and the safe call passes null
                    // as the name argument to the formatted string.
                    var bindUser = utils.getBindUserByIMEI(MMKVManage.uid, data.device_imei)
                    NotificationUtil.show(
                        AppApplication.getApp(),
                        mContext.getString(R.string.battery_tip_title),
                        mContext.getString(
                            R.string.low_battery_tip,
                            bindUser?.showName(),
                            data.battery
                        ),
                        MessageActivity::class.java
                    )
                }
            }
        } else if (response.type == PushType.AppWatchFenceWarn.value) {
            val data = response.getData(NewFencePush::class.java)
            if (data != null) {
                NotificationUtil.show(
                    AppApplication.getApp(),
                    mContext.getString(R.string.fence_tip_title),
                    data.content,
                    GeofenceActivity::class.java
                )

                // The warning is stored under the device user id as a string key before
                // NewWatchFenceWarn is posted, so the store is updated ahead of any subscriber.
                MMKVManage.addFenceWarn(data.deviceUserId.toString(), 1)
                RxBus.get().post(NewWatchFenceWarn())

            }


        } else if (response.type == PushType.AppWatchUpdateAPPFriend.value) {
            val data = response.getData(BindAdminAgree::class.java)
        } else if (response.type == PushType.RemoteLogin.value) {
            // Steps run in sequence: stored user info is cleared, the toast is shown, LogOut and
            // StopService are posted, all tracked activities are exited, and only then is the
            // login route opened.
            CoroutineScope(Dispatchers.Main).launch {
                MMKVManage.clearUserInfo()
                ToastUtils.toast(mContext.getString(R.string.login_exprise_tip))
                RxBus.get().post(LogOut())
                RxBus.get().post(StopService())
                ActivityManager.getInstance().exit()

                ARouter.getInstance().build("/account/LoginActivity").navigation()
            }
        } else if (response.type == PushType.ADMINGIVED.value) {
            RxBus.get().post(BindListRefresh())
        } else if (response.type == PushType.AppWatchSendFriendRequest.value) {
            val data = response.getData(WatchFriendRequest::class.java)
            if (data != null) {
                // The friend id is stored before the event is posted, and the acknowledgement
                // echoes response.type with 1.
                MMKVManage.addWatchFriend(data.friend_id)
                RxBus.get().post(NewWatchFriendRequest())
                PushClient.getInstance().sendask(response.type, 1)
            }
        } else if (response.type == PushType.WatchOnLineChange.value) {
            val data = response.getData(OnLineChange::class.java)
            if (data != null) {
                // watch_id is converted to a string for the event; state is passed through
                // unchanged.
                RxBus.get().post(WatchOnLineChange(data.watch_id.toString(), data.state))
            }
        } else if (response.type == PushType.AppHealthTempResult.value) {
            val data = response.getData(TempNew::class.java)
            if (data != null) {
                // The parsed health record is serialized back to JSON with Gson, so the event
                // carries a string, not the object.
                RxBus.get().post(NewTempTest(Gson().toJson(data.data)))
            }
        } else if (response.type == PushType.AppHealthHeartResult.value) {
            val data = response.getData(HeartNew::class.java)
            if (data != null) {
                RxBus.get().post(NewHeartTest(Gson().toJson(data.data)))
            }
        } else if (response.type == PushType.AppHealthHeartWarn.value) {
            // Heart and temperature warnings reuse the NewMessage payload and the same
            // positive-count filter as new messages, but only post an event without storing the
            // count.
            val data = response.getData(NewMessage::class.java)
            if (data != null && data.message_count > 0) {
                RxBus.get().post(NewHeartWarn(data.message_count))
            }
        } else if (response.type == PushType.AppHealthTempWarn.value) {
            val data = response.getData(NewMessage::class.java)
            if (data != null && data.message_count > 0) {
                RxBus.get().post(NewTempWarn(data.message_count))
            }
        } else if (response.type == PushType.AppOtherUpdateNick.value) {

            var data = response.getData(OtherUpdateNick::class.java)
            // The list refresh is posted even when the payload fails to parse; the acknowledgement
            // is sent only when it parses, echoing the payload's own type and ident rather than
            // response.type.
            RxBus.get().post(BindListRefresh())
            if (data != null) {
                PushClient.getInstance().sendask(data.type, data.ident)
            }

        } else if (response.type == PushType.AppBindApp.value) {
            RxBus.get().post(BindListRefresh())
        }
    }


}
