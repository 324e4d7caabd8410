/*
 * Lets an object read and change its frame delay as a long.
 */
package app.gif.editor;

public interface FrameDelayed {
    long getFrameDelay();
    void setFrameDelay(long delay);
}
