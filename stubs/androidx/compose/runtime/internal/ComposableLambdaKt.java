// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class ComposableLambdaKt {
    protected ComposableLambdaKt() {}
    /**
     * composer, key, tracked and changed are ignored, and each call makes a new wrapper; Compose
     * remembers one instance per key and swaps its block.
     */
    public static ComposableLambdaImpl composableLambda(app.frame.Composer composer, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, app.frame.Composer composer, int changed) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl b(app.frame.Composer composer, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl c(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl a(int key, boolean tracked, Object block, app.frame.Composer composer, int changed) { return new ComposableLambdaImpl(block); }
}
