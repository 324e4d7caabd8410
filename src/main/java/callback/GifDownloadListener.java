package callback;

/**
 * Told of each GIF saved by a download.
 */
public interface GifDownloadListener {
    void onGifDownloaded(String filePath);
}
