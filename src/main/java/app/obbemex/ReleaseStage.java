package app.obbemex;

/** How far a tool is released; tools not Stable show only in DEBUG builds (GifToolSpec.isAvailableFor). */
public enum ReleaseStage {
    Stable
}
