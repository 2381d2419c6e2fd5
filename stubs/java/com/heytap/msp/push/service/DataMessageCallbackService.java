// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push.service, not served here): the base of the service that
// receives pass-through messages. Nothing is ever delivered here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
