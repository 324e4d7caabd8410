/*
 * Function1 singleton returning null for every non-null Corner; drawSelectionFrame remembers it as
 * the default cornerIcon mapper, so frame handles take the plain path.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullCornerMapper implements Function1 {
    public static final NullCornerMapper INSTANCE = new NullCornerMapper();

    @Override
    public Object invoke(Object o) {
        return map((Corner) o);
    }

    public final Void map(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
