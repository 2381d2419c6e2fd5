// Stand-in for the app's libyuv JNI wrapper (com.libyuv.util; its native library does not run on the JVM): camera
// frame conversion done in Java. compressYUV takes an NV21 frame, scales it (nearest sample) to dstWidth x dstHeight,
// turns it by degree (0/90/180/270, clockwise), mirrors it left-right when asked, and writes it as I420 (Y plane,
// then U, then V) into dst.
package com.libyuv.util;

public class YuvUtil {
    private static boolean isInit;
    private static int srcWidth;
    private static int srcHeight;
    private static int dstWidth;
    private static int dstHeight;

    public static boolean isIsInit() {
        return isInit;
    }

    /** Remembers the frame and output sizes; from then on isIsInit() is true. */
    public static synchronized void freeAndinit(int width, int height, int dstWidth, int dstHeight) {
        YuvUtil.srcWidth = width;
        YuvUtil.srcHeight = height;
        YuvUtil.dstWidth = dstWidth;
        YuvUtil.dstHeight = dstHeight;
        isInit = true;
    }

    public static int getSrcWidth() {
        return srcWidth;
    }

    public static int getSrcHeight() {
        return srcHeight;
    }

    public static int getDstWidth() {
        return dstWidth;
    }

    public static int getDstHeight() {
        return dstHeight;
    }

    /**
     * @param src      NV21 frame of width x height
     * @param dst      receives dstWidth * dstHeight * 3 / 2 bytes of I420
     * @param mode     scaling filter of the native library; nearest sampling is always used here
     */
    public static void compressYUV(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight,
                                   int mode, int degree, boolean isMirror) {
        int scaledW = dstWidth;
        int scaledH = dstHeight;
        boolean swap = degree == 90 || degree == 270;
        int outW = swap ? scaledH : scaledW;
        int outH = swap ? scaledW : scaledH;
        int ySize = outW * outH;
        int cOutW = outW / 2;
        int cOutH = outH / 2;
        int cSize = cOutW * cOutH;
        if (dst.length < ySize + 2 * cSize || src.length < width * height * 3 / 2) {
            throw new IllegalArgumentException("buffer too small");
        }
        int[] p = new int[2];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                sourcePoint(x, y, outW, scaledW, scaledH, degree, isMirror, p);
                int sx = Math.min(width - 1, p[0] * width / scaledW);
                int sy = Math.min(height - 1, p[1] * height / scaledH);
                dst[y * outW + x] = src[sy * width + sx];
            }
        }
        int cW = width / 2;
        int cH = height / 2;
        int cScaledW = Math.max(1, scaledW / 2);
        int cScaledH = Math.max(1, scaledH / 2);
        int vuStart = width * height;
        for (int y = 0; y < cOutH; y++) {
            for (int x = 0; x < cOutW; x++) {
                sourcePoint(x, y, cOutW, cScaledW, cScaledH, degree, isMirror, p);
                int sx = Math.min(cW - 1, p[0] * cW / cScaledW);
                int sy = Math.min(cH - 1, p[1] * cH / cScaledH);
                int vu = vuStart + sy * width + sx * 2;
                dst[ySize + y * cOutW + x] = src[vu + 1];
                dst[ySize + cSize + y * cOutW + x] = src[vu];
            }
        }
    }

    /** The point of the scaled (unturned) picture that output point x, y shows. */
    private static void sourcePoint(int x, int y, int outW, int scaledW, int scaledH, int degree, boolean mirror,
                                    int[] out) {
        int xm = mirror ? outW - 1 - x : x;
        switch (degree) {
            case 90:
                out[0] = y;
                out[1] = scaledH - 1 - xm;
                break;
            case 180:
                out[0] = scaledW - 1 - xm;
                out[1] = scaledH - 1 - y;
                break;
            case 270:
                out[0] = scaledW - 1 - y;
                out[1] = xm;
                break;
            default:
                out[0] = xm;
                out[1] = y;
                break;
        }
        out[0] = Math.max(0, Math.min(scaledW - 1, out[0]));
        out[1] = Math.max(0, Math.min(scaledH - 1, out[1]));
    }
}
