package com.zalvilio.manage.jpush.service;

import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * 这个实现类用于接收透传消息。
 */
public class OppoDataMessageService extends DataMessageCallbackService {
}
