/*
 * Holds every argument of one GifMediaFramingPreview call. When invoked with a composer and an
 * int, it passes all of them, in the constructor's order, to GifMediaFramingPreviewKt's lambda$1
 * together with those two, so the preview can be drawn again from exactly the same inputs.
 */
package app.taltavio.components;

import com.drarinex.fire.taltavio.editor.GifMediaFraming;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** GifMediaFramingPreview's restart lambda: reruns it with the arguments of its last run. */
final class PreviewRecomposeLambda implements Function2 {
    /**
     * The fields are final and are set once from the constructor, so each call to invoke uses the
     * same values.
     */
    private final Object key;
    private final int mediaWidth;
    private final int mediaHeight;
    private final int canvasWidth;
    private final int canvasHeight;
    private final float previewWidth;
    private final float previewHeight;
    private final int shapeParam;
    private final GifShapeTemplate template;
    private final GifMediaFraming framing;
    private final boolean gesturesEnabled;
    private final Function1 onTransform;
    private final boolean showTransparencyGrid;
    private final Function3 content;
    /**
     * The change words and the defaults mask are kept as they were given and passed back
     * unchanged.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    PreviewRecomposeLambda(Object key, int mediaWidth, int mediaHeight, int canvasWidth, int canvasHeight, float previewWidth,
            float previewHeight, int shapeParam, GifShapeTemplate template, GifMediaFraming framing, boolean gesturesEnabled,
            Function1 onTransform, boolean showTransparencyGrid, Function3 content, int changed, int changed1, int defaults) {
        this.key = key;
        this.mediaWidth = mediaWidth;
        this.mediaHeight = mediaHeight;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.shapeParam = shapeParam;
        this.template = template;
        this.framing = framing;
        this.gesturesEnabled = gesturesEnabled;
        this.onTransform = onTransform;
        this.showTransparencyGrid = showTransparencyGrid;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The composer is cast to app.frame.Composer and force is unboxed from a Number, so an
     * argument of another type fails with ClassCastException. The method returns whatever the
     * called function returns.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        return GifMediaFramingPreviewKt.GifMediaFramingPreview$lambda$1(key, mediaWidth, mediaHeight, canvasWidth, canvasHeight, previewWidth,
                previewHeight, shapeParam, template, framing, gesturesEnabled, onTransform, showTransparencyGrid, content, changed, changed1,
                defaults, (app.frame.Composer) composer, ((Number) force).intValue());
    }
}
