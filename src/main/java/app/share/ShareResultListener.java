/*
 * Single callback through which share results of any variant are delivered.
 */
package app.share;

public interface ShareResultListener {
    void onResult(ShareResult shareResult);
}
