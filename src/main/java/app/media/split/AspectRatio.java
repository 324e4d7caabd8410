package app.media.split;

/**
 * Cell shape for a split with FitMode Crop or Pad: width divided by height, or null to keep the
 * source's own shape.
 */
public enum AspectRatio {
    Original(null),
    Square(1.0),
    Portrait(3.0 / 4.0),
    Social(4.0 / 5.0),
    Story(9.0 / 16.0),
    Wide(16.0 / 9.0);

    private final Double ratio;

    AspectRatio(Double ratio) {
        this.ratio = ratio;
    }

    public final Double getRatio() {
        return this.ratio;
    }
}
