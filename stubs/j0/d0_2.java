// Stand-in for Compose's androidx.compose.ui.layout.SubcomposeMeasureScope, under the name j0.d0_2.
package j0;

/** A measure scope that composes a slot's content to measure it (subcompose); j0.b0_2 hands one to its policy. */
public interface d0_2 extends F_2 {
    /** subcompose(slotId, content). */
    java.util.List O0(Object slotId, kotlin.jvm.functions.Function2 content);

    /** roundToPx(dp). */
    default int f1(float dp) {
        return Math.round(dp * getDensity());
    }
}
