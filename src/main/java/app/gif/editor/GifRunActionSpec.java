/*
 * Immutable value describing how a tool's run action is shown: an optional label, whether sharing
 * is offered and whether the action needs a run endpoint. Equality, hashing and the text form
 * cover exactly those three fields, so two specs built from the same values compare equal.
 */
package app.gif.editor;

public final class GifRunActionSpec {
   public final GifRunLabel label;
   public final boolean requiresRunEndpoint;
   public final boolean showShare;

   /**
    * Arguments come as label, showShare, requiresRunEndpoint, which differs from the field order
    * above; swapping the two booleans still compiles without complaint.
    */
   public GifRunActionSpec(GifRunLabel label, boolean showShare, boolean requiresRunEndpoint) {
      this.label = label;
      this.showShare = showShare;
      this.requiresRunEndpoint = requiresRunEndpoint;
   }

   /**
    * Mask bits 1, 2 and 4 default label to null (the tool's default run label), showShare to true
    * and requiresRunEndpoint to false.
    */
   public GifRunActionSpec(GifRunLabel label, boolean showShare, boolean requiresRunEndpoint, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Example: mask 6 with showShare false and requiresRunEndpoint true yields a spec with
      // showShare true and requiresRunEndpoint false, while the given label is kept.
      this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? true : showShare, (mask & 4) != 0 ? false : requiresRunEndpoint);
   }

   public final GifRunLabel getLabel() {
      return this.label;
   }

   public final boolean getRequiresRunEndpoint() {
      return this.requiresRunEndpoint;
   }

   /** Whether the run dock takes its compact form; no registered tool asks for it, so every dock is full size. */
   public final boolean isCompact() {
      return false;
   }

   public final boolean getShowShare() {
      return this.showShare;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifRunActionSpec)) {
         return false;
      } else {
         GifRunActionSpec spec = (GifRunActionSpec)other;
         // Labels must be the same instance, not merely equal, for two specs to match.
         if (this.label != spec.label) {
            return false;
         } else if (this.showShare != spec.showShare) {
            return false;
         } else {
            return this.requiresRunEndpoint == spec.requiresRunEndpoint;
         }
      }
   }

   @Override
   public int hashCode() {
      return ((this.label == null ? 0 : this.label.hashCode()) * 31 + Boolean.hashCode(this.showShare)) * 31 + Boolean.hashCode(this.requiresRunEndpoint);
   }

   @Override
   public String toString() {
      GifRunLabel label = this.label;
      boolean showShare = this.showShare;
      boolean requiresRunEndpoint = this.requiresRunEndpoint;
      return "GifRunActionSpec(label=" + label + ", showShare=" + showShare + ", requiresRunEndpoint=" + requiresRunEndpoint + ")";
   }
}
