package com.drarinex.taltavio.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import executor.BackgroundExecutor;
import fileutil.FileSizeFormat;
import logging.Logger;
import storage.StoragePaths;

/**
 * Downloads files one after another on a background thread into StoragePaths.saveDir and tells
 * each request's callback, on that thread, whether it worked and where the file is.
 */
public class ImageDownloader {
    private static ImageDownloader instance;

    public interface Callback {
        void onResult(boolean success, String path);
    }

    public static class Request {
        private String url;
        private Callback callback;

        public void setUrl(String url) {
            this.url = url;
        }

        /** The kind is 1 for an image, the only kind the screens ask for. */
        public void setUrl(String url, int kind) {
            this.url = url;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }
    }

    public static synchronized ImageDownloader getInstance() {
        if (instance == null) {
            instance = new ImageDownloader();
        }
        return instance;
    }

    public void enqueue(final Request request) {
        BackgroundExecutor.getExecutor("download").post(() -> {
            String path = download(request.url);
            if (request.callback != null) {
                request.callback.onResult(path != null, path);
            }
        });
    }

    /**
     * The saved file's path, or null. The name is the time, then "_download", and keeps the URL's
     * extension, "gif" when it has none.
     */
    private static String download(String url) {
        String type = FileSizeFormat.getFileType(android.net.Uri.parse(url).getPath());
        String name = FileSizeFormat.format("", "_download");
        String ext = "." + (type.isEmpty() ? "gif" : type);
        File file = new File(StoragePaths.saveDir, name + ext);
        // Downloads of the same second get _1, _2, ...
        for (int n = 1; file.exists(); n++) {
            file = new File(StoragePaths.saveDir, name + "_" + n + ext);
        }
        file.getParentFile().mkdirs();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            return file.length() > 0 ? file.getPath() : null;
        } catch (Exception e) {
            Logger.info("ImageDownloader", "download failed: " + e);
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
