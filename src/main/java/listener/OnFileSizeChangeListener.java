package listener;

/**
 * Told the width and height each time either size input changes.
 */
public interface OnFileSizeChangeListener {
    void onFileSizeChanged(int width, int height);
}
