package model;

/**
 * A picked colour: its ARGB value, its brightness (0 to 1) and its hex code without '#' or alpha,
 * e.g. "ff8800"; white until a colour is picked.
 */
public class ColorData {
    public int color;
    public float value;
    public String hex;

    public ColorData() {
        this(0xFFFFFFFF);
    }

    public ColorData(int color) {
        this.color = color;
        this.value = com.flask.colorpicker.Utils.lightnessOfColor(color);
        this.hex = String.format("%06x", color & 0xFFFFFF);
    }
}
