/*
 * Huawei HMS push service that logs its lifecycle and message callbacks and keeps the stored push
 * token in sync. When HMS delivers a new token that is non-empty and differs from the one held in
 * MMKVManage, the token is saved and a NoticeRegisterId event is posted on RxBus so that
 * subscribers can act on the new id.
 */
package com.zalvilio.manage.jpush.service;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.calvemex.libbase.rxbus.RxBus;
import com.calvemex.libcommon.utils.MMKVManage;
import com.calvemex.libcommon.utils.rxbus.NoticeRegisterId;

public class HuaWeiHmsMessageService extends HmsMessageService {

    private final String TAG = "HuaWeiHmsMessageService";
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "create HuaWeiService");
    }

    @Override
    public void onTokenError(Exception e, Bundle bundle) {
        super.onTokenError(e, bundle);
        Log.d(TAG, "error HuaWeiService");
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        Log.d(TAG, "have received refresh token:" + token);
        // An unchanged token is skipped, so repeated refreshes with the same value post no
        // duplicate event.
        if (token != null && !token.isEmpty() && !token.equals(MMKVManage.INSTANCE.getNoticeId())) {
            MMKVManage.INSTANCE.setNoticeId(token);
            RxBus.get().post(new NoticeRegisterId());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "have received remoteMessage:" + remoteMessage.getData());
        super.onMessageReceived(remoteMessage);
    }
}
