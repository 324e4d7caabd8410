package event;

/**
 * Asks for an operation on a file of an output list: the file's data (ImageData or VideoData)
 * and its item type (1 video, 2 image).
 */
public class OperationEvent {
    public final Object data;
    public final int type;

    public OperationEvent(Object data, int type) {
        this.data = data;
        this.type = type;
    }
}
