/*
 * Estimates the pixel box of a text overlay and brings overlay fields into valid ranges.
 * measureOverlay combines the per-line unit estimate from measureCharWidth with the padding
 * helpers and the wrap width from maxLineWidth, and measureMinimumSize builds on it by honouring
 * any explicit background size. sanitizeOverlay clamps every field, using normalizeText, which
 * relies on truncateText, and normalizeRotation, which relies on the fixed rotationAngles list.
 * scaleOverlay separately fits an overlay's centre and background to a frame. No mutable state is
 * shared.
 */
package app.gif.editor;

import com.drarinex.fire.taltavio.editor.GifTextOverlay;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class TextOverlayMeasureKt {
   public static final GifTextOverlayPixelSize measureOverlay(GifTextOverlay overlay, int availableWidth) {
      String content = overlay.getContent();
      String text;
      // blank text is measured as a short placeholder so the box keeps a size
      if (StringsKt.isBlank(content)) {
         text = "XX";
      } else {
         text = content;
      }

      // Each line is measured on its own, so the width comes from the widest line while every line
      // adds rows.
      List lines = StringsKt.lines(text);
      float lineWidth = (float)maxLineWidth(overlay, availableWidth);
      Iterator iterator = lines.iterator();
      float widestUnits;
      Float maxUnits;
      if (!iterator.hasNext()) {
         maxUnits = null;
      } else {
         widestUnits = measureCharWidth((String)iterator.next());

         while(iterator.hasNext()) {
            widestUnits = Math.max(widestUnits, measureCharWidth((String)iterator.next()));
         }

         maxUnits = widestUnits;
      }

      if (maxUnits != null) {
         // The widest line counts as at least one font-size unit, so a one-character line still
         // gets a usable width.
         widestUnits = RangesKt.coerceAtLeast(maxUnits.floatValue(), 1.0F);
      } else {
         widestUnits = 1.0F;
      }

      // Example: fontSize 20, stroke 0, availableWidth 200, content "Hi": padding 4.4, wrap width
      // (int)(200 - 8.8) = 191, units 1.1, so width = min(22, 191) + 8.8 = 30.8.
      float width = Math.min((float)overlay.getFontSizePx() * widestUnits, lineWidth) + horizontalPadding(overlay) * 2.0F;
      int rowCount = 0;
      Iterable lineItems = (Iterable)lines;
      int fontSize = overlay.getFontSizePx();

      // each line wraps into as many rows as its estimated width needs, at least one
      for(Iterator lineIterator = lineItems.iterator(); lineIterator.hasNext(); rowCount += RangesKt.coerceAtLeast((int)(float)Math.ceil((double)((float)fontSize * measureCharWidth((String)lineIterator.next()) / lineWidth)), 1)) {
      }

      // Rows are spaced at 1.35 times the font size; for the "Hi" example this gives 1 row, so 20
      // * 1.35 + 2 * 3.2 = 33.4.
      float height = (float)(fontSize * rowCount) * 1.35F + verticalPadding(overlay) * 2.0F;
      return new GifTextOverlayPixelSize(width, height);
   }

   public static final GifTextOverlay scaleOverlay(GifTextOverlay overlay, int maxWidth, int maxHeight) {
      GifTextOverlay result = overlay;
      // A non-positive limit in either direction returns the same overlay instance untouched.
      if (maxWidth > 0 && maxHeight > 0) {
         int centerX = RangesKt.coerceIn(overlay.getCenterXPercent(), 0, 100);
         int centerY = RangesKt.coerceIn(overlay.getCenterYPercent(), 0, 100);
         Integer backgroundWidth = overlay.getBackgroundWidthPx();
         Integer clampedWidth;
         if (backgroundWidth != null) {
            // The background size is only capped from above here; a null size stays null.
            clampedWidth = Integer.valueOf(RangesKt.coerceAtMost(backgroundWidth.intValue(), maxWidth));
         } else {
            clampedWidth = null;
         }

         Integer backgroundHeight = overlay.getBackgroundHeightPx();
         Integer clampedHeight = null;
         if (backgroundHeight != null) {
            clampedHeight = Integer.valueOf(RangesKt.coerceAtMost(backgroundHeight.intValue(), maxHeight));
         }

         result = GifTextOverlay.copy$default(
            overlay, 0L, null, centerX, centerY, 0, 0.0F, null, 0, 0, 0, 0, 0, 0, 0, clampedWidth, clampedHeight, 16371, null
         );
      }

      return result;
   }

   public static final GifTextOverlayPixelSize measureMinimumSize(GifTextOverlay overlay, int availableWidth) {
      GifTextOverlayPixelSize size = measureOverlay(overlay, availableWidth);
      Integer backgroundWidth = overlay.getBackgroundWidthPx();
      float minWidth;
      if (backgroundWidth != null) {
         minWidth = (float)backgroundWidth.intValue();
      } else {
         minWidth = 0.0F;
      }

      Integer backgroundHeight = overlay.getBackgroundHeightPx();
      float minHeight;
      if (backgroundHeight != null) {
         minHeight = (float)backgroundHeight.intValue();
      } else {
         minHeight = 0.0F;
      }

      // A null background size counts as 0, so the measured text box wins; otherwise the larger
      // value wins. For example, background width 50 against a measured 30.8 gives 50.
      return new GifTextOverlayPixelSize(Math.max(size.getWidth(), minWidth), Math.max(size.getHeight(), minHeight));
   }

   // Estimated width of a line in font-size units: a surrogate pair or non-ASCII char counts 1,
   // whitespace 0.33 and other ASCII 0.55.
   public static final float measureCharWidth(String line) {
      float units = 0.0F;
      int index = 0;

      while(index < line.length()) {
         char current = line.charAt(index);
         // A high surrogate counts as one unit together with its low surrogate and skips both
         // chars; a lone surrogate falls through and counts 1 as non-ASCII.
         if (current >= '\ud800' && current < '\udc00') {
            int nextIndex = index + 1;
            if (nextIndex < line.length()) {
               char next = line.charAt(nextIndex);
               if (next >= '\udc00' && next < '\ue000') {
                  units += 1.0F;
                  index += 2;
                  continue;
               }
            }
         }

         // Example: "a b" scores 0.55 + 0.33 + 0.55 = 1.43 units.
         if (CharsKt.isWhitespace(current)) {
            units += 0.33F;
         } else if (current > '\u007f') {
            ++units;
         } else {
            units += 0.55F;
         }

         ++index;
      }

      return units;
   }

   public static final float horizontalPadding(GifTextOverlay overlay) {
      // Example: fontSize 20 and stroke 2 give 4.4 + 2 = 6.4 px on each side.
      return (float)overlay.getFontSizePx() * 0.22F + (float)overlay.getStrokeWidthPx();
   }

   public static final float verticalPadding(GifTextOverlay overlay) {
      // The same inputs give 3.2 + 2 = 5.2 px above and below.
      return (float)overlay.getFontSizePx() * 0.16F + (float)overlay.getStrokeWidthPx();
   }

   public static final int maxLineWidth(GifTextOverlay overlay, int availableWidth) {
      // The floor of 1 keeps the row division in measureOverlay from dividing by zero;
      // availableWidth 5 with 6.4 px of padding gives (int)(-7.8) = -7, which is raised to 1.
      return RangesKt.coerceAtLeast((int)((float)availableWidth - horizontalPadding(overlay) * 2.0F), 1);
   }

   // Keeps at most maxChars characters, counting a surrogate pair as one character.
   public static final String truncateText(String text, int maxChars) {
      // A limit of zero or less, or empty text, yields "".
      if (maxChars > 0 && text.length() != 0) {
         int index = 0;
         int count = 0;

         while(index < text.length() && count < maxChars) {
            char current = text.charAt(index);
            int step;
            // Only a high surrogate directly followed by a low surrogate takes two chars; a lone
            // surrogate counts as one character.
            if (current < '\ud800' || current >= '\udc00' || index + 1 >= text.length() || (text.charAt(index + 1) < '\udc00' || text.charAt(index + 1) >= '\ue000')) {
               step = 1;
            } else {
               step = 2;
            }

            index += step;
            ++count;
         }

         // Example: "ab" followed by an emoji pair and "c", with maxChars 3, stops at index 4 and
         // keeps "ab" plus the emoji.
         return text.substring(0, index);
      }

      return "";
   }

   public static final String normalizeText(String value) {
      // CRLF is replaced before lone CR, so "\r\n" becomes one newline rather than two; the result
      // is then capped at 100 characters.
      return truncateText(StringsKt.replace(StringsKt.replace(value, "\r\n", "\n", false), '\r', '\n', false), 100);
   }

   /** The preset text rotations a turned overlay snaps to (0 and 360 both stand for upright). */
   public static final List rotationAngles = CollectionsKt.listOf(new Float[]{0.0F, 90.0F, 180.0F, 270.0F, 360.0F});

   public static final List getRotationAngles() {
      return rotationAngles;
   }

   // Wraps the angle into [0, 360) and snaps it to a preset angle within 4 degrees.
   public static final float normalizeRotation(float degrees) {
      if (!Float.isInfinite(degrees) && !Float.isNaN(degrees)) {
         // The double modulo maps negatives into [0, 360): -93 becomes -93 + 360 = 267.
         float normalized = (degrees % 360.0F + 360.0F) % 360.0F;
         Iterator iterator = getRotationAngles().iterator();

         Object match;
         float distance;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            distance = Math.abs(normalized - ((Number)match).floatValue());
         } while(!(Math.min(distance, 360.0F - distance) <= 4.0F));

         Float snapped = (Float)match;
         // With no preset within 4 degrees, the wrapped angle is returned unsnapped, for example
         // 10 stays 10.
         if (snapped != null) {
            float angle = snapped.floatValue();
            if (angle == 360.0F) {
               angle = 0.0F;
            }

            normalized = angle;
         }

         return normalized;
      } else {
         // Infinite or NaN input resets the rotation to upright.
         return 0.0F;
      }
   }

   public static final GifTextOverlay sanitizeOverlay(GifTextOverlay overlay) {
      String content = normalizeText(overlay.getContent());
      int centerX = RangesKt.coerceIn(overlay.getCenterXPercent(), 0, 100);
      int centerY = RangesKt.coerceIn(overlay.getCenterYPercent(), 0, 100);
      // Font size is held to 4..300 px and stroke width to 0..20 px, which also bounds the padding
      // used in measuring.
      int fontSize = RangesKt.coerceIn(overlay.getFontSizePx(), 4, 300);
      float rotation = normalizeRotation(overlay.getRotationDegrees());
      // Masking with 16777215 keeps only the low 24 RGB bits, dropping any alpha byte; opacity
      // lives in the separate 0..100 percent fields.
      int textColor = overlay.getTextColorRgb() & 16777215;
      int textAlpha = RangesKt.coerceIn(overlay.getTextAlphaPercent(), 0, 100);
      int strokeColor = overlay.getStrokeColorRgb() & 16777215;
      int strokeAlpha = RangesKt.coerceIn(overlay.getStrokeAlphaPercent(), 0, 100);
      int strokeWidth = RangesKt.coerceIn(overlay.getStrokeWidthPx(), 0, 20);
      int backgroundColor = overlay.getBackgroundColorRgb() & 16777215;
      int backgroundAlpha = RangesKt.coerceIn(overlay.getBackgroundAlphaPercent(), 0, 100);
      Integer backgroundWidth = overlay.getBackgroundWidthPx();
      Integer sanitizedWidth;
      if (backgroundWidth != null) {
         // An explicit background size is raised to at least 1 px, while null still means no
         // explicit size.
         sanitizedWidth = Integer.valueOf(RangesKt.coerceAtLeast(backgroundWidth.intValue(), 1));
      } else {
         sanitizedWidth = null;
      }

      Integer backgroundHeight = overlay.getBackgroundHeightPx();
      Integer sanitizedHeight = null;
      if (backgroundHeight != null) {
         sanitizedHeight = Integer.valueOf(RangesKt.coerceAtLeast(backgroundHeight.intValue(), 1));
      }

      return GifTextOverlay.copy$default(
         overlay, 0L, content, centerX, centerY, fontSize, rotation, null, textColor, textAlpha, strokeColor, strokeAlpha, strokeWidth, backgroundColor, backgroundAlpha, sanitizedWidth, sanitizedHeight, 65, null
      );
   }
}
