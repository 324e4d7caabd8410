/*
 * Turns each animation format into a single ? placeholder, acting as the join transform when the
 * media query builds its ANIMATION_FORMAT IN list; the format value itself is bound separately.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.media.MediaAnimationFormat;

public final class AnimationFormatMapper implements Function1 {
    public static final AnimationFormatMapper INSTANCE = new AnimationFormatMapper();

    @Override
    public Object invoke(Object obj) {
        return formatPlaceholder(((MediaAnimationFormat) obj).getValue());
    }

    public final CharSequence formatPlaceholder(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }
}
