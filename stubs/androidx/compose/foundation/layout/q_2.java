// Stand-in for Compose's androidx.compose.foundation.layout.SizeKt, under the name androidx.compose.foundation.layout.q_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

/**
 * Each lettered method passes its modifier to CombinedModifier.of with null as the second part and
 * never reads its remaining arguments, so no width, height, bound or fraction reaches the result,
 * unlike Compose, where each size modifier adds a layout element that carries those values.
 */
public final class q_2 extends SizeKt {
    private q_2() {}
    /**
     * The varargs overload takes any number and kind of trailing arguments, so a call with an
     * unexpected count or type still resolves here and returns without complaint.
     */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /**
     * The block is stored nowhere and never invoked, so none of the code inside it runs.
     */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier B(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier B(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier C(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier C(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier D(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier D(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier E(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier E(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier F(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier F(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier G(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier G(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier I(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier I(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier J(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier J(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier K(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier K(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier L(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier L(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier M(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier M(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier N(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier N(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier O(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier O(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier P(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier P(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier Q(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier Q(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier R(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier R(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier S(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier S(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier T(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier T(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier U(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier U(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier V(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier V(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier W(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier W(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier X(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier X(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier Y(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier Y(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /**
     * The letter chooses no behavior: through Z, every overload pair returns the same combination
     * of its modifier with null.
     */
    public static androidx.compose.ui.Modifier Z(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier Z(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
