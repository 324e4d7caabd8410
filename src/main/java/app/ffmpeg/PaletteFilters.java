/*
 * Builds FFmpeg filter-graph text for palette-based encoding. buildPaletteGenChain validates its
 * options and joins an optional rgba conversion, a palettegen filter and its extra options.
 * buildPaletteGraph turns the transparency mode into an alpha threshold and delegates to
 * buildPaletteUse, which checks pad labels against the two regexes and emits a paletteuse filter
 * between labelled inputs and an output. Invalid input raises IllegalArgumentException rather than
 * producing a malformed graph.
 */
package app.ffmpeg;

import java.util.ArrayList;
import java.util.List;

import G4.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public abstract class PaletteFilters {
   /**
    * Output labels allow letters, digits and underscores only.
    */
   public static final Regex identifierPattern;
   /**
    * Input labels also allow ':', so a stream specifier such as 0:v passes.
    */
   public static final Regex labelPattern;

   /**
    * Each set bit in defaults replaces one argument: bit 2 sets statsMode to Full, bit 4 sets
    * maxColors to null, bit 8 sets reserveTransparentIfNeeded to false; transparency has no
    * default.
    */
   public static String buildPaletteGenChain$default(PaletteMode transparency, SearchHistoryCapsulesState statsMode, Integer maxColors, boolean reserveTransparentIfNeeded, int defaults, Object unused) {
      if ((defaults & 2) != 0) {
         statsMode = SearchHistoryCapsulesState.Full;
      }

      if ((defaults & 4) != 0) {
         maxColors = null;
      }

      if ((defaults & 8) != 0) {
         reserveTransparentIfNeeded = false;
      }

      return buildPaletteGenChain(transparency, statsMode, maxColors, reserveTransparentIfNeeded);
   }

   public static final String buildPaletteGenChain(PaletteMode transparency, SearchHistoryCapsulesState statsMode, Integer maxColors, boolean reserveTransparentIfNeeded) {
      Intrinsics.checkNotNullParameter(transparency, "transparency");
      Intrinsics.checkNotNullParameter(statsMode, "statsMode");
      // Accepted limits are 2 to 256 inclusive; null omits the max_colors option.
      if (maxColors != null && !new IntRange(2, 256).contains(maxColors)) {
         throw new IllegalArgumentException("invalid GIF palette color limit".toString());
      } else if (maxColors != null && maxColors == 2 && transparency != PaletteMode.Opaque) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (!reserveTransparentIfNeeded || transparency == PaletteMode.Transparent && statsMode == SearchHistoryCapsulesState.Full) {
         String formatPrefix = buildFormatPrefix(transparency);
         String paletteGen = buildPaletteGen(transparency, statsMode);
         String options = "";
         String maxColorsOption;
         if (maxColors != null) {
            maxColorsOption = ":max_colors=" + maxColors;
            if (maxColorsOption != null) {
               options = maxColorsOption;
            }
         }

         if (reserveTransparentIfNeeded) {
            options = options + ":reserve_transparent_if_needed=1";
         }

         // Example: Transparent, Full, 64, true gives format=rgba,palettegen=stats_mode= followed
         // by Full's value, then
         // :reserve_transparent=1:max_colors=64:reserve_transparent_if_needed=1. The extra options
         // start with ':' because they continue palettegen's option list.
         return formatPrefix + paletteGen + options;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   /**
    * Bit 4 sets outputLabel to vout, bit 16 sets ditherMode to null and bit 32 sets
    * useDiffRectangle to false; the two input labels and transparency are always supplied.
    */
   public static String buildPaletteGraph$default(String colorInputLabel, String paletteInputLabel, String outputLabel, PaletteMode transparency, OperationState ditherMode, boolean useDiffRectangle, int defaults, Object unused) {
      if ((defaults & 4) != 0) {
         outputLabel = "vout";
      }

      if ((defaults & 16) != 0) {
         ditherMode = null;
      }

      if ((defaults & 32) != 0) {
         useDiffRectangle = false;
      }

      return buildPaletteGraph(colorInputLabel, paletteInputLabel, outputLabel, transparency, ditherMode, useDiffRectangle);
   }

   public static final String buildPaletteGraph(String colorInputLabel, String paletteInputLabel, String outputLabel, PaletteMode transparency, OperationState ditherMode, boolean useDiffRectangle) {
      Intrinsics.checkNotNullParameter(colorInputLabel, "colorInputLabel");
      Intrinsics.checkNotNullParameter(paletteInputLabel, "paletteInputLabel");
      Intrinsics.checkNotNullParameter(outputLabel, "outputLabel");
      Intrinsics.checkNotNullParameter(transparency, "transparency");
      Integer alphaThreshold;
      // Only Transparent gets an alpha threshold. 128 is the midpoint of the 0–255 range that
      // requireValidAlphaThreshold accepts; other modes pass null, so paletteuse gets no
      // alpha_threshold option.
      if (transparency == PaletteMode.Transparent) {
         alphaThreshold = 128;
      } else {
         alphaThreshold = null;
      }

      return buildPaletteUse(colorInputLabel, paletteInputLabel, outputLabel, alphaThreshold, ditherMode, useDiffRectangle);
   }

   public static final String buildPaletteUse(String colorInputLabel, String paletteInputLabel, String outputLabel, Integer alphaThreshold, OperationState ditherMode, boolean useDiffRectangle) {
      Intrinsics.checkNotNullParameter(colorInputLabel, "colorInputLabel");
      Intrinsics.checkNotNullParameter(paletteInputLabel, "paletteInputLabel");
      Intrinsics.checkNotNullParameter(outputLabel, "outputLabel");
      // Inputs are checked against the wider label pattern and the output against the stricter
      // identifier pattern, so no label can carry brackets, commas or spaces into the graph.
      requireValidLabel(colorInputLabel, "colorInputLabel");
      requireValidLabel(paletteInputLabel, "paletteInputLabel");
      requireValidIdentifier(outputLabel, "outputLabel");
      requireValidAlphaThreshold(alphaThreshold);
      List options = (List)(new ArrayList());
      if (alphaThreshold != null) {
         options.add("alpha_threshold=" + alphaThreshold);
      }

      if (ditherMode != null) {
         options.add("dither=" + ditherMode.getValue());
      }

      if (useDiffRectangle) {
         options.add("diff_mode=rectangle");
      }

      // Joins the collected options with ':'; an empty list yields an empty string.
      String optionsText = CollectionsKt.joinToString$default((Iterable)options, ":", (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (Function1)null, 62, (Object)null);
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      builder.append(colorInputLabel);
      builder.append("][");
      builder.append(paletteInputLabel);
      builder.append("]paletteuse");
      // With no options the filter is written bare, as [a][b]paletteuse[vout]. Example: inputs 0:v
      // and pal, output vout, threshold 128, no dither and no rectangle give
      // [0:v][pal]paletteuse=alpha_threshold=128[vout].
      if (optionsText.length() > 0) {
         builder.append("=" + optionsText);
      }

      builder.append('[');
      builder.append(outputLabel);
      builder.append(']');
      return builder.toString();
   }

   public static final String buildPaletteGen(PaletteMode transparency, SearchHistoryCapsulesState statsMode) {
      StringBuilder builder = new StringBuilder();
      builder.append("palettegen=stats_mode=");
      builder.append(statsMode.getValue());
      builder.append(":reserve_transparent=");
      String reserveTransparent;
      // Only Transparent reserves a palette entry for transparency; every other mode writes 0.
      if (transparency == PaletteMode.Transparent) {
         reserveTransparent = "1";
      } else {
         reserveTransparent = "0";
      }

      builder.append(reserveTransparent);
      return builder.toString();
   }

   public static final String buildFormatPrefix(PaletteMode transparency) {
      String prefix;
      // Transparent input is converted to rgba first so palettegen sees an alpha channel; other
      // modes add no conversion.
      if (transparency == PaletteMode.Transparent) {
         prefix = "format=rgba,";
      } else {
         prefix = "";
      }

      return prefix;
   }

   /**
    * The regex must match the whole value, and '+' needs at least one character, so an empty value
    * fails with both the name and the value in the message.
    */
   public static final void requireValidLabel(String value, String name) {
      if (!labelPattern.matches((CharSequence)value)) {
         String message = "invalid " + name + ": " + value;
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static final void requireValidIdentifier(String value, String name) {
      if (!identifierPattern.matches((CharSequence)value)) {
         String message = "invalid " + name + ": " + value;
         throw new IllegalArgumentException(message.toString());
      }
   }

   public static final void requireValidAlphaThreshold(Integer alphaThreshold) {
      // null means no threshold and passes; any other value must lie in 0 to 255 inclusive.
      if (alphaThreshold != null && !(new IntRange(0, 255)).contains(alphaThreshold)) {
         String message = "alphaThreshold must be between 0 and 255".toString();
         throw new IllegalArgumentException(message);
      }
   }

   static {
      identifierPattern = new Regex("[A-Za-z0-9_]+");
      labelPattern = new Regex("[A-Za-z0-9_:]+");
   }
}
