package com.mu.telephone.support.gateway.tquic.handler.flow;

import io.netty.channel.ChannelHandlerContext;

/**
 * Estimates a path the way BBR does: the round-trip time is the smallest one measured, the
 * bandwidth the largest delivery rate measured, and the window, in frames, is the
 * bandwidth-delay product times {@link #CWND_GAIN} over {@link #FRAME_SIZE}, kept between
 * {@link #MIN_WINDOW} and {@link #MAX_WINDOW}. SendCheckNetHandler feeds it one measurement per
 * echoed probe ({@link #calcNet}), paces its probes by {@link #getRTT()} and stops after
 * {@link #getWindowSize()} replies.
 */
public class BBRStateMachine {
    /** RTT (ms) assumed before any measurement. */
    public static final int DEFAULT_RTT = 100;
    /** Bytes in one data frame: the probes carry this much (996 bytes plus the frame header). */
    public static final int FRAME_SIZE = 1000;
    public static final int MIN_WINDOW = 4;
    public static final int MAX_WINDOW = 256;
    public static final double CWND_GAIN = 2.0;

    private long minRtt = -1;
    /** Largest delivery rate measured, bytes per ms. */
    private double maxBandwidth;
    /** The window (frames) used until the first measurement is 16. */
    private int windowSize = 16;

    /**
     * Takes one measurement: {@code size} bytes made the round trip in {@code useTime} ms over the
     * channel of {@code ctx}.
     */
    public synchronized void calcNet(ChannelHandlerContext ctx, int size, long useTime) {
        long rtt = Math.max(1L, useTime);
        if (minRtt < 0 || rtt < minRtt) {
            minRtt = rtt;
        }
        // The bytes went out and came back, so the path carried them twice in one round trip.
        double bandwidth = (2.0 * size) / rtt;
        if (bandwidth > maxBandwidth) {
            maxBandwidth = bandwidth;
        }
        double bdp = maxBandwidth * minRtt;
        windowSize = clamp((int) Math.ceil(CWND_GAIN * bdp / FRAME_SIZE));
    }

    /**
     * The smallest round-trip time measured, in ms ({@link #DEFAULT_RTT} before any).
     */
    public synchronized int getRTT() {
        return minRtt < 0 ? DEFAULT_RTT : (int) Math.min(Integer.MAX_VALUE, minRtt);
    }

    /**
     * The window in frames.
     */
    public synchronized int getWindowSize() {
        return windowSize;
    }

    private static int clamp(int window) {
        return Math.max(MIN_WINDOW, Math.min(MAX_WINDOW, window));
    }
}
