/*
 * Holds two shared composable wrappers, one around the discard-message body and one around the
 * empty content. Both are created once when the class loads, so every caller reuses the same
 * instances.
 */
package app.cloudtask;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * 部件内容中不捕获外部值的可组合 lambda 单例。
 */
public final class PartContentSingletons {
    public static final PartContentSingletons INSTANCE = new PartContentSingletons();

    public static kotlin.jvm.functions.Function3 bodyContent = ComposableLambdaKt.composableLambdaInstance(1618357041, false, PartContentBodyLambda.INSTANCE);
    public static kotlin.jvm.functions.Function3 emptyContent = ComposableLambdaKt.composableLambdaInstance(-1617036620, false, PartContentEmptyLambda.INSTANCE);

    public kotlin.jvm.functions.Function3 getBodyContent() {
        return bodyContent;
    }

    public kotlin.jvm.functions.Function3 getEmptyContent() {
        return emptyContent;
    }

}
