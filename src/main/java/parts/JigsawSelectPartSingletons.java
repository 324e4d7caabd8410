/*
 * Builds one lambda when the class loads by passing a fixed key and the check-icon renderer to
 * ComposableLambdaKt.c; the getter returns that same object.
 */
package parts;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class JigsawSelectPartSingletons {
    public static final JigsawSelectPartSingletons INSTANCE = new JigsawSelectPartSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.c(-788452464, false, JigsawSelectIcon.INSTANCE);

    public JigsawSelectPartSingletons() {
    }

    public final Function2 getLambda1$taltavio_release() {
        return lambda1;
    }
}
