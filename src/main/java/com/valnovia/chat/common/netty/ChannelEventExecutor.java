package com.valnovia.chat.common.netty;

import io.netty.channel.Channel;
import io.netty.util.concurrent.AbstractEventExecutor;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.ScheduledFuture;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one channel's tasks on a parent executor strictly one after another, in the order they were
 * given, while the parent also serves other channels. The tasks wait in this wrapper's own queue;
 * only one drain of the queue is on the parent at a time. When {@code queueSize} tasks are waiting
 * the channel stops reading (auto-read off) until the queue has drained to half of that, so a slow
 * handler holds back its own channel rather than piling up memory. Lifecycle calls go to the
 * parent executor.
 */
public class ChannelEventExecutor extends AbstractEventExecutor {
    private static final InternalLogger logger = InternalLoggerFactory.getInstance(ChannelEventExecutor.class);

    private final EventExecutor executor;
    private final Channel channel;
    private final int queueSize;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final AtomicInteger pending = new AtomicInteger();
    private final AtomicBoolean draining = new AtomicBoolean();
    private volatile boolean readPaused;

    private final Runnable drain = new Runnable() {
        @Override
        public void run() {
            try {
                Runnable task;
                while ((task = tasks.poll()) != null) {
                    int left = pending.decrementAndGet();
                    resumeReadIfDrained(left);
                    try {
                        task.run();
                    } catch (Throwable t) {
                        logger.warn("A task raised an exception. Task: {}", task, t);
                    }
                }
            } finally {
                draining.set(false);
                // A task given while the flag was still set would wait otherwise.
                if (!tasks.isEmpty()) {
                    scheduleDrain();
                }
            }
        }
    };

    public ChannelEventExecutor(EventExecutor executor, Channel channel, int queueSize) {
        super(executor.parent());
        this.executor = executor;
        this.channel = channel;
        this.queueSize = Math.max(1, queueSize);
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        if (executor.isShuttingDown()) {
            throw new RejectedExecutionException("event executor terminated");
        }
        tasks.offer(task);
        int waiting = pending.incrementAndGet();
        if (waiting >= queueSize && !readPaused && channel != null) {
            channel.config().setAutoRead(false);
            readPaused = true;
            resumeReadIfDrained(pending.get());
        }
        scheduleDrain();
    }

    private void scheduleDrain() {
        if (draining.compareAndSet(false, true)) {
            try {
                executor.execute(drain);
            } catch (RejectedExecutionException e) {
                draining.set(false);
                throw e;
            }
        }
    }

    private void resumeReadIfDrained(int left) {
        if (readPaused && left <= queueSize / 2 && channel != null) {
            readPaused = false;
            channel.config().setAutoRead(true);
        }
    }

    public Channel channel() {
        return channel;
    }

    @Override
    public boolean inEventLoop(Thread thread) {
        return executor.inEventLoop(thread);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The delay runs on the parent; the task itself then joins this channel's queue.
        return executor.schedule(() -> execute(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // Runs on the parent's thread once the delay ends; waiting there for this queue would
        // block the thread that drains it.
        return executor.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleAtFixedRate(() -> execute(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(() -> execute(command), initialDelay, delay, unit);
    }

    @Override
    public boolean isShuttingDown() {
        return executor.isShuttingDown();
    }

    @Override
    public Future<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return executor.shutdownGracefully(quietPeriod, timeout, unit);
    }

    @Override
    public Future<?> terminationFuture() {
        return executor.terminationFuture();
    }

    @Override
    @Deprecated
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
