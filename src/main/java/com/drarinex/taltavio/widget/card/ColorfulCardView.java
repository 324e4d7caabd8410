/*
 * Draws a card whose face is filled edge to edge with a two-color gradient, and covers it with a
 * shadow color while a touch is held. onTouchEvent sets the pressed flag and invalidates, and
 * onDraw reads that flag on the next frame. setColor puts one color at both ends, so the fill
 * comes out solid. Until setColor is called, neither the fill nor the press overlay is drawn.
 */
package com.drarinex.taltavio.widget.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import com.github.zalvetra.R;

/**
 * Card that paints a diagonal gradient background and darkens while pressed.
 */
public class ColorfulCardView extends CardView {

  private final String[][] presetColors = {{"#0B0F24", "#BAB28A"}, {"#434343", "#000000"},{"#09203f", "#537895"},{"#29323c", "#485563"},{"#2b5876", "#4e4376"}};

  /**
   * colorSet marks whether the colors are set. Until setColor runs, onDraw adds nothing beyond
   * CardView's own drawing.
   */
  private int startColor = -1;
  private int endColor = -1;
  private boolean colorSet = false;

  private Paint paint = new Paint();

  public ColorfulCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorfulCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();

    if (!colorSet) {
      return;
    }
    // The gradient runs from the top-left to the bottom-right corner and is rebuilt on every draw,
    // so it tracks the current size.
    Shader shader = new LinearGradient(0, 0, width, height,
        new int[] { startColor, endColor }, null, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    canvas.drawRect(0, 0, width, height, paint);

    // The overlay is drawn after the fill so that it tints it.
    if (pressed) {
      canvas.save();
      canvas.drawColor(getContext().getResources().getColor(R.color.xpopup_shadow_color));
      canvas.restore();
    }
  }

  private boolean pressed = false;



  @Override public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()){
      // Only down, up and cancel change the flag, so a finger that slides off the card keeps the
      // overlay until up or cancel arrives.
      case MotionEvent.ACTION_DOWN:
        pressed = true;
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        pressed = false;
        invalidate();

    }
    // The event still goes to CardView so its normal click handling runs.
    return super.onTouchEvent(event);
  }

  public void setColor(String color) {
    // Color.parseColor throws on a string it cannot parse; because that happens before any field
    // is written, the previous colors stay in place.
    startColor = Color.parseColor(color);
    endColor = Color.parseColor(color);
    colorSet = true;
    // postInvalidate allows this to be called from a thread other than the UI thread.
    postInvalidate();
  }
}
