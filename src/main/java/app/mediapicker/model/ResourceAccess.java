package app.mediapicker.model;

/**
 * How the picked media is handed over; the platform's own way unless a request says otherwise.
 */
public enum ResourceAccess {
    PlatformDefault
}
