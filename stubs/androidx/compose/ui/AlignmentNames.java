// Stand-in for Compose's androidx.compose.ui.Alignment.Companion, under the name androidx.compose.ui.AlignmentNames. Its members under their real names, for the compiled form.
package androidx.compose.ui;

/**
 * Every getter gives the same AlignmentAll, so TopStart equals End; in Compose each is a distinct
 * alignment with its own bias.
 */
public class AlignmentNames extends R.c_2.a_2 {
    public final AlignmentAll getTopStart() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getTopCenter() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getTopEnd() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getCenterStart() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getCenter() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getCenterEnd() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getBottomStart() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getBottomCenter() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getBottomEnd() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getTop() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getCenterVertically() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getBottom() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getStart() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getCenterHorizontally() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll getEnd() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll center() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll start() { return AlignmentAll.INSTANCE; }
    public final AlignmentAll centerVertically() { return AlignmentAll.INSTANCE; }
}
