package com.drarinex.taltavio.utils;

import android.os.Environment;

import java.io.File;

/**
 * Checks and changes on the files the app writes.
 */
public class FileUtil {
    /** Whether shared storage is mounted for writing. */
    public static boolean isSdcardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Gives the file a new name in its folder, keeping its extension: rename("/a/clip.mp4", "walk")
     * makes "/a/walk.mp4". False when that name is taken or the move fails.
     */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(file.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
        return file.exists() && !target.exists() && file.renameTo(target);
    }
}
