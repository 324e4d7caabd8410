package app.gif.editor;

/**
 * The constructor takes showShare before requiresRunEndpoint, unlike the field order, so
 * positional calls must follow the parameter order.
 */
public final class GifRunActionSpec {
   public final ToolAction label;
   public final boolean requiresRunEndpoint;
   public final boolean showShare;

   public GifRunActionSpec(ToolAction label, boolean showShare, boolean requiresRunEndpoint) {
      this.label = label;
      this.showShare = showShare;
      this.requiresRunEndpoint = requiresRunEndpoint;
   }

   public final ToolAction getLabel() {
      return this.label;
   }

   public final boolean getRequiresRunEndpoint() {
      return this.requiresRunEndpoint;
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
      return (this.label.hashCode() * 31 + Boolean.hashCode(this.showShare)) * 31 + Boolean.hashCode(this.requiresRunEndpoint);
   }

   @Override
   public String toString() {
      ToolAction label = this.label;
      boolean showShare = this.showShare;
      boolean requiresRunEndpoint = this.requiresRunEndpoint;
      return "GifRunActionSpec(label=" + label + ", showShare=" + showShare + ", requiresRunEndpoint=" + requiresRunEndpoint + ")";
   }
}
