/*
 * Supplies the button text for each GifGenType. The generic invoke casts its three arguments and
 * calls label, which fetches circleGifGenTypeTitle for the type.
 */
package parts;

import F.l_2;
import F.o_2;

import app.gif.editor.GifGenType;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class GifRadiusPart2GenTypeLabel implements Function3 {
    public static final GifRadiusPart2GenTypeLabel INSTANCE = new GifRadiusPart2GenTypeLabel();

    public final String label(GifGenType type, l_2 composer, int i) {
        Intrinsics.checkNotNullParameter(type, "type");
        composer.e(1079985152);
        if (o_2.I()) {
            o_2.U(1079985152, i, -1,
                    "com.drarinex.fire.taltavio.parts.CircleGifGenTypeButtons.<anonymous> (GifRadiusPart.kt:119)");
        }
        // i & 0xe keeps only the type's slot from the caller's flags and 0x30 fills the next slot;
        // a null type has already thrown in checkNotNullParameter.
        String text = TaltaVioStrings.INSTANCE.circleGifGenTypeTitle(type, composer, i & 0xe | 0x30);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return text;
    }

    @Override
    public Object invoke(Object type, Object composer, Object changed) {
        return label((GifGenType) type, (l_2) composer, ((Number) changed).intValue());
    }
}
