/*
 * Holds one candidate setup for an AVC encoder as an immutable value: codec name, pixel format,
 * coded and logical sizes, frame rate, bitrate, level and a hardware flag. buildEncoderArgs turns
 * part of it into an ffmpeg-style option list, and describe renders every field for logs. No field
 * can be reassigned, so copy or copyWithMask build changed instances. equals and hashCode cover
 * all ten fields, so candidates that differ in any field, even only the hardware flag or logical
 * size, count as distinct.
 */
package app.ffmpeg;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AndroidAvcEncoderCandidate {
   public final String codecName;
   public final ColorFormat pixelFormat;
   public final int codedWidthPx;
   public final int codedHeightPx;
   public final int frameRate;
   public final int bitrateBps;
   public final CodecLevel level;
   public final boolean hardwareAccelerated;
   public final int logicalWidthPx;
   public final int logicalHeightPx;

   /**
    * Only the three reference arguments are null-checked. Sizes, frame rate and bitrate are stored
    * without any range check, so zero or negative values reach describe and buildEncoderArgs
    * unchanged.
    */
   public AndroidAvcEncoderCandidate(String codecName, ColorFormat pixelFormat, int codedWidthPx, int codedHeightPx, int frameRate, int bitrateBps, CodecLevel level, boolean hardwareAccelerated, int logicalWidthPx, int logicalHeightPx) {
      Intrinsics.checkNotNullParameter(codecName, "codecName");
      Intrinsics.checkNotNullParameter(pixelFormat, "pixelFormat");
      Intrinsics.checkNotNullParameter(level, "level");
      this.codecName = codecName;
      this.pixelFormat = pixelFormat;
      this.codedWidthPx = codedWidthPx;
      this.codedHeightPx = codedHeightPx;
      this.frameRate = frameRate;
      this.bitrateBps = bitrateBps;
      this.level = level;
      this.hardwareAccelerated = hardwareAccelerated;
      this.logicalWidthPx = logicalWidthPx;
      this.logicalHeightPx = logicalHeightPx;
   }

   // Each set bit of the mask keeps the source's value for the matching field.
   public static AndroidAvcEncoderCandidate copyWithMask(AndroidAvcEncoderCandidate source, String codecName, ColorFormat pixelFormat, int codedWidthPx, int codedHeightPx, int frameRate, int bitrateBps, CodecLevel level, boolean hardwareAccelerated, int logicalWidthPx, int logicalHeightPx, int mask, Object marker) {
      // Example: a mask of 0x3FE sets every bit except the lowest, so the copy takes only
      // codecName from the arguments and the other nine fields from source. A mask of 0 uses the
      // arguments alone. The result goes through copy, so the chosen reference values are still
      // null-checked.
      return source.copy((mask & 1) != 0 ? source.codecName : codecName, (mask & 2) != 0 ? source.pixelFormat : pixelFormat,
            (mask & 4) != 0 ? source.codedWidthPx : codedWidthPx, (mask & 8) != 0 ? source.codedHeightPx : codedHeightPx,
            (mask & 0x10) != 0 ? source.frameRate : frameRate, (mask & 0x20) != 0 ? source.bitrateBps : bitrateBps,
            (mask & 0x40) != 0 ? source.level : level, (mask & 0x80) != 0 ? source.hardwareAccelerated : hardwareAccelerated,
            (mask & 0x100) != 0 ? source.logicalWidthPx : logicalWidthPx, (mask & 0x200) != 0 ? source.logicalHeightPx : logicalHeightPx);
   }

   public final AndroidAvcEncoderCandidate copy(String codecName, ColorFormat pixelFormat, int codedWidthPx, int codedHeightPx, int frameRate, int bitrateBps, CodecLevel level, boolean hardwareAccelerated, int logicalWidthPx, int logicalHeightPx) {
      Intrinsics.checkNotNullParameter(codecName, "codecName");
      Intrinsics.checkNotNullParameter(pixelFormat, "pixelFormat");
      Intrinsics.checkNotNullParameter(level, "level");
      return new AndroidAvcEncoderCandidate(codecName, pixelFormat, codedWidthPx, codedHeightPx, frameRate, bitrateBps, level, hardwareAccelerated, logicalWidthPx, logicalHeightPx);
   }

   /**
    * Only codec name, pixel format, bitrate and level come from the fields. Profile baseline, zero
    * B-frames and the avc1 tag are fixed, and frame rate, both sizes and the hardware flag are not
    * emitted. For bitrateBps 2000000 the pair is -b:v 2000000, in plain bits per second with no k
    * or M suffix.
    */
   public final List<String> buildEncoderArgs() {
      return CollectionsKt.listOf(new String[]{"-codec_name", this.codecName, "-pix_fmt", this.pixelFormat.getFfmpegName(), "-b:v", String.valueOf(this.bitrateBps), "-profile:v", "baseline", "-level:v", this.level.getFfmpegName(), "-bf", "0", "-tag:v", "avc1"});
   }

   public final String getCodecName() {
      return this.codecName;
   }

   /**
    * Prints the fixed baseline profile next to the fields so the line matches what
    * buildEncoderArgs requests. Each size pair appears as width x height, e.g.
    * logicalSize=640x360.
    */
   public final String describe() {
      return "codec=" + this.codecName + " hardware=" + this.hardwareAccelerated + " pixelFormat=" + this.pixelFormat.getFfmpegName() + " logicalSize=" + this.logicalWidthPx + "x" + this.logicalHeightPx + " codedSize=" + this.codedWidthPx + "x" + this.codedHeightPx + " fps=" + this.frameRate + " bitrate=" + this.bitrateBps + " profile=baseline level=" + this.level.getFfmpegName();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AndroidAvcEncoderCandidate)) {
         return false;
      }
      AndroidAvcEncoderCandidate other = (AndroidAvcEncoderCandidate) o;
      if (!Intrinsics.areEqual(this.codecName, other.codecName)) {
         return false;
      }
      // pixelFormat is compared by reference, while level goes through areEqual and so through its
      // own equals.
      if (this.pixelFormat != other.pixelFormat) {
         return false;
      }
      if (this.codedWidthPx != other.codedWidthPx) {
         return false;
      }
      if (this.codedHeightPx != other.codedHeightPx) {
         return false;
      }
      if (this.frameRate != other.frameRate) {
         return false;
      }
      if (this.bitrateBps != other.bitrateBps) {
         return false;
      }
      if (!Intrinsics.areEqual(this.level, other.level)) {
         return false;
      }
      if (this.hardwareAccelerated != other.hardwareAccelerated) {
         return false;
      }
      if (this.logicalWidthPx != other.logicalWidthPx) {
         return false;
      }
      return this.logicalHeightPx == other.logicalHeightPx;
   }

   public final boolean getHardwareAccelerated() {
      return this.hardwareAccelerated;
   }

   public final int getLogicalHeightPx() {
      return this.logicalHeightPx;
   }

   public final int getLogicalWidthPx() {
      return this.logicalWidthPx;
   }

   @Override
   public int hashCode() {
      // Folds the ten fields with multiplier 31 in declaration order. These are the same fields
      // equals checks, so equal candidates always hash equally.
      return ((((((((this.codecName.hashCode() * 31 + this.pixelFormat.hashCode()) * 31 + Integer.hashCode(this.codedWidthPx)) * 31 + Integer.hashCode(this.codedHeightPx)) * 31
            + Integer.hashCode(this.frameRate)) * 31 + Integer.hashCode(this.bitrateBps)) * 31 + this.level.hashCode()) * 31 + Boolean.hashCode(this.hardwareAccelerated)) * 31
            + Integer.hashCode(this.logicalWidthPx)) * 31 + Integer.hashCode(this.logicalHeightPx);
   }

   public final ColorFormat getPixelFormat() {
      return this.pixelFormat;
   }

   @Override
   public String toString() {
      return "AndroidAvcEncoderCandidate(codecName=" + this.codecName + ", pixelFormat=" + this.pixelFormat + ", codedWidthPx=" + this.codedWidthPx
            + ", codedHeightPx=" + this.codedHeightPx + ", frameRate=" + this.frameRate + ", bitrateBps=" + this.bitrateBps + ", level=" + this.level
            + ", hardwareAccelerated=" + this.hardwareAccelerated + ", logicalWidthPx=" + this.logicalWidthPx + ", logicalHeightPx=" + this.logicalHeightPx + ")";
   }
}
