// Stand-in for PuzzleView's com.xiaopo.flying.puzzle.PuzzleLayout (not served): splits the outer bounds into
// areas. A layout adds its areas in layout() as fractions of the outer bounds. i() is the old app's shrunk
// getAreaCount.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    private final RectF outerBounds = new RectF();
    private final List<Area> areas = new ArrayList<>();

    /** Adds the areas of this layout with addArea. */
    public abstract void layout();

    public void setOuterBounds(RectF bounds) {
        outerBounds.set(bounds);
        areas.clear();
        layout();
    }

    public RectF getOuterBounds() {
        return new RectF(outerBounds);
    }

    /** Adds an area given as fractions (0 to 1) of the outer bounds. */
    protected void addArea(float left, float top, float right, float bottom) {
        float w = outerBounds.width();
        float h = outerBounds.height();
        areas.add(new Area(new RectF(outerBounds.left + left * w, outerBounds.top + top * h,
                outerBounds.left + right * w, outerBounds.top + bottom * h)));
    }

    public int getAreaCount() {
        if (areas.isEmpty() && outerBounds.isEmpty()) {
            setOuterBounds(new RectF(0, 0, 1, 1));
            int count = areas.size();
            areas.clear();
            outerBounds.setEmpty();
            return count;
        }
        return areas.size();
    }

    public Area getArea(int index) {
        return areas.get(index);
    }

    public List<Area> getAreas() {
        return areas;
    }

    public int i() {
        return getAreaCount();
    }
}
