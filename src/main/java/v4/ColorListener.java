package v4;

/** Told the colour picked in a row of colour swatches. */
public interface ColorListener {
    void onColorSelected(int color);
}
