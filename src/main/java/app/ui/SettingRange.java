package app.ui;

/** The range a stored font scale is kept within. */
public final class SettingRange {
    public static final SettingRange INSTANCE = new SettingRange();
    public static final float MIN = 0.85f;
    public static final float MAX = 1.3f;

    private SettingRange() {
    }

    public float coerce(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }
}
