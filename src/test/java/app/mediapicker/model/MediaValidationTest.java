/*
 * Calls MediaValidation.validateMedia and isAcceptable from Java on assets built by one helper,
 * varying only type, kind, MIME type, size and animation summary. Constraints start from
 * defaults() and are changed through MediaConstraints.copy$default. A null violation means the
 * asset passes.
 */
package app.mediapicker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.media.MediaType;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaAnimationInspectionLevel;
import com.drarinex.fire.media.MediaAnimationSummary;
import java.util.List;
import org.junit.Test;

/** The picker's rules: which asset a request's constraints reject, and with which violation. */
public class MediaValidationTest {
    /**
     * The display name is "a." plus the MIME subtype, so video/mp4 gives a.mp4. Id and uris are
     * fixed, so assets differ only in the given arguments.
     */
    private static MediaAsset asset(MediaType type, PhotoMediaKind kind, String mime, long size, MediaAnimationSummary animation) {
        return new MediaAsset("1", "content://media/1", type, mime, "a." + mime.substring(mime.indexOf('/') + 1), 0L, null, size, 0, 0, 0L, kind, "content://media/1", null, null, null, animation, null, 0, null);
    }

    private static MediaConstraints defaults() {
        return new MediaConstraints(null, null, null, null, null, null, false, false, false, false, null, null, null, 8191, null);
    }

    @Test
    public void perTypeSizeCapAppliesToVideos() {
        // The 20_000_000L argument is the size cap under test.
        MediaConstraints capped = MediaConstraints.copy$default(defaults(), null, null, null, 20_000_000L, null, null, false, false, false, false, null, null, null, 8191 & ~8, null);
        MediaAsset video = asset(MediaType.Video, PhotoMediaKind.Video, "video/mp4", 50_000_000L, null);
        // A 50_000_000-byte video breaks the cap, yet an image of the same size passes, so the cap
        // is applied per type.
        assertEquals(ConstraintViolation.FileTooLarge, MediaValidation.validateMedia(video, capped));
        assertNull(MediaValidation.validateMedia(asset(MediaType.Image, PhotoMediaKind.Image, "image/jpeg", 50_000_000L, null), capped));
    }

    @Test
    public void animationConstraintWantsFramesInAnAllowedFormat() {
        // "gif" is the only allowed format. Both animated assets below report 4 frames, so only
        // their format separates the last two cases.
        MediaPickerAnimationConstraint gifs = new MediaPickerAnimationConstraint(List.of("gif"), 2, false);
        MediaConstraints constraints = MediaConstraints.copy$default(defaults(), null, null, null, null, null, gifs, false, false, false, false, null, null, null, 8191 & ~32, null);
        // A PNG with no animation summary yields AnimationRequired.
        assertEquals(ConstraintViolation.AnimationRequired, MediaValidation.validateMedia(asset(MediaType.Image, PhotoMediaKind.Image, "image/png", 10L, null), constraints));
        // An animated WebP is refused for its format, not for its frames.
        assertEquals(ConstraintViolation.AnimationFormat, MediaValidation.validateMedia(asset(MediaType.Image, PhotoMediaKind.Image, "image/webp", 10L, new MediaAnimationSummary("webp", 4, MediaAnimationInspectionLevel.FrameCount)), constraints));
        assertNull(MediaValidation.validateMedia(asset(MediaType.Image, PhotoMediaKind.Gif, "image/gif", 10L, new MediaAnimationSummary(MediaAnimationFormat.Companion.getGif(), 4, MediaAnimationInspectionLevel.FrameCount)), constraints));
    }

    @Test
    public void rangeAndGifRules() {
        MediaAsset still = asset(MediaType.Image, PhotoMediaKind.Image, "image/jpeg", 10L, null);
        // A still JPEG is outside the Video range.
        assertFalse(MediaValidation.isAcceptable(still, MediaPickerRange.Video, defaults()));
        // gifOnly turns on the third boolean flag, and a still JPEG then fails with GifRequired.
        MediaConstraints gifOnly = MediaConstraints.copy$default(defaults(), null, null, null, null, null, null, false, false, true, false, null, null, null, 8191 & ~256, null);
        assertEquals(ConstraintViolation.GifRequired, MediaValidation.validateMedia(still, gifOnly));
    }
}
