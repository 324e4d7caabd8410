package storage;

import android.os.Environment;

import java.io.File;

/**
 * Where produced files go: a folder of the phone's pictures, ending with a separator.
 */
public class StoragePaths {
    public static final String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "GifToolbox" + File.separator;
}
