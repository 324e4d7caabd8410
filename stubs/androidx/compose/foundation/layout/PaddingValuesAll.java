// Stand-in for Compose's androidx.compose.foundation.layout.PaddingValues, under the name androidx.compose.foundation.layout.PaddingValuesAll. Padding is not measured: one value stands for all.
package androidx.compose.foundation.layout;

public final class PaddingValuesAll implements PaddingValues, q.PaddingValues {
    public static final PaddingValuesAll INSTANCE = new PaddingValuesAll();
}
