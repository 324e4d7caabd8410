package app.ui;

/**
 * The states PlaybackReducer moves a PlaybackSnapshot through. Idle holds until the first Bind.
 */
public enum PlaybackState {
    Idle,
    Preparing,
    WaitingForSurface,
    Ready,
    Playing,
    Paused,
    Failed,
    Detached,
    Released
}
