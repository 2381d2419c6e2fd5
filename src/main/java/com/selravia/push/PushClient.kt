/*
 * Keeps one TCP push connection to the server over Netty and turns its events into status changes,
 * a login, retries and dispatch of incoming messages. connect builds a fresh event loop and
 * pipeline under a mutex, and the pipeline's adapter reports back through the ChatListener
 * callbacks. onConnect sends the login, while disConnect may post a retry. Outgoing requests all
 * go through sendMessage, which writes and flushes on an IO coroutine, and decoded MessageResponse
 * objects are routed by type code to a processor from a fixed table. mStatus is the shared state
 * that connect, shutdown, disConnect and isActive read to decide what to do.
 */
package com.selravia.push

import android.os.Build
import android.os.Handler
import com.google.gson.Gson
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.utils.system.SystemUtils
import com.calvemex.libcommon.db.PushType
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.message.MSG_ASK_1003
import com.selravia.push.message.MessageRequest
import com.selravia.push.message.MessageRequestEncodeHandler
import com.selravia.push.message.MessageResponeDecoderHandler
import com.selravia.push.message.MessageResponse
import com.selravia.push.message.Message_ASK
import com.selravia.push.message.process.ChatMessageProcesor
import com.selravia.push.message.process.HeartMessageProcessor
import com.selravia.push.message.process.HeartsRequest
import com.selravia.push.message.process.IMessageProcessor
import com.selravia.push.message.process.KickedOutProcessor
import com.selravia.push.message.process.LoginMessageProcessor
import com.selravia.push.message.process.LoginRequest
import com.selravia.push.message.process.LoginResponse
import com.selravia.push.message.process.Push300TypeProcesor
import com.selravia.push.message.process.ReconnectNettyProcessor
import com.selravia.push.message.process.VideoMessageProcessor
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * A single shared instance, reached through instance or getInstance, is passed to each channel's
 * ChatChannelAdapter, so connection events reach its own overrides, which then forward them to
 * chatListenerList.
 */
