/*
 * Opens an image or video item in whichever app the system offers to view it. Both public methods
 * check the item's data type and then share one private path that builds a view intent, preferring
 * the item's content uri over its file path. Any failure to start a viewer is swallowed.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;

import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;

import java.io.File;

/**
 * Opens a produced file in the app the system offers for its kind.
 */
public class FileOpener {
    public static void openImage(Activity activity, FileAdapter.ItemData itemData) {
        // The instanceof test also rejects a null fileData; an item holding some other kind of
        // data is ignored without any signal.
        if (itemData != null && itemData.fileData instanceof ImageData) {
            ImageData data = (ImageData) itemData.fileData;
            open(activity, data.uri, data.path, "image/*");
        }
    }

    public static void openVideo(Activity activity, FileAdapter.ItemData itemData) {
        if (itemData != null && itemData.fileData instanceof VideoData) {
            VideoData data = (VideoData) itemData.fileData;
            open(activity, data.uri, data.path, "video/*");
        }
    }

    private static void open(Activity activity, Uri uri, String path, String type) {
        if (activity == null) {
            return;
        }
        // When uri is null, path must be non-null, because new File(null) throws a
        // NullPointerException before any intent is built.
        Uri target = uri != null ? uri : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(target, type);
        // Grants the viewing app read access to a content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Both caught exceptions end the call silently, so the caller cannot tell whether a
            // viewer opened.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer for this kind of file
        } catch (FileUriExposedException e) {
            // a plain file path cannot be handed to another app here
        }
    }
}
