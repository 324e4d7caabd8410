/*
 * Pairs a fixed string id with a ColorController created from the given initial colour, both
 * exposed through plain getters.
 */
package app.palette;

import app.ui.ColorController;

public final class ColorHolder {
    public final ColorController color;
    public final String id;

    public ColorHolder(String id, Integer initialColor) {
        this.id = id;
        this.color = new ColorController(initialColor);
    }

    public final ColorController getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }
}
