/*
 * Describes an animation as parallel lists of frame URIs and per-frame durations in milliseconds,
 * together with an optional content description and a required playback key. The constructor
 * stores the fields first and then validates them. It throws IllegalArgumentException when there
 * are no frames, when the two lists differ in length, when any URI is blank or when any duration
 * is zero or negative, so no instance is returned in those cases. Equality and hashing cover all
 * four fields and compare the lists element by element.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FrameSequenceSource {
   public static final int MAX_BATCH_FRAMES;
   public final List<String> frameUris;
   public final List<Long> frameDurationsMs;
   public final String contentDescription;
   public final String playbackKey;

   static {
      MAX_BATCH_FRAMES = 8;
   }

   public FrameSequenceSource(List<String> frameUris, List<Long> frameDurationsMs, String contentDescription, String playbackKey) {
      Intrinsics.checkNotNullParameter(frameUris, "frameUris");
      Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
      Intrinsics.checkNotNullParameter(playbackKey, "playbackKey");
      this.frameUris = frameUris;
      this.frameDurationsMs = frameDurationsMs;
      this.contentDescription = contentDescription;
      this.playbackKey = playbackKey;
      // This check runs before the length check, so two empty lists fail with the
      // at-least-one-frame message rather than the count-mismatch message.
      if (frameUris.isEmpty()) {
         throw new IllegalArgumentException("A frame sequence must contain at least one frame");
      }
      // Index i in frameUris pairs with index i in frameDurationsMs, so three URIs with two
      // durations are rejected here.
      if (frameUris.size() != frameDurationsMs.size()) {
         throw new IllegalArgumentException("Frame URI and duration counts must match");
      }
      if (frameUris == null || !frameUris.isEmpty()) {
         Iterator iterator = frameUris.iterator();
         while (iterator.hasNext()) {
            // isBlank rejects URIs made only of whitespace as well as empty ones.
            if (kotlin.text.StringsKt.isBlank((String) iterator.next())) {
               throw new IllegalArgumentException("Frame URIs must not be blank");
            }
         }
      }
      List<Long> durations = this.frameDurationsMs;
      if (durations == null || !durations.isEmpty()) {
         Iterator iterator = durations.iterator();
         while (iterator.hasNext()) {
            // A duration of 0 ms fails here, so the smallest accepted duration is 1 ms.
            if (((Number) iterator.next()).longValue() <= 0L) {
               throw new IllegalArgumentException("Frame durations must be positive");
            }
         }
      }
   }

   public final List<String> getFrameUris() {
      return this.frameUris;
   }

   public final List<Long> getFrameDurationsMs() {
      return this.frameDurationsMs;
   }

   public final String getContentDescription() {
      return this.contentDescription;
   }

   public final String getPlaybackKey() {
      return this.playbackKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameSequenceSource)) {
         return false;
      } else {
         FrameSequenceSource source = (FrameSequenceSource)other;
         if (!Intrinsics.areEqual(this.frameUris, source.frameUris)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frameDurationsMs, source.frameDurationsMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDescription, source.contentDescription)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.playbackKey, source.playbackKey);
         }
      }
   }

   @Override
   public int hashCode() {
      int urisHash = this.frameUris.hashCode();
      int durationsHash = this.frameDurationsMs.hashCode();
      String contentDescription = this.contentDescription;
      int descriptionHash;
      // contentDescription is the only nullable field, so a null value adds 0 to the hash; this
      // agrees with equals, where areEqual treats two nulls as equal.
      if (contentDescription == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = contentDescription.hashCode();
      }

      // Folds the four fields with multiplier 31 in declaration order, so two sources that are
      // equal under equals always get the same hash.
      return ((urisHash * 31 + durationsHash) * 31 + descriptionHash) * 31 + this.playbackKey.hashCode();
   }

   @Override
   public String toString() {
      return "MmFrameSequenceSource(frameUris=" + this.frameUris + ", frameDurationsMs=" + this.frameDurationsMs + ", contentDescription=" + this.contentDescription + ", playbackKey=" + this.playbackKey + ")";
   }
}
