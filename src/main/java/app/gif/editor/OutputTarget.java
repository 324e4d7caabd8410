package app.gif.editor;

/** Where a tool's result goes: a file, a live photo asset, the unit's own result area, or the quick panel. */
public enum OutputTarget {
    File, LivePhotoAsset, InUnitResult, OutputQuickPanel
}
