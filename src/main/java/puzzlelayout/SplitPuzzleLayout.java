package puzzlelayout;

/**
 * Two equal areas: type 1 places them side by side, type 0 one above the other. The type is also the
 * layout's index.
 */
public class SplitPuzzleLayout extends IndexedPuzzleLayout {
    private final int type;

    public SplitPuzzleLayout(int type) {
        super(type);
        this.type = type;
    }

    @Override
    public void layout() {
        if (type == 1) {
            addArea(0f, 0f, 0.5f, 1f);
            addArea(0.5f, 0f, 1f, 1f);
        } else {
            addArea(0f, 0f, 1f, 0.5f);
            addArea(0f, 0.5f, 1f, 1f);
        }
    }
}
