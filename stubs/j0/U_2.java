// Stand-in for Compose's androidx.compose.ui.layout.Placeable, under the name j0.U_2. Never placed: nothing is measured.
package j0;

public class U_2 extends layout.Placeable {}