class PushClient private constructor() :ChatListener {
    companion object {

        /**
         * Connect timeout in milliseconds handed to CONNECT_TIMEOUT_MILLIS, so a connect attempt
         * gives up after 30 seconds.
         */
        private const val TIME_OUT = 30000

        val instance: PushClient = PushClient()
        @JvmName("instanceOf") fun getInstance(): PushClient = instance

        /**
         * Heartbeat interval in seconds, 3 * 60 = 180; being a var, a change applies from the next
         * reschedule in sendHeartBeats.
         */
        var Heart_Time = 3 * 60L
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * instance; retries run there and then move to IO again through connect.
     */
    private val handle = Handler()

    var mChannelFuture: ChannelFuture? = null

    var mEventLoopGroup: EventLoopGroup? = null

    /**
     * Maps a PushType value to the processor for responses with that type code; a code with no
     * entry is dropped by process.
     */
    private val map: HashMap<Int, IMessageProcessor> = hashMapOf<Int, IMessageProcessor>().apply {
        put(PushType.SERVER_LOGIN_TYPE.value, LoginMessageProcessor())
        put(PushType.SERVER_PUSH_MESSAGE.value, ChatMessageProcesor())
        put(PushType.HEARTS_WEB.value, HeartMessageProcessor())
        put(PushType.VIDEO_MESSAGE.value, VideoMessageProcessor())
        put(PushType.SERVER_RECONNECT_IP.value, ReconnectNettyProcessor())
        put(PushType.SERVER_KICK_OFFLINE.value, KickedOutProcessor())
        // One shared Push300TypeProcesor instance serves every PushType whose value lies in
        // 300..399, so for example 301 and 350 map to the same object.
        Push300TypeProcesor().let { p -> PushType.values().filter { it.value in 300..399 }.forEach { put(it.value, p) } }
    }



    /**
     * mStatus moves to Connecting in connect, to Connect in onConnect, to DisConnecting in
     * shutdown and to Disconnect on a failed attempt or in disConnect.
     */
    enum class Status {
        Idel,
        Connecting,
        Connect,
        Disconnect,
        DisConnecting
    }

    /**
     * Serializes connect attempts so the status check and the switch to Connecting happen as one
     * step; without it two quick calls could both build an event loop group.
     */
    val mutex = Mutex()
    /**
     * Reads host and port from MMKVManage when it runs, so a retry uses whatever endpoint is
     * stored then.
     */
    private val reconnect = Runnable {
        connect(MMKVManage.host,MMKVManage.port)
    }

    /**
     * Listeners told of every status change; addListener and removeListener keep each listener in
     * it at most once.
     */
    val chatListenerList = arrayListOf<ChatListener>()

    private val mReadWriteLock: ReadWriteLock = ReentrantReadWriteLock()

    val mStatus: AtomicReference<Status> = AtomicReference(Status.Idel)


    fun addListener(listener: ChatListener) {
        if (!chatListenerList.contains(listener)) {
            chatListenerList.add(listener)
        }
    }

    fun removeListener(listener: ChatListener) {
        if (chatListenerList.contains(listener)) {
            chatListenerList.remove(listener)
        }
    }


    /**
     * Returns at once and does the work on an IO coroutine. A call while in Connect or Connecting
     * is ignored, while Idel, Disconnect and DisConnecting all proceed and replace the previous
     * event loop group.
     */
    fun connect(host: String, port: Int) {
        CoroutineScope(Dispatchers.IO).launch {

            Timber.d("connect: start $host   $port" + Thread.currentThread().name)

            mutex.withLock {

                if (mStatus.get() == Status.Connect || mStatus.get() == Status.Connecting) {
                    return@launch
                }

                mStatus.set(Status.Connecting)
                chatListenerList.forEach {
                    it.Connecting()
                }
                // The old group is shut down before a new one is made, so repeated connects do not
                // leave earlier event loops running.
                mEventLoopGroup?.shutdownGracefully()
                // One event loop thread per available processor, for example 8 threads on an
                // 8-core device.
                mEventLoopGroup = NioEventLoopGroup(Runtime.getRuntime().availableProcessors())
                mEventLoopGroup?.also { group ->
                    try {
                        Timber.d("connect: start  " + Thread.currentThread().name)
                        // kept before the wait: channelActive logs in through mChannelFuture's channel
                        mChannelFuture = getBootstrap(group).connect(host, port)
                        mChannelFuture?.awaitUninterruptibly()
                    } catch (e: Exception) {
                        Timber.d("connect: exception " + e.message)
                        chatListenerList.forEach {
                            it.disConnect()
                        }
                        mStatus.set(Status.Disconnect)
                        // Waits until the failed group has finished shutting down before leaving
                        // the block.
                        group.shutdownGracefully().awaitUninterruptibly()
                    } finally {
                        Timber.d("connect: finally " + mChannelFuture?.channel()?.isActive)
                        // retry only when a channel exists but did not come up
                        if (mChannelFuture != null && mChannelFuture?.channel() != null && !mChannelFuture?.channel()!!.isActive) {
                            // After a timeout or refused connection the channel exists but never
                            // became active, so status drops to Disconnect and a retry is posted 3
                            // seconds later.
                            mStatus.set(Status.Disconnect)
                            reconnect()
                        }
                    }
                }
                Timber.d("connect: start  endddddd  " + Thread.currentThread().name)
            }

        }
    }

    /**
     * Removing the pending callback before posting keeps at most one retry queued, so several
     * failures within 3 seconds lead to a single connect.
     */
    internal fun reconnect() {
        handle.removeCallbacks(reconnect)
        handle.postDelayed(reconnect,3000)
    }

    /**
     * Inbound data passes the decoder before reaching the adapter, so the adapter receives decoded
     * objects, and outbound requests pass the encoder.
     */
    internal fun getBootstrap(eventLoopGroup: EventLoopGroup): Bootstrap {
        val bootstrap = Bootstrap()
        bootstrap.group(eventLoopGroup)
        bootstrap.channel(NioSocketChannel::class.java)
        bootstrap.handler(object : ChannelInitializer<SocketChannel>() {

            override fun initChannel(ch: SocketChannel) {
                ch.pipeline()
                    .apply {
                        addLast("tcpDecoder", MessageResponeDecoderHandler())
                        addLast("tcpEncoder", MessageRequestEncodeHandler())
                        addLast("process", ChatChannelAdapter(this@PushClient))
                    }
            }
        })

        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, TIME_OUT)
            .option(ChannelOption.TCP_NODELAY, true)
            .option(ChannelOption.SO_KEEPALIVE, true)

        return bootstrap
    }

    /**
     * Cancels any queued retry and sets DisConnecting first, so a later disConnect callback sees
     * DisConnecting and does not reconnect.
     */
    fun shutdown() {
        handle.removeCallbacks(reconnect)
        mStatus.set(Status.DisConnecting)
        chatListenerList.forEach {
            it.disConnecting()
        }

        // The connection being shut down is taken now, so a connect that follows is not closed too.
        val channelFuture = mChannelFuture
        val eventLoopGroup = mEventLoopGroup
        CoroutineScope(Dispatchers.IO).launch {
            mReadWriteLock.readLock().withLock {
                try {
                    channelFuture?.channel()?.close()
                } finally {
                    eventLoopGroup?.shutdownGracefully()
                }
            }
        }
    }

