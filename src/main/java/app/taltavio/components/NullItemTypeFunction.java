/*
 * Content-type function for the preset row. ratioPresetsRow hands the shared INSTANCE to
 * ItemTypeFunction.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullItemTypeFunction extends Lambda implements Function1 {
    public static final NullItemTypeFunction INSTANCE = new NullItemTypeFunction();

    public NullItemTypeFunction() {
        super(1);
    }

    // Every item has the same (null) content type
    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
