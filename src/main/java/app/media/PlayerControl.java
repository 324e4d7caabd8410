/*
 * Player contract to seek, mute, schedule a frame by presentation time and surface number, and
 * return the PlayerSurface.
 */
package app.media;

public interface PlayerControl {
    void seekTo(long presentationTimeUs);

    void setMuted(boolean muted);

    void scheduleFrame(long presentationTimeUs, int surface);

    PlayerSurface getSurface();
}
