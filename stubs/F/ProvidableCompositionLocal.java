// Stand-in for Compose's androidx.compose.runtime.ProvidableCompositionLocal, under the name F.ProvidableCompositionLocal.
package F;

public abstract class ProvidableCompositionLocal<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    protected ProvidableCompositionLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) { super(defaultFactory); }
}
