package app.ui;

import java.util.List;

/**
 * Which text each button label shows once fitted (LabelMeasurer.chooseLabels): the chosen text per
 * candidate label, in the candidates' order, and whether every label fitted its width.
 */
public final class LabelChoice {
    public static final int $stable = 0;

    public final List<String> chosen;
    public final boolean fits;

    public LabelChoice(List<String> chosen, boolean fits) {
        this.chosen = chosen;
        this.fits = fits;
    }

    public final List<String> getChosen() {
        return chosen;
    }

    public final boolean allFit() {
        return fits;
    }
}
