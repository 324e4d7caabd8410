package event;

/**
 * Asks the lists to reload; type 1 after net GIFs were downloaded.
 */
public class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
