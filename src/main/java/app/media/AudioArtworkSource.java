/*
 * Holds an audio URI, the URI of its artwork and a pixel size for that artwork. Null URIs are
 * rejected by Kotlin's parameter checks, and a second constructor puts in 512 for the size when
 * the default-argument mask asks for it.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class AudioArtworkSource {
   public final String audioUri;
   public final String artworkUri;
   public final int artworkSizePx;

   public AudioArtworkSource(String audioUri, String artworkUri, int artworkSizePx) {
      Intrinsics.checkNotNullParameter(audioUri, "audioUri");
      Intrinsics.checkNotNullParameter(artworkUri, "artworkUri");
      this.audioUri = audioUri;
      this.artworkUri = artworkUri;
      this.artworkSizePx = artworkSizePx;
   }

   // Uses the default artwork size when bit 4 of mask is set.
   public AudioArtworkSource(String audioUri, String artworkUri, int artworkSizePx, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 gives a size of 512 whatever value was passed, and mask 0 keeps the
      // passed size; no other mask bit has any effect here.
      this(audioUri, artworkUri, (mask & 4) != 0 ? 512 : artworkSizePx);
   }

   public final String getAudioUri() {
      return this.audioUri;
   }

   public final String getArtworkUri() {
      return this.artworkUri;
   }

   public final int getArtworkSizePx() {
      return this.artworkSizePx;
   }
}
