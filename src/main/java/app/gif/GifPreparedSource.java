/*
 * Holds, as an immutable value, the paths and media description of a source prepared for GIF
 * editing, together with its recovery mode and the original frame range, time offset, media info
 * and content format. Construction rejects null for both paths, both media infos and the recovery
 * mode, while the frame range and content format may be null. The masked constructor and
 * copy$default fill omitted arguments from defaults or from an existing instance. equals, hashCode
 * and toString cover all eight fields in declaration order.
 */
package app.gif;

import app.media.ImageInfo;
import app.media.MediaContentFormat;

import a5.f_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifPreparedSource {
   public final String immutableSourcePath;
   public final String effectiveEditPath;
   public final ImageInfo mediaInfo;
   public final DecodeMode recoveryMode;
   /**
    * Nullable, like originalContentFormat; hashCode and equals treat null as an ordinary value.
    */
   public final f_2 originalFrameRange;
   public final long originalTimeOffsetMs;
   public final ImageInfo originalMediaInfo;
   public final MediaContentFormat originalContentFormat;

   /**
    * Only five arguments are checked, so null for originalFrameRange or originalContentFormat is
    * accepted and stored as is.
    */
   public GifPreparedSource(String immutableSourcePath, String effectiveEditPath, ImageInfo mediaInfo, DecodeMode recoveryMode, f_2 originalFrameRange, long originalTimeOffsetMs, ImageInfo originalMediaInfo, MediaContentFormat originalContentFormat) {
      Intrinsics.checkNotNullParameter(immutableSourcePath, "immutableSourcePath");
      Intrinsics.checkNotNullParameter(effectiveEditPath, "effectiveEditPath");
      Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
      Intrinsics.checkNotNullParameter(recoveryMode, "recoveryMode");
      Intrinsics.checkNotNullParameter(originalMediaInfo, "originalMediaInfo");
      this.immutableSourcePath = immutableSourcePath;
      this.effectiveEditPath = effectiveEditPath;
      this.mediaInfo = mediaInfo;
      this.recoveryMode = recoveryMode;
      this.originalFrameRange = originalFrameRange;
      this.originalTimeOffsetMs = originalTimeOffsetMs;
      this.originalMediaInfo = originalMediaInfo;
      this.originalContentFormat = originalContentFormat;
   }

   // Default-arguments constructor: masked parameters fall back to null, 0, mediaInfo and null.
   public GifPreparedSource(String immutableSourcePath, String effectiveEditPath, ImageInfo mediaInfo, DecodeMode recoveryMode, f_2 originalFrameRange, long originalTimeOffsetMs, ImageInfo originalMediaInfo, MediaContentFormat originalContentFormat, int mask, DefaultConstructorMarker marker) {
      // Bits 16, 32, 64 and 128 select the fifth to eighth parameters, and the first four have no
      // fallback. With mask 96, for example, the offset becomes 0 and originalMediaInfo becomes
      // the same reference as mediaInfo, so the two compare equal.
      this(immutableSourcePath, effectiveEditPath, mediaInfo, recoveryMode, (mask & 16) != 0 ? null : originalFrameRange, (mask & 32) != 0 ? 0L : originalTimeOffsetMs, (mask & 64) != 0 ? mediaInfo : originalMediaInfo, (mask & 128) != 0 ? null : originalContentFormat);
   }

   public final String getImmutableSourcePath() {
      return this.immutableSourcePath;
   }

   public final String getEffectiveEditPath() {
      return this.effectiveEditPath;
   }

   public final ImageInfo getMediaInfo() {
      return this.mediaInfo;
   }

   public final DecodeMode getRecoveryMode() {
      return this.recoveryMode;
   }

   public final f_2 getOriginalFrameRange() {
      return this.originalFrameRange;
   }

   public final long getOriginalTimeOffsetMs() {
      return this.originalTimeOffsetMs;
   }

   public final ImageInfo getOriginalMediaInfo() {
      return this.originalMediaInfo;
   }

   public final MediaContentFormat getOriginalContentFormat() {
      return this.originalContentFormat;
   }

   /**
    * Repeats the constructor's null checks, so a copy cannot carry a null path, media info or
    * recovery mode.
    */
   public final GifPreparedSource copy(String immutableSourcePath, String effectiveEditPath, ImageInfo mediaInfo, DecodeMode recoveryMode, f_2 originalFrameRange, long originalTimeOffsetMs, ImageInfo originalMediaInfo, MediaContentFormat originalContentFormat) {
      Intrinsics.checkNotNullParameter(immutableSourcePath, "immutableSourcePath");
      Intrinsics.checkNotNullParameter(effectiveEditPath, "effectiveEditPath");
      Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
      Intrinsics.checkNotNullParameter(recoveryMode, "recoveryMode");
      Intrinsics.checkNotNullParameter(originalMediaInfo, "originalMediaInfo");
      return new GifPreparedSource(immutableSourcePath, effectiveEditPath, mediaInfo, recoveryMode, originalFrameRange, originalTimeOffsetMs, originalMediaInfo, originalContentFormat);
   }

   /**
    * Each set bit replaces the matching argument with the field of source: bit 1 is the first
    * parameter, doubling up to bit 128 for the eighth. Mask 3, for example, keeps both paths of
    * source and takes the other six values from the arguments; the last parameter is never read.
    */
   public static GifPreparedSource copy$default(GifPreparedSource source, String immutableSourcePath, String effectiveEditPath, ImageInfo mediaInfo, DecodeMode recoveryMode, f_2 originalFrameRange, long originalTimeOffsetMs, ImageInfo originalMediaInfo, MediaContentFormat originalContentFormat, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         immutableSourcePath = source.immutableSourcePath;
      }

      if ((mask & 2) != 0) {
         effectiveEditPath = source.effectiveEditPath;
      }

      if ((mask & 4) != 0) {
         mediaInfo = source.mediaInfo;
      }

      if ((mask & 8) != 0) {
         recoveryMode = source.recoveryMode;
      }

      if ((mask & 16) != 0) {
         originalFrameRange = source.originalFrameRange;
      }

      if ((mask & 32) != 0) {
         originalTimeOffsetMs = source.originalTimeOffsetMs;
      }

      if ((mask & 64) != 0) {
         originalMediaInfo = source.originalMediaInfo;
      }

      if ((mask & 128) != 0) {
         originalContentFormat = source.originalContentFormat;
      }

      // Goes through copy, so the null checks still apply to any values taken from the arguments.
      return source.copy(immutableSourcePath, effectiveEditPath, mediaInfo, recoveryMode, originalFrameRange, originalTimeOffsetMs, originalMediaInfo, originalContentFormat);
   }

   @Override
   public String toString() {
      return "GifPreparedSource(immutableSourcePath=" + this.immutableSourcePath + ", effectiveEditPath=" + this.effectiveEditPath + ", mediaInfo=" + this.mediaInfo + ", recoveryMode=" + this.recoveryMode + ", originalFrameRange=" + this.originalFrameRange + ", originalTimeOffsetMs=" + this.originalTimeOffsetMs + ", originalMediaInfo=" + this.originalMediaInfo + ", originalContentFormat=" + this.originalContentFormat + ')';
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over the fields in declaration order; a null frame range contributes
      // 0, and Long.hashCode folds the 64-bit offset into an int.
      int partial = ((((((this.immutableSourcePath.hashCode() * 31 + this.effectiveEditPath.hashCode()) * 31 + this.mediaInfo.hashCode()) * 31 + this.recoveryMode.hashCode()) * 31 + (this.originalFrameRange == null ? 0 : this.originalFrameRange.hashCode())) * 31 + Long.hashCode(this.originalTimeOffsetMs)) * 31 + this.originalMediaInfo.hashCode()) * 31;
      MediaContentFormat contentFormat = this.originalContentFormat;
      // A null content format adds 0, matching equals, which treats two nulls as equal.
      return partial + (contentFormat == null ? 0 : contentFormat.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifPreparedSource)) {
         return false;
      } else {
         GifPreparedSource that = (GifPreparedSource)other;
         if (!Intrinsics.areEqual(this.immutableSourcePath, that.immutableSourcePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.effectiveEditPath, that.effectiveEditPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaInfo, that.mediaInfo)) {
            return false;
         } else if (this.recoveryMode != that.recoveryMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalFrameRange, that.originalFrameRange)) {
            return false;
         } else if (this.originalTimeOffsetMs != that.originalTimeOffsetMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalMediaInfo, that.originalMediaInfo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.originalContentFormat, that.originalContentFormat);
         }
      }
   }
}
