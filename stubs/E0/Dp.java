// Stand-in for Compose's androidx.compose.ui.unit.Dp, under the name E0.Dp.
package E0;

/** A dp value: the compiled form passes a float; box and G/unbox convert. */
public class Dp implements Comparable<Dp> {
    private final float value;
    protected Dp(float value) { this.value = value; }
    public static float B(float v) { return v; }
    public static float B(int v) { return v; }
    public static float of(float v) { return v; }
    public static float of(int v) { return v; }
    public static float constructorImpl(float v) { return v; }
    public static float constructorImpl(int v) { return v; }
    public static float constructor_impl(float v) { return v; }
    public static Dp s(float v) { return new Dp(v); }
    public static Dp box(float v) { return new Dp(v); }
    public static Dp box_impl(float v) { return new Dp(v); }
    public static Dp boxImpl(float v) { return new Dp(v); }
    public final float G() { return value; }
    public final float unbox() { return value; }
    public final float getValue() { return value; }
    public static boolean D(float a, float b) { return a == b; }
    public static boolean isEqualTo(float a, float b) { return a == b; }
    public static int A(float a, float b) { return Float.compare(a, b); }
    public static int E(float v) { return Float.hashCode(v); }
    public static int hash(float v) { return Float.hashCode(v); }
    public static String F(float v) { return Float.isNaN(v) ? "Dp.Unspecified" : v + ".dp"; }
    public static String describe(float v) { return F(v); }
    @Override public int compareTo(Dp o) { return Float.compare(value, o.value); }
    /**
     * The class check makes an h_2 and a Dp of the same value unequal; Compose's Dp, a value
     * class, compares only the value.
     */
    @Override public boolean equals(Object o) { return o instanceof Dp d && d.getClass() == getClass() && d.value == value; }
    @Override public int hashCode() { return Float.hashCode(value); }
    @Override public String toString() { return F(value); }
}
