/*
 * Loads the h26xcoder native library once and wraps its H.264 encode and decode functions. load
 * must run first, because each ...Ex wrapper checks the loaded flag and returns 0 without calling
 * native code when the library is not loaded. An open call returns a long handle, which the caller
 * passes back to the frame and close calls of the same kind. genSerial does not use the library
 * and builds a seven-character digit string.
 */
package com.welmelin.video;

import java.util.Random;

/** 加载动态库 */
public class AVPlayerLoad {

    /**
     * Set only after System.loadLibrary returns. If loading throws, the flag stays false and the
     * wrappers keep returning 0.
     */
    private static boolean mIsLoad;

    /**
     * 加载动态链接库
     */
    public static synchronized void load() {
        // Because load is synchronized on the class, a second caller waits and then sees the flag,
        // so the library is loaded at most once.
        if (mIsLoad){
            return;
        }
        System.loadLibrary("h26xcoder");
        mIsLoad=true;
    }

    public static String genSerial() {

        StringBuilder stringBuffer = new StringBuilder(7);
        Random random = new Random();
        int lastBit = 0;
        for (int i = 0; i < 6; i++) {
            int ran = Math.abs(random.nextInt()) % 10;
            lastBit += ran;
            stringBuffer.append(ran);
        }
        // Check digit example: the digits 1,2,3,4,5,6 sum to 21, and 21 % 8 is 5, so 3 is appended
        // to give 1234563. A sum divisible by 8 appends 8.
        lastBit = 8 - (lastBit % 8);
        stringBuffer.append(lastBit);
        return stringBuffer.toString();

    }

    public static boolean isLoad() {
        return mIsLoad;
    }

    /** 编码 */
    public static long H264encoderOpenEx(int w, int h, int frameRate) {
        long ptr = 0;
        if (isLoad()) {
            // A 0 result comes back both when the library is not loaded and when the native open
            // returns 0, so callers should treat a 0 handle as unusable.
            return H264encoderOpen(w, h, frameRate);
        } else {
            return ptr;
        }
    }

    public static int H264encoderGetOneFrameEx(long ptr, byte[] yuvdata, byte[] outbuf) {
        int size = 0;
        if (isLoad()) {
            // The full lengths of both arrays are passed as datalen and buflen. A null array
            // throws NullPointerException here, before any native code runs.
            return H264encoderYuvdata(ptr, yuvdata, yuvdata.length, outbuf, outbuf.length);
        } else {
            return size;
        }
    }

    public static int H264encoderrCloseEx(long ptr) {
        int flag = 0;
        if (isLoad()) {
            return H264encoderrClose(ptr);
        } else {
            return flag;
        }
    }

    /**解码*/
    public static long H264decoderOpenEx(int w, int h) {
        long ptr = 0;
        if (isLoad()) {
            return H264decoderOpen(w, h);
        } else {
            return ptr;
        }
    }

    /**
     * This overload has the native side write into an int array through the RGB565-named function.
     * The byte[] overload below fills three separate byte arrays instead.
     */
    public static int H264decoderFrameEx(long ptr, byte[] inbuf, int offset, int inbuflen, int w, int h, int[] outbuf) {
        int flag = 0;
        if (isLoad()) {
            return H264decoderFrameRGB565(ptr, inbuf, offset, inbuflen, w, h, outbuf);
        } else {
            return flag;
        }
    }

    public static int H264decoderFrameEx(long ptr, byte[] inbuf, int offset, int inbuflen, int w, int h, byte[] yeldata, byte[] ucbdata, byte[] vcrdata) {
        int flag = 0;
        if (isLoad()) {
            return H264decoderFrame(ptr, inbuf, offset, inbuflen, w, h, yeldata, ucbdata, vcrdata);
        } else {
            return flag;
        }
    }

    public static int H264decoderCloseEx(long ptr) {
        int flag = 0;
        if (isLoad()) {
            return H264decoderClose(ptr);
        } else {
            return flag;
        }
    }

    /**编码*/
    private static native long H264encoderOpen(int w, int h, int frameRate);

    private static native int H264encoderYuvdata(long ptr, byte[] yuvdata, int datalen, byte[] outbuf, int buflen);

    private static native int H264encoderrClose(long ptr);

    /**解码*/
    private static native long H264decoderOpen(int w, int h);

    private static native int H264decoderFrameRGB565(long ptr, byte[] inbuf, int offset, int inbuflen, int w, int h, int[] outbuf);

    private static native int H264decoderFrame(long ptr, byte[] inbuf, int offset, int inbuflen, int w, int h, byte[] yeldata, byte[] ucbdata, byte[] vcrdata);

    private static native int H264decoderClose(long ptr);

}
