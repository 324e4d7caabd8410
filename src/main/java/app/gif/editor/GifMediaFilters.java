package app.gif.editor;

import app.mediapicker.model.MediaConstraints;
import app.mediapicker.model.MediaPickerInitialSelection;
import app.mediapicker.model.MediaPickerRange;
import app.mediapicker.model.MediaPickerRequest;
import app.mediapicker.model.PickerBehavior;
import app.mediapicker.model.ResourceAccess;
import app.mediapicker.model.SelectionMode;
import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;

/**
 * The album picker request for a tool's source kind: which media it lists, how many may be
 * chosen, and which files pass (GIF only, still images only, Live Photos with their video).
 */
public final class GifMediaFilters {
    private GifMediaFilters() {
    }

    /** A limit of 1 or less picks a single item; anything above picks up to that many. */
    public static MediaPickerRequest buildPickerConfig(SourceKind kind, int selectionLimit) {
        SelectionMode selection = selectionLimit <= 1 ? SelectionMode.Single.INSTANCE : new SelectionMode.Multiple(selectionLimit);
        MediaPickerRange range;
        MediaConstraints constraints;
        switch (kind) {
            case Video:
                range = MediaPickerRange.Video;
                constraints = constraints(true, true, false, null, PhotoMediaKind.Video);
                break;
            case LivePhoto:
                // A Live Photo is taken with its motion part, which the conversion reads.
                range = MediaPickerRange.Video;
                constraints = constraints(true, true, false, LivePhotoResource.Video, PhotoMediaKind.LivePhoto);
                break;
            case GifImage:
                range = MediaPickerRange.Image;
                constraints = constraints(true, true, true, null, null);
                break;
            case StillImage:
                range = MediaPickerRange.Image;
                constraints = constraints(false, false, false, null, null);
                break;
            case None:
            case MixedMedia:
            case Provider:
                range = MediaPickerRange.All;
                constraints = constraints(true, true, false, null, null);
                break;
            default:
                // Every other kind takes images, animated or not.
                range = MediaPickerRange.Image;
                constraints = constraints(true, true, false, null, null);
                break;
        }
        return new MediaPickerRequest(range, selection, constraints, new MediaPickerInitialSelection(null, 1, null),
                new PickerBehavior(false, null, false, false, false, 31, null), ResourceAccess.PlatformDefault);
    }

    private static MediaConstraints constraints(boolean animationAllowed, boolean gifAllowed, boolean gifOnly,
            LivePhotoResource livePhotoResource, PhotoMediaKind mediaKind) {
        return new MediaConstraints(null, null, null, null, null, null, animationAllowed, gifAllowed, gifOnly, false,
                null, livePhotoResource, mediaKind);
    }
}
