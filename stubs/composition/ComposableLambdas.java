// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name composition.ComposableLambdas.
package composition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static ComposableLambdaImpl create(app.frame.Composer c, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl create(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambda(app.frame.Composer c, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
}
