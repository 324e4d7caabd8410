package app.gif;

/** One axis of a delogo box after clamping: where it starts and how long it is, in pixels. */
public final class AttachmentSource {
    public final int start;
    public final int size;

    public AttachmentSource(int start, int size) {
        this.start = start;
        this.size = size;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getSize() {
        return this.size;
    }
}
