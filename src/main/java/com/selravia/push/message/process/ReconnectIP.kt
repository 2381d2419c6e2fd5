/*
 * Holds the reconnect target as one "host:port" string read through getCusData.
 */
package com.selravia.push.message.process

data class ReconnectIP(var tcpAddr:String)
