package app.media.split;

/**
 * The file format of still split tiles.
 */
public enum ImageFormat {
    Png("png"),
    Jpeg("jpg"),
    Gif("gif");

    private final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }
}
