/*
 * Extends TextConsumer with a method that takes an error as a string.
 */
package app.share;

public interface ShareErrorReporter extends TextConsumer {
    void reportError(String str);
}
