// Stand-in for Compose's androidx.compose.ui.text.TextMeasurer, under the name s0.F_2.
package s0;

/** Text is not laid out: a measure reports 0 x 0 and no overflow. */
public class F_2 {
    public static final class Result { public long i() { return 0L; } public boolean a() { return false; } public boolean getHasVisualOverflow() { return false; } public long getSize() { return 0L; } }
    public static Result d(F_2 measurer, Object... args) { return new Result(); }
    public static Result measure$default(F_2 measurer, Object... args) { return new Result(); }
}
