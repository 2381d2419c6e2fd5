package com.calvemex.libcommon.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The app's file folders, under the app's external files folder (or its internal one when there
 * is no external storage). {@link #initDirs} sets and creates them; each path ends with a
 * separator so callers append file names directly:
 * {@link #cameraImagePath} photos taken or compressed for upload, {@link #filePath} downloads
 * (the update APK), {@link #voicePath} chat voice messages (one folder per sender).
 */
public class PathUtils {

    public static String cameraImagePath = "";
    public static String filePath = "";
    public static String voicePath = "";

    private static final PathUtils INSTANCE = new PathUtils();

    private boolean isinit = false;

    private PathUtils() {
    }

    public static PathUtils getInstance() {
        return INSTANCE;
    }

    public static PathUtils instance() {
        return INSTANCE;
    }

    /** True once {@link #initDirs} has run. */
    public boolean isIsinit() {
        return isinit;
    }

    public synchronized void initDirs(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        cameraImagePath = makeDir(root, "camera");
        filePath = makeDir(root, "file");
        voicePath = makeDir(root, "voice");
        isinit = true;
    }

    /**
     * Creates a new empty file named after the current time with {@code suffix} in {@code dir}
     * (the voice folder when null) and returns its path, or null when it cannot be created.
     */
    public String createRecordFile(String dir, String suffix) {
        File folder = new File(dir == null || dir.isEmpty() ? voicePath : dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, System.currentTimeMillis() + (suffix == null ? "" : suffix));
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String makeDir(File root, String name) {
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
