/*
 * Holds the wrapped PreviewContent renderer, created when the class loads with the same key
 * PreviewContent passes to ComposerKt.U, and returned by getPreviewContent.
 */
package parts;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class PreviewSingletons {
    public static final PreviewSingletons INSTANCE = new PreviewSingletons();

    public static Function3 previewContent = ComposableLambdaKt.c(1840992309, false, PreviewContent.INSTANCE);

    public final Function3 getPreviewContent() {
        return previewContent;
    }
}
