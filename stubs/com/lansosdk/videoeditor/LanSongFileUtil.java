// Stand-in for LanSoSDK's LanSongFileUtil (com.lansosdk.videoeditor): the SDK's temporary folder and small
// file helpers.
package com.lansosdk.videoeditor;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LanSongFileUtil {
    /** The file ending of the GIF frames written into the temporary folder. */
    public static final String sGifFrameSubfix = ".png";

    private static File tempDir;

    /** Makes the temporary folder (lansong_temp on external storage) and answers its path. */
    public static synchronized String initTempDir() {
        if (tempDir == null) {
            tempDir = new File(Environment.getExternalStorageDirectory(), "lansong_temp");
        }
        tempDir.mkdirs();
        return tempDir.getAbsolutePath();
    }

    /** Deletes the files in the temporary folder whose names start with prefix and end with suffix. */
    public static void deleteNameFiles(String prefix, String suffix) {
        File[] files = new File(initTempDir()).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.startsWith(prefix) && name.endsWith(suffix)) {
                file.delete();
            }
        }
    }

    /**
     * Copies source to target, leaving source in place, and answers whether target now holds all its bytes.
     * The MIME type names what the copy holds; the bytes are copied unchanged.
     */
    public static boolean copyFileToNewFile(File source, File target, String mimeType) throws IOException {
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.length() == source.length();
    }
}
