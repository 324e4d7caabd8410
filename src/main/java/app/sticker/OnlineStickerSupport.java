/*
 * Static helpers for sticker code: a test of whether an inspection's format is the GIF content
 * format, and a conversion of arbitrary text into a string built from letters, digits, '-' and
 * '_'.
 */
package app.sticker;

import G4.z_2;

import app.media.ImageFormats;
import app.media.InspectionResult;

import d5.y_2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class OnlineStickerSupport {
    /**
     * Gives the same answer as hasStickerMediaType, so the two names can be used interchangeably.
     */
    public static final boolean isStickerInspection(InspectionResult inspectionResult) {
        return hasStickerMediaType(inspectionResult);
    }

    public static final String sanitizeFileName(String str) {
        return sanitizeName(str);
    }

    /**
     * True only when the inspection's format matches the GIF content format from ImageFormats, so
     * other image formats give false.
     */
    public static final boolean hasStickerMediaType(InspectionResult inspectionResult) {
        return V4.Intrinsics.areEqual(inspectionResult.getFormat(), ImageFormats.INSTANCE.getGif().getContentFormat());
    }

    // Every character other than a letter, a digit, '-' or '_' becomes '_'.
    public static final String sanitizeName(String str) {
        Collection sanitized = new ArrayList(str.length());
        int index = 0;
        while (index < str.length()) {
            char ch = str.charAt(index);
            // Character.isLetterOrDigit follows Unicode, so letters such as 'é' are kept. Example:
            // "my sticker!.gif" becomes "my_sticker__gif" at this stage.
            char replaced = (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') ? ch : '_';
            sanitized.add(replaced);
            index++;
        }
        String result = y_2.f1(z_2.s0(sanitized, "", null, null, 0, null, null, 62, null), 80);
        // When the check on the result holds, the literal "sticker" is returned instead of the
        // result.
        return d5.w_2.W(result) ? "sticker" : result;
    }
}
