/*
 * Walks folder trees and builds an ImageItem for each picture whose extension names one image type
 * while its leading bytes show another. findMismatched starts a depth-limited recursive scan,
 * which compares each file's extension type with the type realType reads from its content and
 * drops anything in FIXED, so a file reported through onFileTypeFixed stays out of every scan
 * after it.
 */
package media;

import com.drarinex.base.info.ImageMimeInfo;
import com.vincent.filepicker.filter.entity.BaseFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import fileutil.FileSizeFormat;

/**
 * Finds pictures whose extension does not match their content (a PNG named .gif), and remembers
 * those already fixed so that a later scan leaves them out.
 */
public class MediaFiles {
    /**
     * Held only in memory, so a path stays skipped for the life of the process and no longer.
     */
    private static final Set<String> FIXED = Collections.synchronizedSet(new HashSet<>());

    /** The pictures under the folders (and their subfolders, four deep) whose extension is wrong. */
    public static ArrayList<ImageItem> findMismatched(File... roots) {
        ArrayList<ImageItem> found = new ArrayList<>();
        for (File root : roots) {
            // Each root starts at depth 4, so the files of the root and of four levels of
            // subfolders are checked; a folder reached at depth 0 has its files read but its
            // subfolders skipped.
            scan(root, 4, found);
        }
        return found;
    }

    public static void onFileTypeFixed(String path, String realType) {
        FIXED.add(path);
    }

    private static void scan(File dir, int depth, ArrayList<ImageItem> found) {
        // A null folder, a plain file or a folder that cannot be listed gives null here and is
        // skipped without error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (depth > 0) {
                    scan(file, depth - 1, found);
                }
                continue;
            }
            String type = FileSizeFormat.getFileType(file.getPath());
            String real = realType(file);
            // A .jpeg name over JPEG content counts as matching, because realType only ever
            // answers "jpg".
            boolean same = type.equals(real) || ("jpeg".equals(type) && "jpg".equals(real));
            // Example: photo.gif whose bytes begin with the PNG signature has type gif and real
            // png, so it is kept; unknown or unreadable content (real null) and non-image
            // extensions are skipped.
            if (real == null || same || !isImageType(type) || FIXED.contains(file.getPath())) {
                continue;
            }
            ImageItem item = new ImageItem();
            item.file = new BaseFile();
            item.file.setPath(file.getPath());
            item.file.setName(file.getName());
            item.file.setSize(file.length());
            item.mimeInfo = new ImageMimeInfo();
            item.mimeInfo.curFileName = FileSizeFormat.getFileName(file.getPath());
            item.mimeInfo.curFileType = type;
            item.mimeInfo.realFileType = real;
            // The MIME subtype follows the content, with jpg turned into jpeg: real png gives
            // image/png, real jpg gives image/jpeg.
            item.mimeInfo.realMimeType = "image/" + ("jpg".equals(real) ? "jpeg" : real);
            found.add(item);
        }
    }

    private static boolean isImageType(String type) {
        return type.equals("gif") || type.equals("png") || type.equals("jpg") || type.equals("jpeg")
                || type.equals("webp") || type.equals("bmp");
    }

    /** The type the first bytes show, or null for anything that is no picture. */
    private static String realType(File file) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            // Files shorter than twelve bytes give null and are never listed.
            if (in.read(head) < 12) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // ISO-8859-1 maps each byte to exactly one char, so the string offsets used by startsWith
        // match the byte offsets.
        String ascii = new String(head, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (ascii.startsWith("GIF8")) {
            return "gif";
        } else if ((head[0] & 0xff) == 0x89 && ascii.startsWith("PNG", 1)) {
            return "png";
        } else if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8) {
            return "jpg";
        } else if (ascii.startsWith("RIFF") && ascii.startsWith("WEBP", 8)) {
            return "webp";
        } else if (ascii.startsWith("BM")) {
            return "bmp";
        }
        return null;
    }
}
