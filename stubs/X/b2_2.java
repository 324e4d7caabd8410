// Stand-in for Compose's androidx.compose.ui.graphics.SolidColor, under the name X.b2_2 (a brush of one color).
package X;

public class b2_2 {
    public final long value;
    public b2_2(long value) { this.value = value; }
    public b2_2(long value, Object marker) { this.value = value; }
    public final long a() { return value; }
}
