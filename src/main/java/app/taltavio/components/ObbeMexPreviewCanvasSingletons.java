/*
 * Holds the single shared wrapper of PreviewCanvasLambda, built at class initialisation under key
 * 1071697293 and returned by getContent.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function4;

import N.ComposableLambdaKt;

public final class ObbeMexPreviewCanvasSingletons {
    public static final ObbeMexPreviewCanvasSingletons INSTANCE = new ObbeMexPreviewCanvasSingletons();
    public static Function4 content = ComposableLambdaKt.composableLambdaInstance(1071697293, false, PreviewCanvasLambda.INSTANCE);

    public final Function4 getContent() {
        return content;
    }
}
