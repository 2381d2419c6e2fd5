package com.mu.telephone.support.gateway.tquic.frame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DefaultByteBufHolder;

import java.net.InetSocketAddress;

/**
 * A network probe: the sender stamps it with its send time and fills it with test bytes; the
 * receiver echoes it unchanged (RecCheckNetHandler), so the sender learns the round-trip time and
 * how many bytes made the trip (SendCheckNetHandler). The test bytes are reference counted: the
 * frame owns one reference and releases it with {@link #release()}.
 */
public class CheckNetFrame extends DefaultByteBufHolder {
    private final InetSocketAddress address;
    private final long time;

    /**
     * @param address the peer the probe goes to or came from
     * @param time    the sender's clock (ms) when the probe left
     * @param testData the probe's payload; the frame takes over this reference
     */
    public CheckNetFrame(InetSocketAddress address, long time, ByteBuf testData) {
        super(testData);
        this.address = address;
        this.time = time;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public long time() {
        return time;
    }

    public ByteBuf getTestData() {
        return content();
    }

    @Override
    public CheckNetFrame replace(ByteBuf content) {
        return new CheckNetFrame(address, time, content);
    }

    @Override
    public CheckNetFrame retain() {
        super.retain();
        return this;
    }

    @Override
    public CheckNetFrame retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public CheckNetFrame touch() {
        super.touch();
        return this;
    }

    @Override
    public CheckNetFrame touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return "CheckNetFrame(address=" + address + ", time=" + time + ", bytes="
                + (refCnt() > 0 ? content().readableBytes() : 0) + ")";
    }
}
