package app.gif.editor;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

import java.util.ArrayList;
import java.util.List;

/** Outlines of the CircleGif tool's shape templates, as quadratic curves over the unit frame. */
public final class ShapeTemplates {
    private ShapeTemplates() {
    }

    /**
     * The closed outline of template, clockwise from the top edge. Circle is the frame with its
     * corners rounded by roundnessPercent of half the side (0 square, 100 an ellipse), the same
     * rounding its mask uses; straight edges are curves whose control point lies on the edge.
     */
    public static List<GifMaskCurve> templatePoints(GifShapeTemplate template, int roundnessPercent) {
        switch (template) {
            case Circle:
            default:
                double r = Math.max(0, Math.min(100, roundnessPercent)) / 200.0d;
                List<GifMaskCurve> curves = new ArrayList<>(8);
                edge(curves, r, 0, 1 - r, 0);
                corner(curves, 1 - r, 0, 1, 0, 1, r);
                edge(curves, 1, r, 1, 1 - r);
                corner(curves, 1, 1 - r, 1, 1, 1 - r, 1);
                edge(curves, 1 - r, 1, r, 1);
                corner(curves, r, 1, 0, 1, 0, 1 - r);
                edge(curves, 0, 1 - r, 0, r);
                corner(curves, 0, r, 0, 0, r, 0);
                return curves;
        }
    }

    private static void edge(List<GifMaskCurve> curves, double x0, double y0, double x1, double y1) {
        curves.add(new GifMaskCurve(new ShareWorkbenchState(x0, y0),
                new ShareWorkbenchState((x0 + x1) / 2, (y0 + y1) / 2), new ShareWorkbenchState(x1, y1)));
    }

    private static void corner(List<GifMaskCurve> curves, double x0, double y0, double cx, double cy, double x1, double y1) {
        curves.add(new GifMaskCurve(new ShareWorkbenchState(x0, y0), new ShareWorkbenchState(cx, cy),
                new ShareWorkbenchState(x1, y1)));
    }
}
