package app.core;

import V4.t_2;

import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import G4.r_2;
import G4.z_2;

public final class FileManager {
    public static final FileManager INSTANCE = new FileManager();
    /**
     * The lock serializes moveStagedFile calls with each other. No other method here takes it.
     */
    public static final Object lock = new Object();

    public static boolean ensureDirectory(String path) {
        t_2.h(path, "path");
        File file = new File(path);
        // This returns true when the path is already a directory or is created. An existing
        // regular file at the path returns false.
        return (file.exists() && file.isDirectory()) || file.mkdirs();
    }

    /**
     * Every failure, including a thrown one, becomes false. Success also requires finalPath to be
     * a file after the rename.
     */
    public static boolean moveStagedFile(String stagedPath, String finalPath) {
        boolean moved;
        Object result;
        t_2.h(stagedPath, "stagedPath");
        t_2.h(finalPath, "finalPath");
        synchronized (lock) {
            try {
                F4.n_2.a_2 companion = F4.n_2.b;
                File file = new File(stagedPath);
                File file2 = new File(finalPath);
                // Only renames within the same directory onto a free name
                if (!file.isFile() || file2.exists() || !t_2.d(file.getParentFile(), file2.getParentFile())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                result = F4.n_2.b(Boolean.valueOf(file.renameTo(file2) && file2.isFile()));
            } catch (Throwable e) {
                F4.n_2.a_2 companion2 = F4.n_2.b;
                result = F4.n_2.b(F4.o_2.a(e));
            }
            moved = F4.n_2.g(result) ? false : ((Boolean) result).booleanValue();
        }
        return moved;
    }

    /**
     * An existing target is never overwritten. Success is judged by the target being a file of the
     * same length as the source.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        Object result;
        t_2.h(sourcePath, "sourcePath");
        t_2.h(targetPath, "targetPath");
        try {
            F4.n_2.a_2 companion = F4.n_2.b;
            File file = new File(sourcePath);
            File file2 = new File(targetPath);
            if (!file.isFile() || file2.exists()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Q4.n_2.p(file, file2, false, 0, 4, null);
            result = F4.n_2.b(Boolean.valueOf(file2.isFile() && file2.length() == file.length()));
        } catch (Throwable e) {
            F4.n_2.a_2 companion2 = F4.n_2.b;
            result = F4.n_2.b(F4.o_2.a(e));
        }
        return ((Boolean) (F4.n_2.g(result) ? false : result)).booleanValue();
    }

    public static boolean deleteFile(String path) {
        t_2.h(path, "path");
        File file = new File(path);
        // A path that does not exist counts as deleted.
        return !file.exists() || Q4.n_2.q(file);
    }

    /**
     * Any failure reports Long.MAX_VALUE. Callers must treat that value as unknown, as
     * availableSpace does.
     */
    public static long availableBytes(String path) {
        t_2.h(path, "path");
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (Exception unused) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * This returns null for a missing path. A directory reports length 0, and the extension is
     * lowercased with Locale.ROOT.
     */
    public static MediaFileEntry fileInfo(String path) {
        t_2.h(path, "path");
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        String name = file.getName();
        t_2.g(name, "getName(...)");
        String absolutePath = file.getAbsolutePath();
        t_2.g(absolutePath, "getAbsolutePath(...)");
        boolean isDirectory = file.isDirectory();
        long length = file.isFile() ? file.length() : 0L;
        long lastModified = file.lastModified();
        String extension = Q4.n_2.r(file).toLowerCase(Locale.ROOT);
        t_2.g(extension, "toLowerCase(...)");
        return new MediaFileEntry(name, absolutePath, isDirectory, length, lastModified, extension);
    }

    public static String parentPath(String path) {
        t_2.h(path, "path");
        // This is null when the path has no parent component.
        return new File(path).getParent();
    }

    public static boolean isDirectory(String path) {
        t_2.h(path, "path");
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    public static List<MediaFileEntry> listFileInfos(String path) {
        t_2.h(path, "path");
        File file = new File(path);
        // A non-directory, or a listing that returns null, gives an empty list rather than an
        // error.
        if (!file.exists() || !file.isDirectory()) {
            return r_2.m();
        }
        File[] files = file.listFiles();
        if (files == null) {
            return r_2.m();
        }
        Collection entries = new ArrayList(files.length);
        for (File child : files) {
            String name = child.getName();
            t_2.g(name, "getName(...)");
            String absolutePath = child.getAbsolutePath();
            t_2.g(absolutePath, "getAbsolutePath(...)");
            boolean isDirectory = child.isDirectory();
            long length = child.isFile() ? child.length() : 0L;
            long lastModified = child.lastModified();
            t_2.e(child);
            String extension = Q4.n_2.r(child).toLowerCase(Locale.ROOT);
            t_2.g(extension, "toLowerCase(...)");
            entries.add(new MediaFileEntry(name, absolutePath, isDirectory, length, lastModified, extension));
        }
        // Directories first, then by name ignoring case
        return z_2.N0((Iterable) entries, new NameTieBreakComparator(new DirectoriesFirstComparator()));
    }
}
