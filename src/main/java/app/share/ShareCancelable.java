/*
 * Single-method contract for anything whose share work can be cancelled.
 */
package app.share;

public interface ShareCancelable {
    void cancel();
}
