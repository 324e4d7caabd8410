// Stand-in for Compose's androidx.compose.ui.layout.Placeable, under the name j0.U_2. Placed only by a subcompose layout (j0.b0_2).
package j0;

public class U_2 extends layout.Placeable {}
