/*
 * Callbacks for connection state changes and for messages received on a channel.
 */
package com.selravia.push

interface ChatListener
{
    /**
     * 等待连接中
     */
    fun Connecting()

    fun disConnecting()

    fun onConnect()

    fun disConnect()

    fun onReceive(msg :Any)
}
