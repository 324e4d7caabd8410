// Stand-in for Compose's androidx.compose.foundation.layout.Arrangement, under the name androidx.compose.foundation.layout.b_2. Nothing is laid out, so every arrangement is the one value ArrangementAll.
package androidx.compose.foundation.layout;

/**
 * Every arrangement getter and spacedBy form returns the one ArrangementAll value and ignores any
 * space it is given, unlike Compose, where spacedBy yields an arrangement that puts that gap
 * between children.
 */
public class b_2 {
    /** Arrangement.Vertical. */
    public interface f_2 {}
    /** Arrangement.Horizontal. */
    public interface i_2 {}
    /** Arrangement.HorizontalOrVertical. */
    public interface m_2 extends f_2, i_2 {}
    public static final b_2 a = new b_2();
    public final ArrangementAll spacedBy(float space) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll spacedBy(float space, Object alignment) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll a() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll b() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll c() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll d() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll e() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll f() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll g() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll h() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll i() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll j() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll k() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll l() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll m() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll n() { return ArrangementAll.INSTANCE; }
    public final ArrangementAll o(float space) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll p(float space) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll q(float space) { return ArrangementAll.INSTANCE; }
    /** spacedBy(space, alignment): nothing is laid out, so the alignment is not used. */
    public final ArrangementAll q(float space, Object alignment) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll r(float space) { return ArrangementAll.INSTANCE; }
    public final ArrangementAll s(float space) { return ArrangementAll.INSTANCE; }
}
