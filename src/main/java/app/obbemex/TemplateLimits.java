/*
 * Decides which split, jigsaw and shape templates are restricted. A partition template is
 * unrestricted only when both its rows and columns are known and form a single row or column of 2
 * to 6 cells, or a 2x2 or 3x3 grid. Anything else, including a null template or a missing
 * dimension, is restricted. The split and jigsaw checks map their input to a partition template
 * and reuse that rule.
 */
package app.obbemex;

import app.gif.editor.GifPartitionTemplate;
import app.gif.editor.JigsawPresets;

import app.media.split.SplitTemplate;

import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.editor.GifJigsawLayout;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

public final class TemplateLimits {
    /**
     * Always null, so getUnsetLimit yields no value and VipUsageFactory builds no upper allowance
     * from it.
     */
    public static final Integer UNSET_LIMIT = null;
    public static final TemplateLimits INSTANCE = new TemplateLimits();

    public final Integer getUnsetLimit() {
        return UNSET_LIMIT;
    }

    public final boolean isRestrictedTemplate(SplitTemplate template) {
        Intrinsics.checkNotNullParameter(template, "template");
        return isRestricted(template.getPartition());
    }

    public final boolean isRestrictedLayout(GifJigsawLayout layout, int presetIndex) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        // If findPreset gives null for this layout and index, isRestricted treats the layout as
        // restricted.
        return isRestricted(JigsawPresets.INSTANCE.findPreset(layout, presetIndex));
    }

    public final boolean isNotCircle(GifShapeTemplate template) {
        Intrinsics.checkNotNullParameter(template, "template");
        // Only Circle gives false, and every other shape gives true.
        return template != GifShapeTemplate.Circle;
    }

    public final boolean isRestricted(GifPartitionTemplate template) {
        if (template != null) {
            Integer rows = template.getRows();
            if (rows != null) {
                int rowCount = rows;
                Integer columns = template.getColumns();
                if (columns != null) {
                    int columnCount = columns;
                    // Worked cases: 1x4, 5x1, 2x2 and 3x3 give false, while 1x7, 1x1 and 2x3 give
                    // true.
                    return !((rowCount == 1 && 2 <= columnCount && columnCount < 7) || ((columnCount == 1 && 2 <= rowCount && rowCount < 7) || ((rowCount == 2 && columnCount == 2) || (rowCount == 3 && columnCount == 3))));
                }
            }
        }
        return true;
    }
}
