// Stand-in for MMKV (com.tencent.mmkv), whose native store is not served: a key-value store kept in files under
// the app's files dir (files/mmkv/<id>), one properties file per store, written through on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Unlike the library, which keeps typed values in a memory-mapped file, this keeps each value as
 * text in a Properties file, so a value encoded as one type reads back as another when its text
 * parses, and a file in MMKV's own format is not read as one.
 */
public class MMKV {
    private static volatile String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Makes the store's folder under the app's files dir and answers its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    /** The folder set by initialize, or null before it. */
    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        String root = rootDir;
        if (root == null) {
            throw new IllegalStateException("MMKV.initialize has not been called");
        }
        synchronized (stores) {
            MMKV store = stores.get(id);
            if (store == null) {
                store = new MMKV(new File(root, id));
                stores.put(id, store);
            }
            return store;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String value = values.getProperty(key);
        try {
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        // Each change rewrites the whole file through a temporary copy, where the library writes
        // into its mapped file.
        return tmp.renameTo(file);
    }
}
