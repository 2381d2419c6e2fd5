package com.mu.telephone.support.gateway.tquic.frame;

import java.net.InetSocketAddress;

/**
 * The receiver's acknowledgement of one DataFrame: it names the stream, the acknowledged piece's
 * offset and sequence id, and carries back the piece's send time so the sender can measure the
 * round trip. It holds no data.
 */
public class AckFrame {
    private final InetSocketAddress address;
    private final long streamId;
    private final long time;
    private final long seqId;
    private final long offset;

    public AckFrame(InetSocketAddress address, long streamId, long time, long seqId, long offset) {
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

    /**
     * The acknowledged piece's send time (the sender's clock, ms).
     */
    public long time() {
        return time;
    }

    public long getSeqId() {
        return seqId;
    }

    public long getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return "AckFrame(address=" + address + ", streamId=" + streamId + ", time=" + time
                + ", seqId=" + seqId + ", offset=" + offset + ")";
    }
}
