/*
 * Checked exception with a fixed message saying library history needs a new baseline.
 */
package app.media;

public final class HistoryBaselineException extends Exception {
   public HistoryBaselineException() {
      super("Media library history requires a new baseline");
   }
}
