/*
 * Holds preview playback settings: three flags that enable controls for video, GIF and audio, and
 * a ControlsVisibilityPolicy. It is an immutable value type whose equality and hash use all four
 * fields. A second constructor swaps in a default for each argument whose bit is set in a mask.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmMediaPreviewPlaybackConfig {
    public final boolean audioControlsEnabled;
    public final ControlsVisibilityPolicy controlsVisibilityPolicy;
    public final boolean gifControlsEnabled;
    public final boolean videoControlsEnabled;

    public MmMediaPreviewPlaybackConfig(boolean videoControlsEnabled, boolean gifControlsEnabled, boolean audioControlsEnabled, ControlsVisibilityPolicy controlsVisibilityPolicy) {
        // The policy is the only argument that may not be null; the check throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(controlsVisibilityPolicy, "controlsVisibilityPolicy");
        this.videoControlsEnabled = videoControlsEnabled;
        this.gifControlsEnabled = gifControlsEnabled;
        this.audioControlsEnabled = audioControlsEnabled;
        this.controlsVisibilityPolicy = controlsVisibilityPolicy;
    }

    public MmMediaPreviewPlaybackConfig(boolean videoControlsEnabled, boolean gifControlsEnabled, boolean audioControlsEnabled, ControlsVisibilityPolicy controlsVisibilityPolicy, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one passed argument with its default: 1 for video, 2 for GIF, 4
        // for audio, 8 for the policy, and the flags default to true. For example, a mask of 9 (8
        // + 1) turns video controls on and creates a new AutoHide policy, while the GIF and audio
        // flags keep the values passed in. The marker argument is never read.
        this((i2 & 1) != 0 ? true : videoControlsEnabled, (i2 & 2) != 0 ? true : gifControlsEnabled, (i2 & 4) != 0 ? true : audioControlsEnabled, (i2 & 8) != 0 ? new ControlsVisibilityPolicy.AutoHide() : controlsVisibilityPolicy);
    }

    public final boolean getVideoControlsEnabled() {
        return this.videoControlsEnabled;
    }

    public final ControlsVisibilityPolicy getControlsVisibilityPolicy() {
        return this.controlsVisibilityPolicy;
    }

    public final boolean getGifControlsEnabled() {
        return this.gifControlsEnabled;
    }

    public final boolean getAudioControlsEnabled() {
        return this.audioControlsEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmMediaPreviewPlaybackConfig)) {
            return false;
        }
        MmMediaPreviewPlaybackConfig mmMediaPreviewPlaybackConfig = (MmMediaPreviewPlaybackConfig) obj;
        if (this.videoControlsEnabled != mmMediaPreviewPlaybackConfig.videoControlsEnabled) {
            return false;
        }
        if (this.gifControlsEnabled != mmMediaPreviewPlaybackConfig.gifControlsEnabled) {
            return false;
        }
        if (this.audioControlsEnabled != mmMediaPreviewPlaybackConfig.audioControlsEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.controlsVisibilityPolicy, mmMediaPreviewPlaybackConfig.controlsVisibilityPolicy);
    }

    @Override
    public int hashCode() {
        // Combines the video, GIF and audio flags in that order, then the policy's own hash, with
        // the multiply-by-31 scheme, so configs that differ only in which flag is set usually hash
        // differently.
        return (((((Boolean.hashCode(this.videoControlsEnabled) * 31) + Boolean.hashCode(this.gifControlsEnabled)) * 31) + Boolean.hashCode(this.audioControlsEnabled)) * 31) + this.controlsVisibilityPolicy.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaPreviewPlaybackConfig(videoControlsEnabled=" + this.videoControlsEnabled + ", gifControlsEnabled=" + this.gifControlsEnabled + ", audioControlsEnabled=" + this.audioControlsEnabled + ", controlsVisibilityPolicy=" + this.controlsVisibilityPolicy + ")";
    }
}
