/*
 * Holds the wrapped TextPropertiesContent renderer, created at class load with the same key that
 * class passes to ComposerKt.U, and returned by getTextPropertiesContent.
 */
package parts;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TextPropertiesSingletons {
    public static final TextPropertiesSingletons INSTANCE = new TextPropertiesSingletons();

    public static Function2 textPropertiesContent = ComposableLambdaKt.c(45810010, false, TextPropertiesContent.INSTANCE);

    public final Function2 getTextPropertiesContent() {
        return textPropertiesContent;
    }
}
