// Stand-in for Compose's androidx.compose.ui.graphics.Path, under the name X.N1_2. Nothing is drawn.
package X;

public class N1_2 {
    public void l(float x, float y) {}
    public void f(float a, float b, float c, float d) {}
    public void close() {}
    public void moveTo(float x, float y) {}
    public void lineTo(float x, float y) {}
}
