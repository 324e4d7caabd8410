/*
 * Defines the editor's command values, each a nested class that implements the empty EditorCommand
 * interface and holds only immutable data. Each class gives value-based equals, hashCode and
 * toString, so two commands built from the same arguments compare equal. Commands without data are
 * singletons exposed as INSTANCE, and their equals accepts any instance of the same class. Callers
 * build these values and pass them to a handler such as EditorCommandHandler.dispatchCommand;
 * nothing here performs a command.
 */
package app.gif.editor;

import com.drarinex.fire.taltavio.editor.GifTextOverlay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods; receivers tell commands apart by their concrete class.
 */
public interface EditorCommand {

    /**
     * Path and identity are checked non-null in the constructor, while contentType may be null.
     */
    final class PublishCloudEffectPreview implements EditorCommand {
        public final String path;
        public final boolean animated;
        public final CloudEffectPreviewIdentity identity;
        public final String contentType;

         public PublishCloudEffectPreview(String path, boolean animated, CloudEffectPreviewIdentity identity, String contentType) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(identity, "identity");
            this.path = path;
            this.animated = animated;
            this.identity = identity;
            this.contentType = contentType;
        }

        /**
         * Defaults constructor: when bit value 8 of i is set, str2 is ignored and contentType
         * becomes null, so i = 8 yields no content type and i = 0 keeps str2; other bits of i
         * change nothing.
         */
        public  PublishCloudEffectPreview(String str, boolean z, CloudEffectPreviewIdentity cloudEffectPreviewIdentity, String str2, int i,  DefaultConstructorMarker defaultConstructorMarker) {
            this(str, z, cloudEffectPreviewIdentity, (i & 8) != 0 ? null : str2);
        }

        public final String getPath() {
            return this.path;
        }

        public final boolean isAnimated() {
            return this.animated;
        }

        public final CloudEffectPreviewIdentity getIdentity() {
            return this.identity;
        }

        public final String getContentType() {
            return this.contentType;
        }

        /**
         * Compares all four fields; Intrinsics.areEqual treats two null content types as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublishCloudEffectPreview)) {
                return false;
            }
            PublishCloudEffectPreview publishCloudEffectPreview = (PublishCloudEffectPreview) obj;
            if (!Intrinsics.areEqual(this.path, publishCloudEffectPreview.path)) {
                return false;
            }
            if (this.animated != publishCloudEffectPreview.animated) {
                return false;
            }
            if (!Intrinsics.areEqual(this.identity, publishCloudEffectPreview.identity)) {
                return false;
            }
            return Intrinsics.areEqual(this.contentType, publishCloudEffectPreview.contentType);
        }

        public int hashCode() {
            // Folds path, animated and identity with the usual multiply-by-31 step, then adds the
            // content type's hash; a null contentType adds 0.
            int iHashCode = ((((this.path.hashCode() * 31) + Boolean.hashCode(this.animated)) * 31) + this.identity.hashCode()) * 31;
            String str = this.contentType;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "PublishCloudEffectPreview(path=" + this.path + ", animated=" + this.animated + ", identity=" + this.identity + ", contentType=" + this.contentType + ")";
        }
    }

    final class RevokeCloudEffectPreview implements EditorCommand {
        /**
         * The class has no fields, so this one shared instance can stand for every
         * RevokeCloudEffectPreview.
         */
        public static final RevokeCloudEffectPreview INSTANCE = new RevokeCloudEffectPreview();

        /**
         * Any instance of this class counts as equal, not only INSTANCE, which keeps equals
         * consistent with the fixed hashCode below.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof RevokeCloudEffectPreview);
        }

        public int hashCode() {
            return 643291185;
        }

        public String toString() {
            return "RevokeCloudEffectPreview";
        }
    }

    /**
     * Equality and hash depend on the instanceId value alone.
     */
    final class PreviewSameFrameClip implements EditorCommand {
        public final long instanceId;

         public PreviewSameFrameClip(long j) {
            this.instanceId = j;
        }

