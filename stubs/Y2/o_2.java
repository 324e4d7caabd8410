// Stand-in for androidx.media3.common.util.Assertions (Google Maven only) under its shrunk name Y2.o_2:
// d = checkArgument.
package Y2;

public final class o_2 {
    private o_2() {}

    public static void d(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
