// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.DrawContext, under the name Z.d_2: the draw scope's
// size, canvas and transform. Nothing is drawn: the canvas and the transform drop their calls.
package Z;

public interface d_2 {
    /** The one context of the stand-in's draw scopes: size 0 x 0, a canvas and a transform that draw nothing. */
    d_2 NONE = new d_2() {};

    /** The transform (DrawTransform): clipRect(left, top, right, bottom, clipOp) is dropped. */
    interface Transform {
        default void c(float left, float top, float right, float bottom, int clipOp) {}
    }

    /** getSize(). */
    default long b() { return 0L; }

    /** setSize(size): the size is fixed at 0 x 0. */
    default void c(long size) {}

    /** getCanvas(). */
    default X.n0_2 d() { return new X.n0_2() {}; }

    /** getTransform(). */
    default Transform a() { return new Transform() {}; }
}
