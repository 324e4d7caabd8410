/*
 * Callback type whose single method takes one String of text.
 */
package app.share;

public interface TextConsumer {
    void accept(String text);
}
