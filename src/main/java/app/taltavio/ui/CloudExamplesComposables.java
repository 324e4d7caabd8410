/*
 * Creates, once at class load, the lambda wrapper for the cloud examples icon, keyed -1215672774,
 * the same number its body passes to traceEventStart.
 */
package app.taltavio.ui;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaKt;

public final class CloudExamplesComposables {

    public static final CloudExamplesComposables INSTANCE = new CloudExamplesComposables();

    public static Function2 cloudExamplesLambda =
            ComposableLambdaKt.composableLambdaInstance(-1215672774, false, CloudExamplesLambda.INSTANCE);

    public final Function2 getCloudExamplesLambda() {
        return cloudExamplesLambda;
    }
}
