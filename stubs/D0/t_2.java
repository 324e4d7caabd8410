// Stand-in for Compose's androidx.compose.ui.text.style.TextOverflow, under the name D0.t_2.
package D0;

public class t_2 extends TextOverflow {}
