package com.mu.telephone.support.gateway.tquic.frame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DefaultByteBufHolder;

import java.net.InetSocketAddress;

/**
 * The answer to a connection request: it gives the stream id that the stream's data and acks
 * carry from then on (RecFlowControlHandler keys its acks with it), the offset the stream starts
 * at, and the answer's own data. The data is reference counted: the frame owns one reference.
 */
public class RspConnectFrame extends DefaultByteBufHolder {
    private final InetSocketAddress address;
    private final long streamId;
    private final long offset;

    public RspConnectFrame(InetSocketAddress address, long streamId, long offset, ByteBuf data) {
        super(data);
        this.address = address;
        this.streamId = streamId;
        this.offset = offset;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public long getStreamId() {
        return streamId;
    }

    public long getOffset() {
        return offset;
    }

    public ByteBuf getData() {
        return content();
    }

    @Override
    public RspConnectFrame replace(ByteBuf content) {
        return new RspConnectFrame(address, streamId, offset, content);
    }

    @Override
    public RspConnectFrame retain() {
        super.retain();
        return this;
    }

    @Override
    public RspConnectFrame retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RspConnectFrame touch() {
        super.touch();
        return this;
    }

    @Override
    public RspConnectFrame touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return "RspConnectFrame(address=" + address + ", streamId=" + streamId + ", offset=" + offset + ")";
    }
}
