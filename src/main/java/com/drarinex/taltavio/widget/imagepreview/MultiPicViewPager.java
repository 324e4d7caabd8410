/*
 * A ViewPager that takes over a gesture once the finger has moved past the paging touch slop in
 * either direction. onInterceptTouchEvent records the down position and measures later moves
 * against it in raw screen coordinates. The slop is read in the constructor so it is ready before
 * any event arrives.
 */
package com.drarinex.taltavio.widget.imagepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;

public class MultiPicViewPager extends ViewPager {

  private float downY;
  private float downX;
  private void initTouchSlop() {
    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
  }

  public MultiPicViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTouchSlop();
  }

  private int touchSlop;
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getRawY();
        downX = ev.getRawX();
        break;
      case MotionEvent.ACTION_MOVE:

        float moveY = ev.getRawY();
        float moveX = ev.getRawX();
        float absDiffX = Math.abs(moveX - downX);
        float absDiffY = Math.abs(moveY - downY);

        // Example with a slop of 16: a move of 10 horizontally and 5 vertically stays with the
        // child, while 3 horizontally and 20 vertically is intercepted even though it is mostly
        // vertical.
        if (absDiffX <= touchSlop && absDiffY <= touchSlop) {
          return false;
        }
        return true;
    }
    // Down and every other action fall through to ViewPager's own intercept logic.
    return super.onInterceptTouchEvent(ev);
  }
}
