/*
 * A drag shadow builder that takes its size from a stored packed long and draws through a stored
 * function. onProvideShadowMetrics converts the packed width and height through o0 and then f1 on
 * the stored d_2. It places the touch point at the center of that size. onDrawShadow saves the
 * draw scope's current params and sets the shadow's own. It runs the draw function on a wrapper of
 * the given canvas, then writes the saved params back.
 */
package T;

import E0.t_2;

import U4.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import X.H_2;
import X.n0_2;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class a_2 extends View.DragShadowBuilder {

  public a_2(E0.d_2 density, long size, Function1 drawContent, DefaultConstructorMarker marker) {
    this(density, size, drawContent);
  }
  public final E0.d_2 a;
  public final long b;
  public final Function1 c;

  public a_2(E0.d_2 density, long size, Function1 drawContent) {
    this.a = density;
    this.b = size;
    this.c = drawContent;
  }

  @Override
  public void onProvideShadowMetrics(Point outShadowSize, Point outTouchPoint) {
    E0.d_2 density = this.a;
    // Width and height are unpacked from b by W.l_2.i and W.l_2.g, and each passes through o0 and
    // then f1 on the stored d_2 to become an int pixel count.
    int widthPx = density.f1(density.o0(W.l_2.i(b)));
    int heightPx = density.f1(density.o0(W.l_2.g(b)));

    outShadowSize.set(widthPx, heightPx);
    // Integer division centers the touch point and rounds down, so a 101 by 50 shadow is touched
    // at (50, 25).
    outTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
  }

  // Draws with the shadow's density, direction, canvas and size, then puts the previous ones back.
  @Override
  public void onDrawShadow(Canvas canvas) {
    Z.a_2 canvasDrawScope = new Z.a_2();
    E0.d_2 density = this.a;
    // Layout direction is fixed to Ltr here, whatever the view's own direction is.
    t_2 layoutDirection = t_2.Ltr;
    n0_2 nativeCanvas = H_2.b(canvas);
    long size = this.b;
    Function1 drawContent = this.c;
    Z.a_2.a_3 currentParams = canvasDrawScope.u();
    E0.d_2 prevDensity = currentParams.a();
    t_2 prevLayoutDirection = currentParams.b();
    n0_2 prevCanvas = currentParams.c();
    long prevSize = currentParams.d();
    currentParams = canvasDrawScope.u();
    currentParams.j(density);
    currentParams.k(layoutDirection);
    currentParams.i(nativeCanvas);
    currentParams.l(size);
    // The draw function runs only between m and v on the wrapped canvas, after all four shadow
    // params are in place.
    nativeCanvas.m();
    drawContent.a(canvasDrawScope);
    nativeCanvas.v();
    currentParams = canvasDrawScope.u();
    currentParams.j(prevDensity);
    currentParams.k(prevLayoutDirection);
    currentParams.i(prevCanvas);
    currentParams.l(prevSize);
  }

}
