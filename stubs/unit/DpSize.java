// Stand-in for Compose's androidx.compose.ui.unit.DpSize, under the name unit.DpSize. Two dp floats packed in a long.
package unit;

public final class DpSize {
    private DpSize() {}
    public static float getWidth(long size) { return W.f_2.first(size); }
    public static float getHeight(long size) { return W.f_2.second(size); }
}
