package event;

/**
 * Tells that a file was produced: type 1 a video (VideoData), type 2 an image (ImageData).
 */
public class MediaEvent {
    public final int type;
    public final Object data;

    public MediaEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
