package com.mu.telephone.support.gateway.tquic.frame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DefaultByteBufHolder;

import java.net.InetSocketAddress;

/**
 * One numbered piece of a stream's data. {@link #getOffset()} is its place in the stream (the
 * first piece is 1, the next 2 ...), by which the receiver puts the pieces back in order
 * (RecFlowControlHandler); {@link #getSeqId()} numbers each transmission, so a resent piece keeps
 * its offset but gets a new sequence id; {@link #time()} is when it was sent, echoed in the ack to
 * measure the round trip. The data is reference counted: the frame owns one reference.
 */
public class DataFrame extends DefaultByteBufHolder {
    private final InetSocketAddress address;
    private final long streamId;
    private final long time;
    private final long seqId;
    private final long offset;

    public DataFrame(InetSocketAddress address, long streamId, long time, long seqId, long offset, ByteBuf data) {
        super(data);
        this.address = address;
        this.streamId = streamId;
        this.time = time;
        this.seqId = seqId;
        this.offset = offset;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public long getStreamId() {
        return streamId;
    }

    public long time() {
        return time;
    }

    public long getSeqId() {
        return seqId;
    }

    public long getOffset() {
        return offset;
    }

    public ByteBuf getData() {
        return content();
    }

    @Override
    public DataFrame replace(ByteBuf content) {
        return new DataFrame(address, streamId, time, seqId, offset, content);
    }

    @Override
    public DataFrame retain() {
        super.retain();
        return this;
    }

    @Override
    public DataFrame retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public DataFrame touch() {
        super.touch();
        return this;
    }

    @Override
    public DataFrame touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return "DataFrame(address=" + address + ", streamId=" + streamId + ", time=" + time
                + ", seqId=" + seqId + ", offset=" + offset + ")";
    }
}
