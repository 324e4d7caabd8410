package event;

/**
 * Hides or shows the tips bar of the tool tab.
 */
public class TipsVisibilityEvent {
    public final boolean hidden;

    public TipsVisibilityEvent(boolean hidden) {
        this.hidden = hidden;
    }
}
