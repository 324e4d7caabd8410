/*
 * Holds a GIF loop choice as a mode, the count as raw text, and whether the user edited it.
 * resolveCount turns the settings into a playback count: 1 for Once, 0 for Infinite, or the parsed
 * count for Finite. It returns null when no mode is set or the text is not a count from 1 to 1000.
 * The factory goes the other way, from a playback count to settings, leaving the mode unset for
 * counts above 1000.
 */
package com.drarinex.fire.taltavio.editor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.media.LoopMode;
import kotlin.text.StringsKt;

public final class GifLoopSettings {
    /**
     * Null means no mode is chosen, and resolveCount then returns null.
     */
    public final LoopMode mode;
    /**
     * May hold any string, including invalid input; only resolveCount parses it, and only for
     * Finite.
     */
    public final String countText;
    public final boolean userEdited;
    public static final GifLoopSettingsFactory Companion = new GifLoopSettingsFactory(null);

    /**
     * Default-argument bridge: mask bit 1 gives a null mode, bit 2 the text "3" and bit 4
     * userEdited false. Example: mask 7 gives (null, "3", false).
     */
    public GifLoopSettings(LoopMode loopMode, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : loopMode, (i & 2) != 0 ? "3" : str, (i & 4) != 0 ? false : z);
    }

    public GifLoopSettings(LoopMode mode, String countText, boolean userEdited) {
        Intrinsics.checkNotNullParameter(countText, "countText");
        this.mode = mode;
        this.countText = countText;
        this.userEdited = userEdited;
    }

    public final LoopMode getMode() {
        return this.mode;
    }

    public final String getCountText() {
        return this.countText;
    }

    public final boolean isUserEdited() {
        return this.userEdited;
    }

    /**
     * Example: Finite with "25" gives 25; Finite with "0", "1001" or "abc" gives null; Once gives
     * 1 whatever the text holds.
     */
    public final Integer resolveCount() {
        if (this.mode == null) {
            return null;
        }
        switch (this.mode) {
            case Once:
                return 1;
            case Infinite:
                return 0;
            case Finite:
                Integer parsedCount = StringsKt.toIntOrNull(this.countText);
                if (parsedCount != null && 1 <= parsedCount.intValue() && parsedCount.intValue() < 1001) {
                    return parsedCount;
                }
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final GifLoopSettings copy(LoopMode mode, String countText, boolean userEdited) {
        Intrinsics.checkNotNullParameter(countText, "countText");
        return new GifLoopSettings(mode, countText, userEdited);
    }

    public static final class GifLoopSettingsFactory {
        public GifLoopSettingsFactory() {
        }

        public GifLoopSettingsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GifLoopSettings create(int playbackCount) {
            // Counts outside 0..65536 throw IllegalArgumentException before any settings are
            // built.
            if (!(0 <= playbackCount && playbackCount < 65537)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (playbackCount > 1000) {
                // Counts from 1001 to 65536 lie outside what resolveCount accepts for Finite, so
                // the result has no mode and the default text "3".
                return new GifLoopSettings(null, null, false, 7, null);
            }
            switch (playbackCount) {
                case 0:
                    // Mask 6 keeps the given mode and defaults the text to "3" and userEdited to
                    // false; the Once case below uses the same mask.
                    return new GifLoopSettings(LoopMode.Infinite, null, false, 6, null);
                case 1:
                    return new GifLoopSettings(LoopMode.Once, null, false, 6, null);
                default:
                    // Example: 250 gives Finite with the text "250"; mask 4 only defaults
                    // userEdited.
                    return new GifLoopSettings(LoopMode.Finite, String.valueOf(playbackCount), false, 4, null);
            }
        }
    }

    public int hashCode() {
        return (((this.mode == null ? 0 : this.mode.hashCode()) * 31) + this.countText.hashCode()) * 31 + Boolean.hashCode(this.userEdited);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifLoopSettings)) {
            return false;
        }
        GifLoopSettings gifLoopSettings = (GifLoopSettings) obj;
        if (this.mode != gifLoopSettings.mode || !Intrinsics.areEqual(this.countText, gifLoopSettings.countText) || this.userEdited != gifLoopSettings.userEdited) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GifLoopSettings(mode=" + this.mode + ", countText=" + this.countText + ", userEdited=" + this.userEdited + ")";
    }

    /**
     * Copy with defaults: each set bit of i, 1, 2 or 4, keeps this object's mode, countText or
     * userEdited in place of the argument given.
     */
    public static GifLoopSettings copy$default(GifLoopSettings gifLoopSettings, LoopMode loopMode, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            loopMode = gifLoopSettings.mode;
        }
        if ((i & 2) != 0) {
            str = gifLoopSettings.countText;
        }
        if ((i & 4) != 0) {
            z = gifLoopSettings.userEdited;
        }
        return gifLoopSettings.copy(loopMode, str, z);
    }
}
