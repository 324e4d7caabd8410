// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name N.c_2.
package N;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class c_2 {
    private c_2() {}
    public static ComposableLambdaImpl composableLambda(app.frame.Composer composer, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, app.frame.Composer composer, int changed) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl b(app.frame.Composer composer, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl c(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl a(int key, boolean tracked, Object block, app.frame.Composer composer, int changed) { return new ComposableLambdaImpl(block); }
}
