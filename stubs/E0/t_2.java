// Stand-in for Compose's androidx.compose.ui.unit.LayoutDirection, under the name E0.t_2.
package E0;

public enum t_2 {
    Ltr, Rtl
}
