// Stand-in for androidx.activity (Google Maven only): starts a registered contract; see ComponentActivity.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
