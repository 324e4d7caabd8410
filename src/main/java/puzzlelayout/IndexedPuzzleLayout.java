package puzzlelayout;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * A puzzle layout that knows its own index in the list of layouts offered for picking.
 */
public abstract class IndexedPuzzleLayout extends PuzzleLayout {
    private final int index;

    protected IndexedPuzzleLayout(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
