/*
 * Function1 singleton returning null for every non-null Corner; drawSelectionFrame remembers it as
 * the default cornerLabel mapper, so its label wrapper yields null.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullCornerLabelMapper implements Function1 {
    public static final NullCornerLabelMapper INSTANCE = new NullCornerLabelMapper();

    @Override
    public Object invoke(Object o) {
        return map((Corner) o);
    }

    public final Void map(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
