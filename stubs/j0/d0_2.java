// Stand-in for Compose's androidx.compose.ui.layout.SubcomposeMeasureScope, under the name j0.d0_2.
package j0;

/**
 * A measure scope that composes a slot's content to measure it (subcompose). Nothing is measured in
 * the stand-in, so a slot gives no measurables.
 */
public interface d0_2 extends F_2 {
    /** subcompose(slotId, content). */
    default java.util.List O0(Object slotId, kotlin.jvm.functions.Function2 content) {
        return java.util.List.of();
    }

    /** roundToPx(dp). */
    default int f1(float dp) {
        return Math.round(dp * getDensity());
    }
}
