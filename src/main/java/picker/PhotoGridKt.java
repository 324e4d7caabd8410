package picker;

import java.util.List;

import androidx.compose.runtime.Emit;
import androidx.compose.ui.Modifier;

import app.ui.ChipSize;
import app.ui.MediaComponentsKt;
import app.ui.SelectionControlsKt;

import com.drarinex.fire.common.PhotoItem;

import kotlin.jvm.functions.Function2;

/** The media picker's photo grid in compiled form. */
public final class PhotoGridKt {
    private PhotoGridKt() {
    }

    /**
     * The photos in a grid node, in order: each shows its picture (a tap asks onPreviewRequest for
     * a preview of its index) over a chip with its display name, selected while it is in
     * selectedItems; pressing the chip reports (photo, !selected) to onItemSelected while
     * selectable. Columns, spacing, scrolling and the preview options shape a laid-out grid,
     * which the stand-in does not measure.
     */
    public static final void PhotoGrid(List items, List selectedItems, int itemCount, kotlin.jvm.functions.Function2 onItemSelected, kotlin.jvm.functions.Function1 onPreviewRequest,
            Modifier modifier, Object gridState, int columns, Object header, Object footer, Object emptyContent, String gridKey,
            Object previewConfig, Object itemBadge, boolean scrollable, Object arrangement, float spacing, Object contentPadding,
            boolean showDuration, boolean showSize, Object overlay, Object previewSizing, boolean reverse, boolean selectable,
            Object onLongPress, app.frame.Composer composer, int changed, int changed1, int changed2, int defaults) {
        Function2 content = (c, ch) -> {
            int count = Math.min(itemCount, items.size());
            for (int i = 0; i < count; i++) {
                PhotoItem photo = (PhotoItem) items.get(i);
                int index = i;
                boolean selected = selectedItems.contains(photo);
                MediaComponentsKt.mediaImage(photo.getUri(), null,
                        androidx.compose.foundation.ClickableKt.clickable$default(Modifier.Companion, false, null, null,
                                () -> onPreviewRequest.invoke(index), 7, null),
                        0.0f, null, null, null, photo.getSourceVersion(), null, (app.frame.Composer) c, 0, 0);
                SelectionControlsKt.ChoiceChip(photo.getDisplayName(), selected, selectable, Modifier.Companion, ChipSize.Inline,
                        () -> {
                            onItemSelected.invoke(photo, !selected);
                            return kotlin.Unit.INSTANCE;
                        });
            }
            return kotlin.Unit.INSTANCE;
        };
        Emit.container(modifier == null ? Modifier.Companion : modifier, content, composer);
    }
}
