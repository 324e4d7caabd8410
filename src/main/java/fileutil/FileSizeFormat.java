package fileutil;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import settings.PrefsManager;

/**
 * File names, types, sizes and durations, and the name pattern of produced files.
 */
public class FileSizeFormat {
    /** The date pattern that names produced files; NameFormatActivity changes it. */
    public static final String KEY_NAME_FORMAT = "OUT_FILE_NAME_FORMAT";
    public static final String DEFAULT_NAME_FORMAT = "yyyyMMdd_HHmmss";

    /**
     * The file's name without its extension, e.g. "clip" for "/sdcard/clip.mp4"; the lists show it
     * followed by "." and the type.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The extension in lower case, without the dot; "" when there is none.
     */
    public static String getFileType(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /**
     * A size for people, e.g. 1536 gives "1.5 KB" and 3145728 gives "3.0 MB".
     */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * A media file's play time in milliseconds, 0 when it cannot be read.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    /**
     * The name a produced file gets now: prefix, the current time in the chosen pattern, suffix.
     */
    public static String format(String prefix, String suffix) {
        String pattern = PrefsManager.getInstance().getString(KEY_NAME_FORMAT);
        if (pattern == null || pattern.isEmpty()) {
            pattern = DEFAULT_NAME_FORMAT;
        }
        return formatWith(pattern, prefix, suffix);
    }

    public static String formatWith(String pattern, String prefix, String suffix) {
        return prefix + new SimpleDateFormat(pattern, Locale.US).format(new Date()) + suffix;
    }

    /** Whether the name holds a character that a file name cannot have. */
    public static boolean isIllegal(String name) {
        return name != null && name.matches(".*[\\\\/:*?\"<>|].*");
    }

    /** Writes the bitmap as a PNG file; answers the path, or null when it could not be written. */
    public static String saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }
}
