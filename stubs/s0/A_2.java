// Stand-in for Compose's androidx.compose.ui.text.SpanStyle, under the name s0.A_2.
package s0;

public class A_2 {
    public A_2(Object... args) {}
}
