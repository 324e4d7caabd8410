package app.gif.editor;

/** Where a tool's result goes: a file, a live photo asset, the unit's own result area, or the quick panel. */
public enum OutputTarget {
    File, LivePhotoAsset, InUnitResult, OutputQuickPanel;

    /** Quick panel outputs leave the editor session as it was; every other target records the finished run. */
    public boolean bypassesSession() {
        return this == OutputQuickPanel;
    }
}
