// Stand-in for vivo's push SDK (com.vivo.push.sdk, not served here): the base of the receiver of vivo push
// broadcasts. Nothing is ever delivered here; a received broadcast is ignored.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
