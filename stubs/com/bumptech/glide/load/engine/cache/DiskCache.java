// Stand-in for Glide's com.bumptech.glide.load.engine.cache.DiskCache (an AAR): fetched source data kept as files
// in one directory, named by the SHA-256 of the key, oldest removed past the size limit.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A class here; Glide's DiskCache is an interface.
 */
public class DiskCache {
    public interface Factory {
        DiskCache build();
    }

    public interface Writer {
        boolean write(File file);
    }

    private final File directory;
    private final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    private File fileFor(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) name.append(String.format("%02x", b));
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized File get(Key key) {
        File file = fileFor(key);
        return file.isFile() ? file : null;
    }

    public synchronized void put(Key key, Writer writer) {
        directory.mkdirs();
        File file = fileFor(key);
        File tmp = new File(directory, file.getName() + ".tmp");
        if (writer.write(tmp) && tmp.renameTo(file)) trim();
        tmp.delete();
    }

    /**
     * Evicts by modification time, so reads never make an entry recent, unlike Glide's LRU disk
     * cache.
     */
    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) break;
            total -= f.length();
            f.delete();
        }
    }
}
