// Stand-in for Compose's androidx.compose.runtime.Updater.
package androidx.compose.runtime;

public final class Updater {
    private Updater() {}
    public static F.Composer a(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer of(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer m3678constructorimpl(F.l_2 composer) { return (F.Composer) composer; }
    /** Sets value on the node being emitted. */
    public static void b(F.l_2 composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void set(F.l_2 composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void setImpl(F.l_2 composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void set_impl(F.l_2 composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void update(F.l_2 composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
}
