/*
 * Executor group that delegates lifecycle and iteration to a parent group, but whose next() wraps
 * the parent's chosen executor in a ChannelEventExecutor bound to one channel and queue size.
 * Wrappers are cached as channel attributes keyed by the parent executor's hashCode, so repeated
 * picks of the same parent executor return the same wrapper. Shutdown and termination calls act on
 * the parent group itself.
 */
package com.valnovia.chat.common.netty;

import io.netty.channel.Channel;
import io.netty.util.Attribute;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.AbstractEventExecutorGroup;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.EventExecutorGroup;
import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class ChannelEventLoopGroup extends AbstractEventExecutorGroup {
    private EventExecutorGroup parent;
    private Channel channel;
    /**
     * Passed to every ChannelEventExecutor this group creates.
     */
    private int queueSize;

    public ChannelEventLoopGroup(EventExecutorGroup parent, Channel channel, int queueSize) {
        this.parent = parent;
        this.channel = channel;
        this.queueSize = queueSize;
    }

    @Override
    public boolean isShuttingDown() {
        return parent.isShuttingDown();
    }

    @Override
    public Future<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return parent.shutdownGracefully(quietPeriod,timeout,unit);
    }

    @Override
    public Future<?> terminationFuture() {
        return parent.terminationFuture();
    }

    @Override
    public void shutdown() {
        parent.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return parent.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return parent.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return parent.awaitTermination(timeout,unit);
    }

    @Override
    public EventExecutor next() {
        EventExecutor eventExecutor1 = parent.next();

        // AttributeKey.valueOf pools keys by name, so every channel shares the same key object
        // while each channel stores its own value.
        String key = String.format("EventExecutor-%d", eventExecutor1.hashCode());
        Attribute<EventExecutor> attr = channel.attr(AttributeKey.<EventExecutor>valueOf(key));
        EventExecutor eventExecutor = attr.get();
        // The wrapper is created lazily the first time a given parent executor is picked for this
        // channel.
        if(eventExecutor==null){
            eventExecutor = new ChannelEventExecutor(eventExecutor1,channel,queueSize);
            attr.set(eventExecutor);
        }
        return eventExecutor;
    }

    @Override
    public Iterator<EventExecutor> iterator() {
        // Iteration yields the parent's executors themselves, not the channel wrappers that next()
        // returns.
        return parent.iterator();
    }
}
