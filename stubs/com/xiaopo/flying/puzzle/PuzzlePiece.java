// Stand-in for PuzzleView's com.xiaopo.flying.puzzle.PuzzlePiece (not served): a drawable shown in one area,
// first centre-cropped to fill it, then moved by dragging. The old app's shrunk names: s() getPath, l()
// getArea, m() getCurrentDrawableBounds.
package com.xiaopo.flying.puzzle;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class PuzzlePiece {
    private final Drawable drawable;
    private final String path;
    private Area area;
    private final RectF bounds = new RectF();

    public PuzzlePiece(Drawable drawable, Area area, String path) {
        this.drawable = drawable;
        this.path = path;
        setArea(area);
    }

    /** Places the drawable centre-cropped over the area. */
    public void setArea(Area area) {
        // Setting an area here redoes the centre crop and drops any drag offset, whereas the
        // library's setArea only swaps the area; a drawable with no intrinsic size (-1) is scaled
        // as if it were 1 pixel.
        this.area = area;
        RectF rect = area.getAreaRect();
        float w = Math.max(1, drawable.getIntrinsicWidth());
        float h = Math.max(1, drawable.getIntrinsicHeight());
        float scale = Math.max(rect.width() / w, rect.height() / h);
        float dw = w * scale;
        float dh = h * scale;
        bounds.set(rect.centerX() - dw / 2, rect.centerY() - dh / 2, rect.centerX() + dw / 2, rect.centerY() + dh / 2);
    }

    public void translate(float dx, float dy) {
        bounds.offset(dx, dy);
    }

    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(area.getAreaRect());
        drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getPath() {
        return path;
    }

    public Area getArea() {
        return area;
    }

    public RectF getCurrentDrawableBounds() {
        return new RectF(bounds);
    }

    public boolean contains(float x, float y) {
        return area.getAreaRect().contains(x, y);
    }

    public String s() {
        return path;
    }

    public Area l() {
        return area;
    }

    public RectF m() {
        return getCurrentDrawableBounds();
    }
}
