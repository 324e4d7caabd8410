/*
 * Function1 singleton returning null for every non-null Corner; drawSelectionLayer remembers it as
 * the default cornerIcon mapper, so layer handles are drawn without an icon box.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullLayerCornerMapper implements Function1 {
    public static final NullLayerCornerMapper INSTANCE = new NullLayerCornerMapper();

    @Override
    public Object invoke(Object o) {
        return map((Corner) o);
    }

    public final Void map(Corner it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
