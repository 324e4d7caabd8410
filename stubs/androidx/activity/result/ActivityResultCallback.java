// Stand-in for androidx.activity (Google Maven only): the callback that receives a launched contract's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
