package p3;

import android.content.Context;

import com.drarinex.taltavio.media.MediaScanner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import fileutil.FileSizeFormat;
import storage.StoragePaths;

/**
 * Puts a file into the app's album folder (StoragePaths.saveDir) and tells the media store;
 * answers the album path, or the given path when the copy fails.
 */
public class AlbumSaver {
    public static String saveToAlbum(Context context, String path) {
        File source = new File(path);
        File album = new File(StoragePaths.saveDir);
        File target = source.getParentFile() != null && source.getParentFile().equals(album)
                ? source : new File(album, source.getName());
        if (target != source) {
            album.mkdirs();
            try {
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return path;
            }
        }
        new MediaScanner(new String[]{target.getPath()}, new String[]{"image/" + FileSizeFormat.getFileType(target.getPath())}, null);
        return target.getPath();
    }
}
