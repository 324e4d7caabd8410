// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.ContentDrawScope, under the name Z.c_2.
package Z;

/** The receiver of drawWithContent: a draw scope that can also draw the content; nothing is drawn. */
public interface c_2 extends f_2 {
    /** drawContent(): draws the modified content (dropped, as nothing is drawn). */
    default void x1() {}
}
