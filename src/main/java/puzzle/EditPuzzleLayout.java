package puzzle;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * The text editor's layout: the one picture fills the whole canvas. The theme is kept for callers that
 * tell layouts apart by it.
 */
public class EditPuzzleLayout extends PuzzleLayout {
    private final int theme;

    public EditPuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    public void layout() {
        addArea(0f, 0f, 1f, 1f);
    }
}
