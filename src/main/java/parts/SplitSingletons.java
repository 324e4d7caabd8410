/*
 * Holds the two wrapped split-part renderers. Each is created at class load from its content
 * instance with a fixed key and the false flag, and is returned by the matching getter. Each key
 * equals the one its content class passes to ComposerKt.U.
 */
package parts;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SplitSingletons {
    public static final SplitSingletons INSTANCE = new SplitSingletons();

    public static Function4 splitItemContent = ComposableLambdaKt.c(331365976, false, SplitItemContent.INSTANCE);

    public static Function2 splitTitleContent = ComposableLambdaKt.c(-9761140, false, SplitTitleContent.INSTANCE);

    public final Function4 getSplitItemContent() {
        return splitItemContent;
    }

    public final Function2 getSplitTitleContent() {
        return splitTitleContent;
    }
}
