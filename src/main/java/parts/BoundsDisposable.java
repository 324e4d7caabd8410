/*
 * Removes the entry stored under token from previewBounds' entries when dispose() is called,
 * undoing what onBoundsPositioned in PreviewControlParts stores.
 */
package parts;

public final class BoundsDisposable implements F.I_2 {
   public final PreviewBoundsEntries previewBounds;
   public final Object token;

   public BoundsDisposable(PreviewBoundsEntries previewBounds, Object token) {
      this.previewBounds = previewBounds;
      this.token = token;
   }

   @Override
   public void dispose() {
      this.previewBounds.getEntries().remove(this.token);
   }
}
