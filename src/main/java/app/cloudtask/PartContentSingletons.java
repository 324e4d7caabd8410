package app.cloudtask;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * 部件内容中不捕获外部值的可组合 lambda 单例。
 */
public final class PartContentSingletons {
    public static final PartContentSingletons INSTANCE = new PartContentSingletons();

    /**
     * Built once when the class loads. The key matches the one the lambda passes to
     * traceEventStart.
     */
    public static U4.q_2 bodyContent = ComposableLambdaKt.composableLambdaInstance(1618357041, false, PartContentBodyLambda.INSTANCE);
    public static U4.q_2 emptyContent = ComposableLambdaKt.composableLambdaInstance(-1617036620, false, PartContentEmptyLambda.INSTANCE);

    public U4.q_2 getBodyContent() {
        return bodyContent;
    }

    public U4.q_2 getEmptyContent() {
        return emptyContent;
    }

}