        public final long getInstanceId() {
            return this.instanceId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PreviewSameFrameClip) && this.instanceId == ((PreviewSameFrameClip) obj).instanceId;
        }

        public int hashCode() {
            return Long.hashCode(this.instanceId);
        }

        public String toString() {
            return "PreviewSameFrameClip(instanceId=" + this.instanceId + ")";
        }
    }

    final class SelectTextStickerTarget implements EditorCommand {
        public final GifTextOverlay target;

         public SelectTextStickerTarget(GifTextOverlay target) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
        }

        public final GifTextOverlay getTarget() {
            return this.target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Targets are compared by reference, so two commands match only when they hold the
            // very same GifTextOverlay object, and a distinct but equal-looking overlay gives an
            // unequal command; identical references share a hashCode, so the hash contract holds.
            return (obj instanceof SelectTextStickerTarget) && this.target == ((SelectTextStickerTarget) obj).target;
        }

        public int hashCode() {
            return this.target.hashCode();
        }

        public String toString() {
            return "SelectTextStickerTarget(target=" + this.target + ")";
        }
    }

    final class FocusSameFrameInspector implements EditorCommand {
        public final FramingMode target;

         public FocusSameFrameInspector(FramingMode target) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
        }

        public final FramingMode getTarget() {
            return this.target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares targets with ==, so equality holds only when both commands reference the
            // same FramingMode object.
            return (obj instanceof FocusSameFrameInspector) && this.target == ((FocusSameFrameInspector) obj).target;
        }

        public int hashCode() {
            return this.target.hashCode();
        }

        public String toString() {
            return "FocusSameFrameInspector(target=" + this.target + ")";
        }
    }

    final class SeekSameFrame implements EditorCommand {
        public final long positionMs;

         public SeekSameFrame(long j) {
            this.positionMs = j;
        }

        public final long getPositionMs() {
            return this.positionMs;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only for the same long positionMs; Long.hashCode below folds its high and low
            // 32 bits together.
            return (obj instanceof SeekSameFrame) && this.positionMs == ((SeekSameFrame) obj).positionMs;
        }

        public int hashCode() {
            return Long.hashCode(this.positionMs);
        }

        public String toString() {
            return "SeekSameFrame(positionMs=" + this.positionMs + ")";
        }
    }

    /**
     * Stateless singleton whose toString is just its class name.
     */
    final class RetrySourceInfoAnalysis implements EditorCommand {
        public static final RetrySourceInfoAnalysis INSTANCE = new RetrySourceInfoAnalysis();

        public boolean equals(Object other) {
            return this == other || (other instanceof RetrySourceInfoAnalysis);
        }

        public int hashCode() {
            return -395941180;
        }

        public String toString() {
            return "RetrySourceInfoAnalysis";
        }
    }

    /**
     * PauseMediaPreview and PauseVideoPreview are separate classes, so their instances never equal
     * each other although neither carries data.
     */
    final class PauseMediaPreview implements EditorCommand {
        public static final PauseMediaPreview INSTANCE = new PauseMediaPreview();

        public boolean equals(Object other) {
            return this == other || (other instanceof PauseMediaPreview);
        }

        public int hashCode() {
            return 1261594161;
        }

        public String toString() {
            return "PauseMediaPreview";
        }
    }

    final class PauseVideoPreview implements EditorCommand {
        public static final PauseVideoPreview INSTANCE = new PauseVideoPreview();

        public boolean equals(Object other) {
            return this == other || (other instanceof PauseVideoPreview);
        }

        public int hashCode() {
            return 1094891962;
        }

        public String toString() {
            return "PauseVideoPreview";
        }
    }

    /**
     * Singleton with no fields; its equals matches any instance of this class.
     */
    final class TogglePlayback implements EditorCommand {
        public static final TogglePlayback INSTANCE = new TogglePlayback();

        public boolean equals(Object other) {
            return this == other || (other instanceof TogglePlayback);
        }

        public int hashCode() {
            return -1557424104;
        }

        public String toString() {
            return "TogglePlayback";
        }
    }
}
