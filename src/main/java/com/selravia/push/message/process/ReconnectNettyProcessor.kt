/*
 * Handles a reconnect instruction carrying a new "host:port" address. It validates the address,
 * sends an acknowledgement on the current connection, then schedules shutdown and a fresh connect
 * on background coroutines.
 */
package com.selravia.push.message.process

import com.selravia.push.PushClient
import com.selravia.push.message.MessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReconnectNettyProcessor : IMessageProcessor {
    override fun process(response:MessageResponse) {
        val reconnectIP = response.getCusData(ReconnectIP::class.java)
        if(reconnectIP!=null){
            // For example "host:8080" splits to host and 8080 and passes; "host" alone has no
            // second element so port is null, and "host:0" fails the range check. In both failing
            // cases the method returns without acknowledging or disconnecting. split always yields
            // at least one element, so index 0 exists.
            var ipandport = reconnectIP.tcpAddr.split(":")
            val port = ipandport.getOrNull(1)?.trim()?.toIntOrNull()
            if (ipandport[0].isBlank() || port == null || port !in 1..65535) {
                return
            }
            PushClient.getInstance().sendask(4,0)
            // Shutdown after 500 ms and connect after 1000 ms are independent GlobalScope jobs;
            // only the delays keep connect after shutdown, and the acknowledgement is sent before
            // either.
            GlobalScope.launch(Dispatchers.Default) {
                delay(500)
                PushClient.getInstance().shutdown()
            }
            GlobalScope.launch(Dispatchers.Default) {
                delay(1000)
                PushClient.getInstance().connect(ipandport[0],port)
            }
        }

    }
}