    /**
     * Each call launches its own IO coroutine, so separate calls may run concurrently and their
     * order is not guaranteed; nothing is sent while mChannelFuture is null.
     */
    fun sendMessage(message: Any?) {
        CoroutineScope(Dispatchers.IO).launch {

            if (!this.isActive) return@launch
            mReadWriteLock.readLock().withLock {
                mChannelFuture?.channel()?.write(message)
                mChannelFuture?.channel()?.flush()
            }
        }
    }

    val isConnecting: Boolean get() {
        return Status.Connecting == mStatus.get()
    }

    /**
     * True only when the status is neither Idel nor Disconnect and the current channel reports
     * active; a DisConnecting client whose channel is still open still counts as active.
     */
    val isActive: Boolean get() {
        Timber.d("getStatus:" + mStatus.get())
        if (Status.Idel != mStatus.get() && Status.Disconnect != mStatus.get()) {
            mReadWriteLock.readLock().withLock {
                Timber.d("mChannelFuture?.channel()?.isOpen: " + mChannelFuture?.channel()?.isActive)
                return mChannelFuture?.channel()?.isActive ?: false
            }
        }
        return false
    }


    /**
     * Only MessageResponse objects are dispatched, by their type field through map; anything else
     * is ignored.
     */
    private fun process(type: Any?) {
        if (type is MessageResponse) {
            Timber.d("process:type= " + type)
            map[type.type]?.process(type)
        }
    }

    fun sendask(type: Int, ident: Int) {
        val ask_1001 = Message_ASK(type, ident)
        val request = MessageRequest(ask_1001.type, ask_1001)
        sendMessage(request)
    }

    /**
     * Wraps the message id into a JSON object with a single messageId key, so "abc" becomes
     * {"messageId":"abc"}, and sends it as the content of an MSG_ASK_1003.
     */
    fun sendask(type: Int, msgId: String, ident: Int) {
        val map = mapOf("messageId" to msgId)
        val content = Gson().toJson(map)
        val ask_1003 = MSG_ASK_1003(type, content, ident)
        val request = MessageRequest(ask_1003.type, ask_1003)
        sendMessage(request)
    }

    /**
     * The runnable runs once immediately and then reschedules itself on the channel's event loop
     * every Heart_Time seconds; the chain ends when mChannelFuture is null or its channel is no
     * longer active.
     */
    fun sendHeartBeats(response: LoginResponse) {
        object : Runnable {
            override fun run() {

                mChannelFuture?.also { future ->

                    val channel = future.channel()
                    if (!channel.isActive) {
                        return
                    }

                    try {
                        HeartsRequest().run {
                            sendMessage(MessageRequest(type, null))
                            Timber.d("tcp" + "   sendHeartBeats: ")
                        }
                    } finally {
                        // Placed in finally so the next beat is scheduled even if building or
                        // sending this one throws.
                        channel.eventLoop().schedule(this, Heart_Time, TimeUnit.SECONDS)
                    }

                }
            }
        }.run()
    }

    /**
     * Sends the stored token in a LoginRequest; onConnect calls it each time a channel comes up.
     */
    fun login() {
        val manufacturer = Build.MANUFACTURER
        Timber.d("login_token:" + MMKVManage.token)
        LoginRequest(MMKVManage.token).run {
            sendMessage(MessageRequest(type, this))
        }
    }

    /**
     * Sets Connect before login and before listeners hear of it, so isActive can already report
     * true to them.
     */
    override fun onConnect() {
        mStatus.set(Status.Connect)
        login()
        chatListenerList.forEach {
            it.onConnect()
        }
    }

    override fun disConnect() {
        // getAndSet both records Disconnect and tells whether shutdown started this disconnect.
        val stopping = mStatus.getAndSet(Status.Disconnect) == Status.DisConnecting
        chatListenerList.forEach {
            it.disConnect()
        }

        // Retries only after a drop not started by shutdown, with a non-empty token, while the
        // device reports a network connection.
        if(!stopping&&MMKVManage.token.length >0&&SystemUtils.isConnected(BaseApplication.instance)){
            reconnect()
        }
    }

    /**
     * True only in Disconnect; Idel and DisConnecting do not count as offline.
     */
    fun getStatusOffline(): Boolean {
        return mStatus.get() ==  Status.Disconnect
    }

    override fun onReceive(type: Any) {
        process(type)
    }

    override fun Connecting() {
    }

    override fun disConnecting() {

    }
}
