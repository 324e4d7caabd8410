// Stand-in for PuzzleView's com.xiaopo.flying.puzzle.PuzzleView (not served): lays a PuzzleLayout over the
// view and shows one piece in each area; while touch is enabled and dragging allowed, a finger moves the
// piece under it. Line moving and zooming are not played. The old app's shrunk names: C() clearPieces,
// g(map of path to drawable) setPieces, h(Bitmap) addPiece, k(bitmaps) addPieces.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PuzzleView extends View {
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final List<Drawable> drawables = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean needResetPieceMatrix = true;
    private boolean touchEnable = true;
    private boolean canMoveLine = true;
    private boolean canDrag = true;
    private boolean canZoom = true;
    private PuzzlePiece touched;
    private float lastX;
    private float lastY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        relayout();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    public void addPiece(Drawable drawable, String path) {
        drawables.add(drawable);
        paths.add(path);
        // Each add rebuilds every piece through relayout, so pieces dragged so far snap back to
        // their centre crop; the library instead places only the new piece, in the next free area.
        // With no layout, or while the view has zero size, no piece is made until onSizeChanged.
        relayout();
    }

    public void addPiece(Bitmap bitmap) {
        addPiece(new BitmapDrawable(getResources(), bitmap), null);
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) addPiece(bitmap);
    }

    /** Shows the given drawables, keyed by their file path, in place of the current pieces. */
    public void setPieces(Map<String, Drawable> drawablesByPath) {
        drawables.clear();
        paths.clear();
        for (Map.Entry<String, Drawable> entry : drawablesByPath.entrySet()) {
            drawables.add(entry.getValue());
            paths.add(entry.getKey());
        }
        relayout();
    }

    public void clearPieces() {
        drawables.clear();
        paths.clear();
        pieces.clear();
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return pieces;
    }

    private void relayout() {
        pieces.clear();
        if (puzzleLayout != null && getWidth() > 0 && getHeight() > 0) {
            puzzleLayout.setOuterBounds(new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom()));
            int count = Math.min(drawables.size(), puzzleLayout.getAreaCount());
            for (int i = 0; i < count; i++) {
                pieces.add(new PuzzlePiece(drawables.get(i), puzzleLayout.getArea(i), paths.get(i)));
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (PuzzlePiece piece : pieces) piece.draw(canvas);
        if (puzzleLayout == null || getWidth() == 0) return;
        if (needDrawLine) {
            for (Area area : puzzleLayout.getAreas()) canvas.drawRect(area.getAreaRect(), linePaint);
        }
        if (needDrawOuterLine) canvas.drawRect(puzzleLayout.getOuterBounds(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = null;
                for (PuzzlePiece piece : pieces) {
                    if (piece.contains(event.getX(), event.getY())) touched = piece;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched != null && canDrag) {
                    touched.translate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                return true;
            default:
                return false;
        }
    }

    public void setSelectedLineColor(int color) {
        // This recolours every area border and the outer border drawn here; the library uses this
        // colour only for the selected area's border and sets the other lines with setLineColor.
        linePaint.setColor(color);
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setNeedResetPieceMatrix(boolean needResetPieceMatrix) {
        this.needResetPieceMatrix = needResetPieceMatrix;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setCanMoveLine(boolean canMoveLine) {
        // Only stored: no gesture here reads canMoveLine or canZoom, while the library's view lets
        // a finger drag a border line and two fingers zoom a piece when they are true.
        this.canMoveLine = canMoveLine;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    public void C() {
        clearPieces();
    }

    public void g(Map<String, Drawable> drawablesByPath) {
        setPieces(drawablesByPath);
    }

    public void h(Bitmap bitmap) {
        addPiece(bitmap);
    }

    public void k(List<Bitmap> bitmaps) {
        addPieces(bitmaps);
    }
}
