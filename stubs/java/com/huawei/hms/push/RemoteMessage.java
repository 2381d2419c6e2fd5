// Stand-in for Huawei's push SDK (com.huawei.hms.push, not served here): a received push message.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The message's data (its payload text). */
    public String getData() {
        return bundle.getString("data");
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    public String getFrom() {
        return bundle.getString("from");
    }
}
