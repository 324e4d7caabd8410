package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Locale;

/**
 * State of the colour editor: an RGB colour, whether "transparent" (no colour) is chosen, and the hex
 * field as typed. Each change is held in Compose state, so the editor redraws. A null initial colour
 * starts transparent.
 */
public final class ColorController {
    private final MutableState<Integer> color;
    private final MutableState<Boolean> transparent;
    private final MutableState<String> hexInput;
    private final MutableState<Boolean> hexValid;

    public ColorController(Integer initialColor) {
        int rgb = initialColor != null ? initialColor & 0xFFFFFF : 0xFFFFFF;
        this.color = SnapshotStateKt.mutableStateOf(rgb);
        this.transparent = SnapshotStateKt.mutableStateOf(initialColor == null);
        this.hexInput = SnapshotStateKt.mutableStateOf(toHex(rgb));
        this.hexValid = SnapshotStateKt.mutableStateOf(true);
    }

    private static String toHex(int rgb) {
        return String.format(Locale.ROOT, "#%06X", rgb & 0xFFFFFF);
    }

    public final int getColor() {
        return color.getValue();
    }

    /** Sets the RGB colour and shows it in the hex field. */
    public final void setColor(int rgb) {
        color.setValue(rgb & 0xFFFFFF);
        hexInput.setValue(toHex(rgb));
        hexValid.setValue(true);
    }

    /** Picks a colour: it also leaves the transparent choice. */
    public final void updateColor(int rgb) {
        setColor(rgb);
        transparent.setValue(false);
    }

    public final boolean isTransparent() {
        return transparent.getValue();
    }

    public final void updateTransparent(boolean value) {
        transparent.setValue(value);
    }

    public final String getHexInput() {
        return hexInput.getValue();
    }

    public final boolean isHexValid() {
        return hexValid.getValue();
    }

    /** Keeps the text as typed; six hex digits, with or without "#", become the colour. */
    public final void updateHexInput(String text) {
        hexInput.setValue(text);
        String digits = text.trim().startsWith("#") ? text.trim().substring(1) : text.trim();
        boolean valid = digits.matches("[0-9A-Fa-f]{6}");
        hexValid.setValue(valid);
        if (valid) {
            color.setValue(Integer.parseInt(digits, 16));
            transparent.setValue(false);
        }
    }

    /** What the editor confirms: null for transparent, else the colour. */
    public final Integer getResult() {
        return isTransparent() ? null : Integer.valueOf(getColor());
    }
}
