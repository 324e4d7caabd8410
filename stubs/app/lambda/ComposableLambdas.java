// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name app.lambda.ComposableLambdas.
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class ComposableLambdas {
    protected ComposableLambdas() {}
    /**
     * Makes a new lambda on each call, where Compose remembers one in the composer and swaps its
     * block.
     */
    public static ComposableLambdaImpl create(app.frame.Composer c, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl create(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambda(app.frame.Composer c, int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) { return new ComposableLambdaImpl(block); }
}
