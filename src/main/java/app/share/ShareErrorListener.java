/*
 * Callback contract that receives an error described as a string.
 */
package app.share;

public interface ShareErrorListener {
    void onError(String str);
}
