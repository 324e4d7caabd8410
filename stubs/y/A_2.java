// Stand-in for Compose's androidx.compose.foundation.text.KeyboardOptions, under the name y.A_2.
package y;

/** Keyboard options of a text field: kept, as there is no keyboard here. */
public final class A_2 {
    public final int capitalization, keyboardType, imeAction;
    public final boolean autoCorrect;
    public A_2(int capitalization, boolean autoCorrect, int keyboardType, int imeAction, Object platformOptions, int mask, Object marker) {
        this.capitalization = capitalization; this.autoCorrect = autoCorrect; this.keyboardType = keyboardType; this.imeAction = imeAction;
    }
    public A_2() { this(0, true, 1, 0, null, 0, null); }
}
