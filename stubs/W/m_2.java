// Stand-in for Compose's androidx.compose.ui.geometry.Offset, under the name W.m_2.
package W;

public class m_2 extends androidx.compose.ui.geometry.OffsetKt {
    protected m_2(long packed) { super(packed); }
    public static m_2 c(long v) { return new m_2(v); }
    public static m_2 box(long v) { return new m_2(v); }
}
