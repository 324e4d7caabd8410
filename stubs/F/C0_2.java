// Stand-in for Compose's androidx.compose.runtime.ProvidableCompositionLocal, under the name F.C0_2. The class every CompositionLocal factory makes.
package F;

public class C0_2<T> extends F.ProvidableCompositionLocal<T> {
    public C0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) { super(defaultFactory); }
}
