/*
 * An immutable value holding the outcome of saving an online sticker: the sticker, the file path,
 * the SavedOutput and the ImageInfo. All four are required, and the constructor rejects null for
 * any of them. equals, hashCode and toString use all four fields, so two results are
 * interchangeable only when every part matches.
 */
package app.sticker;

import app.media.ImageInfo;
import app.taltavio.ui.SavedOutput;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.online.OnlineSticker;

public final class SavedStickerResult {
    public final OnlineSticker sticker;
    public final String path;
    public final SavedOutput savedOutput;
    public final ImageInfo mediaInfo;

    public SavedStickerResult(OnlineSticker sticker, String path, SavedOutput savedOutput, ImageInfo mediaInfo) {
        // The checks run before any field is assigned, so a null argument stops construction and
        // the object never exists half-filled.
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(savedOutput, "savedOutput");
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        this.sticker = sticker;
        this.path = path;
        this.savedOutput = savedOutput;
        this.mediaInfo = mediaInfo;
    }

    public final ImageInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public final String getPath() {
        return this.path;
    }

    public final SavedOutput getSavedOutput() {
        return this.savedOutput;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedStickerResult)) {
            return false;
        } else {
            SavedStickerResult result = (SavedStickerResult) other;
            // The fields are compared in declaration order, and the method returns false at the
            // first one that differs.
            if (!Intrinsics.areEqual(this.sticker, result.sticker)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, result.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.savedOutput, result.savedOutput)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mediaInfo, result.mediaInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31 in the same order equals compares them. This
        // keeps equal results hashing alike.
        return ((this.sticker.hashCode() * 31 + this.path.hashCode()) * 31 + this.savedOutput.hashCode()) * 31 + this.mediaInfo.hashCode();
    }

    @Override
    public String toString() {
        // Lists all four fields, so the output can be long when SavedOutput or ImageInfo print
        // much.
        return "OnlineStickerSavedResult(sticker=" + this.sticker + ", path=" + this.path + ", savedOutput=" + this.savedOutput + ", mediaInfo=" + this.mediaInfo + ")";
    }
}
