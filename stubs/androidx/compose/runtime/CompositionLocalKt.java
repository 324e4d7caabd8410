// Stand-in for Compose's androidx.compose.runtime.CompositionLocalKt.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static and dynamic locals come out as the same kind here, and any policy argument is ignored,
 * unlike Compose, where a dynamic local uses its policy to tell which readers must recompose.
 */
public class CompositionLocalKt {
    protected CompositionLocalKt() {}
    public static <T> F.C0_2<T> staticCompositionLocalOf(Function0<? extends T> defaultFactory) { return new F.C0_2<>(defaultFactory); }
    public static <T> F.C0_2<T> compositionLocalOf(Object policy, Function0<? extends T> defaultFactory) { return new F.C0_2<>(defaultFactory); }
    public static <T> F.C0_2<T> compositionLocalOf(Function0<? extends T> defaultFactory) { return new F.C0_2<>(defaultFactory); }
    public static <T> F.C0_2<T> compositionLocalOf$default(Object policy, Function0<? extends T> defaultFactory, int mask, Object marker) { return new F.C0_2<>(defaultFactory); }
    public static <T> F.C0_2<T> f(Function0<? extends T> defaultFactory) { return staticCompositionLocalOf(defaultFactory); }
    public static <T> F.C0_2<T> e(Object policy, Function0<? extends T> defaultFactory, int mask, Object marker) { return new F.C0_2<>(defaultFactory); }
    /** Runs content with the values provided to it and to everything it calls. */
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue<?>[] values, Function2 content, app.frame.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.provide(c.getCurrentCompositionLocalMap().plus(values), () -> content.invoke(composer, 0));
    }
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue<?> value, Function2 content, app.frame.Composer composer, int changed) {
        CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue<?>[] {value}, content, composer, changed);
    }
    public static void b(androidx.compose.runtime.ProvidedValue<?> value, Function2 content, app.frame.Composer composer, int changed) { CompositionLocalProvider(value, content, composer, changed); }
    public static void c(androidx.compose.runtime.ProvidedValue<?>[] values, Function2 content, app.frame.Composer composer, int changed) { CompositionLocalProvider(values, content, composer, changed); }
}
