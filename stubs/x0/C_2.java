// Stand-in for Compose's androidx.compose.ui.text.font.FontWeight, under the name x0.C_2: a weight from 1 to 1000.
package x0;

public final class C_2 {
    public static final a_2 b = new a_2();

    public final int weight;

    public C_2(int weight) { this.weight = weight; }

    /** FontWeight.Companion. */
    public static final class a_2 {
        /** Bold (700). */
        public C_2 e() { return new C_2(700); }
    }
}
