// Stand-in for PuzzleView's com.xiaopo.flying.puzzle.Area (not served): one cell of a puzzle layout, a
// rectangle in the view's coordinates. l() is the old app's shrunk getAreaRect.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public class Area {
    private final RectF rect = new RectF();

    public Area(RectF rect) {
        this.rect.set(rect);
    }

    public RectF getAreaRect() {
        return new RectF(rect);
    }

    public float width() {
        return rect.width();
    }

    public float height() {
        return rect.height();
    }

    public RectF l() {
        return getAreaRect();
    }
}
