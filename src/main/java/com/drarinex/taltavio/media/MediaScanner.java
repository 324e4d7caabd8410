package com.drarinex.taltavio.media;

import android.media.MediaScannerConnection;

import com.drarinex.base.app.BaseApplication;

/**
 * Tells the system's media store about new files, with their MIME types, so galleries list them.
 */
public class MediaScanner {
    public MediaScanner(String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(BaseApplication.getContext(), paths, mimeTypes, listener);
    }
}
