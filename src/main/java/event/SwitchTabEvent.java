package event;

/**
 * Asks the main screen to show the tab at this index.
 */
public class SwitchTabEvent {
    public final int index;

    public SwitchTabEvent(int index) {
        this.index = index;
    }
}
