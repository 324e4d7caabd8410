// Stand-in for Compose's androidx.compose.foundation.selection.ToggleableKt, under the name w.c_2. A press on the node flips the value (NodeActions).
package w;

public class c_2 extends androidx.compose.foundation.selection.ToggleableKt {}
