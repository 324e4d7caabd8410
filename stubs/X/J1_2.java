// Stand-in for Compose's androidx.compose.ui.graphics.Outline, under the name X.J1_2.
package X;

public abstract class J1_2 {
    public static final class a_2 extends J1_2 {}
    public static final class c_2 extends J1_2 {}
}
