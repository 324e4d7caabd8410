package app.image;

/**
 * The file format of a rendered still preview frame, with the file extension its output takes.
 */
public enum ImageFormat {
    Png("png"),
    Jpeg("jpg");

    private final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }

    public final String getExtension() {
        return extension;
    }
}
