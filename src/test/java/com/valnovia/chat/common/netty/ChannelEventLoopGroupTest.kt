package com.valnovia.chat.common.netty

import io.netty.channel.embedded.EmbeddedChannel
import io.netty.util.concurrent.DefaultEventExecutorGroup
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A channel gets one cached, ordered executor per parent executor, which holds reading back while it is full. */
class ChannelEventLoopGroupTest {

    @Test
    fun oneChannelKeepsItsOrderedExecutor() {
        val parent = DefaultEventExecutorGroup(1)
        try {
            val channel = EmbeddedChannel()
            val group = ChannelEventLoopGroup(parent, channel, 4)
            val executor = group.next()
            assertSame(executor, group.next())
            assertNotSame(executor, ChannelEventLoopGroup(parent, EmbeddedChannel(), 4).next())

            // The parent's thread is held while the channel queues tasks: at queueSize, reading stops.
            val hold = CountDownLatch(1)
            parent.next().execute { hold.await() }
            val order = Collections.synchronizedList(ArrayList<Int>())
            val done = CountDownLatch(10)
            for (i in 0 until 10) executor.execute { order.add(i); done.countDown() }
            assertFalse(channel.config().isAutoRead)
            hold.countDown()

            assertTrue(done.await(5, TimeUnit.SECONDS))
            assertEquals((0 until 10).toList(), order)
            assertTrue(channel.config().isAutoRead)

            // A delayed Callable gives its result.
            assertEquals(42, executor.schedule(Callable { 42 }, 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS))
        } finally {
            parent.shutdownGracefully(0, 1, TimeUnit.SECONDS)
        }
    }
}
