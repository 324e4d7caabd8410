// Stand-in for Compose's androidx.compose.ui.draw.DrawResult, under the name U.i_2.
package U;

/** What a drawWithCache block returns: the draw block to run for each draw (never run, as nothing is drawn). */
public final class i_2 {
    public final kotlin.jvm.functions.Function1 block;

    public i_2(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }
}
