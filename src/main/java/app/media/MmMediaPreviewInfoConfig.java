/*
 * Immutable settings for a media preview: flags for an info button, a share button and live-photo
 * playback, an optional share callback and a LivePhotoVersion. All three constructors lead to the
 * primary one, and equals, hashCode and toString cover all five fields.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmMediaPreviewInfoConfig {
    public static final int $stable;
    public final boolean showInfoButton;
    public final boolean showShareButton;
    public final boolean enableLivePhotoPlayback;
    /**
     * Takes part in equals and hashCode, so configs holding different function instances compare
     * unequal unless those instances define their own equality.
     */
    @Nullable
    public final Function1 onShare;
    /**
     * Compared with == in equals, so equality is by reference.
     */
    @NotNull
    public final LivePhotoVersion livePhotoVersion;

    static {
        $stable = 0;
    }

    public MmMediaPreviewInfoConfig(boolean showInfoButton, boolean showShareButton, boolean enableLivePhotoPlayback, @Nullable Function1 onShare, @NotNull LivePhotoVersion livePhotoVersion) {
        // livePhotoVersion is the only argument that is null-checked; onShare may be null.
        Intrinsics.checkNotNullParameter(livePhotoVersion, "livePhotoVersion");
        this.showInfoButton = showInfoButton;
        this.showShareButton = showShareButton;
        this.enableLivePhotoPlayback = enableLivePhotoPlayback;
        this.onShare = onShare;
        this.livePhotoVersion = livePhotoVersion;
    }

    /** The two buttons given; live-photo playback on, no share callback, the current version. */
    public MmMediaPreviewInfoConfig(boolean showInfoButton, boolean showShareButton) {
        this(showInfoButton, showShareButton, true, null, LivePhotoVersion.Current);
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public MmMediaPreviewInfoConfig(boolean showInfoButton, boolean showShareButton, boolean enableLivePhotoPlayback, Function1 onShare, LivePhotoVersion livePhotoVersion, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 set the three flags to true, bit 8 clears onShare and bit 16 picks
        // LivePhotoVersion.Current. Mask 31 with any other arguments gives the same config as the
        // two-argument constructor called with true, true.
        this((mask & 1) != 0 ? true : showInfoButton,
                (mask & 2) != 0 ? true : showShareButton,
                (mask & 4) != 0 ? true : enableLivePhotoPlayback,
                (mask & 8) != 0 ? null : onShare,
                (mask & 16) != 0 ? LivePhotoVersion.Current : livePhotoVersion);
    }

    public final boolean isEnableLivePhotoPlayback() {
        return this.enableLivePhotoPlayback;
    }

    @NotNull
    public final LivePhotoVersion getLivePhotoVersion() {
        return this.livePhotoVersion;
    }

    @Nullable
    public final Function1 getOnShare() {
        return this.onShare;
    }

    public final boolean isShowInfoButton() {
        return this.showInfoButton;
    }

    public final boolean isShowShareButton() {
        return this.showShareButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MmMediaPreviewInfoConfig)) {
            return false;
        } else {
            MmMediaPreviewInfoConfig that = (MmMediaPreviewInfoConfig)other;
            if (this.showInfoButton != that.showInfoButton) {
                return false;
            } else if (this.showShareButton != that.showShareButton) {
                return false;
            } else if (this.enableLivePhotoPlayback != that.enableLivePhotoPlayback) {
                return false;
            } else if (!Intrinsics.areEqual(this.onShare, that.onShare)) {
                return false;
            } else {
                return this.livePhotoVersion == that.livePhotoVersion;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.showInfoButton);

        // Each flag adds its Boolean.hashCode, 1231 for true and 1237 for false, and a null
        // onShare adds 0.
        result = ((((result * 31 + Boolean.hashCode(this.showShareButton)) * 31 + Boolean.hashCode(this.enableLivePhotoPlayback)) * 31 + (this.onShare == null ? 0 : this.onShare.hashCode())) * 31 + this.livePhotoVersion.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        boolean showInfoButton = this.showInfoButton;
        boolean showShareButton = this.showShareButton;
        boolean enableLivePhotoPlayback = this.enableLivePhotoPlayback;
        Function1 onShare = this.onShare;
        LivePhotoVersion livePhotoVersion = this.livePhotoVersion;
        return "MmMediaPreviewInfoConfig(showInfoButton=" + showInfoButton + ", showShareButton=" + showShareButton + ", enableLivePhotoPlayback=" + enableLivePhotoPlayback + ", onShare=" + onShare + ", livePhotoVersion=" + livePhotoVersion + ")";
    }
}
