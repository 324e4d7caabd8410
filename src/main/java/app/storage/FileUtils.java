/*
 * Static helpers on string paths: existence checks, recursive deletion, stripping folder and
 * extension from a name, and writing UTF-8 text. Null or empty paths are treated as absent instead
 * of raising errors, and write failures are printed rather than thrown.
 */
package app.storage;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public abstract class FileUtils {
    /**
     * Computed once when the class loads, from the external storage root.
     */
    public static final String tempDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lansong_temp/";

    /**
     * A null or empty array returns false; otherwise every path must exist.
     */
    public static boolean allFilesExist(String[] paths) {
        if (paths != null && paths.length != 0) {
            for (String path : paths) {
                if (!fileExists(path)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Children are deleted before their directory, since a non-empty directory cannot be deleted;
     * the result of each delete is not checked.
     */
    public static void deleteRecursively(String path) {
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File child : listFiles) {
                        deleteRecursively(child.getAbsolutePath());
                    }
                }
            }
            file.delete();
        }
    }

    public static boolean fileExists(String path) {
        if (path != null && !path.isEmpty()) {
            return new File(path).exists();
        }
        return false;
    }

    public static String fileNameWithoutExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // 47 is '/' and 46 is '.'.
        int lastIndexOf = path.lastIndexOf(47);
        // The extension is only stripped when the path has a separator followed by a name.
        if (lastIndexOf >= 0 && lastIndexOf < path.length() - 1) {
            path = path.substring(lastIndexOf + 1);
            int lastIndexOf2 = path.lastIndexOf(46);
            // Examples: "/a/b/clip.tar.gz" gives "clip.tar"; "/a/.hidden" stays ".hidden" since a
            // leading dot is kept; "clip.mp4" and "/a/" come back unchanged.
            if (lastIndexOf2 > 0) {
                path = path.substring(0, lastIndexOf2);
            }
        }
        return path;
    }

    public static void writeText(String path, String text) {
        if (path == null || text == null) {
            return;
        }
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            // Missing parent directories are created; the result of mkdirs is not checked.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // Opening the stream replaces any existing content; both streams close when the block
            // ends.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                 OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8)) {
                outputStreamWriter.write(text);
                outputStreamWriter.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
