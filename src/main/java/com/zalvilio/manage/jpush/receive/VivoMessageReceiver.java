/*
 * Adds nothing to the vivo SDK's OpenClientPushMessageReceiver; all receiving behavior is
 * inherited.
 */
package com.zalvilio.manage.jpush.receive;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {
}
