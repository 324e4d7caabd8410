/*
 * Builds one ColorSet from a SchemeColors palette and a LineSpec. Scheme values are converted to
 * Compose color longs, grouped three at a time into ColorValues, and four ColorValues make one
 * SelectionStateColors. Most later sets are edits of earlier ones made with
 * copyWithDefaults$default, so changing a base triple also changes every set derived from it.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorSchemeMapper implements ColorMapping {
   public static final ColorSchemeMapper INSTANCE = new ColorSchemeMapper();

   @Override
   public ColorSet map(SchemeColors scheme, LineSpec line) {
      Color.Companion colors = Color.Companion;
      long transparent = colors.d();
      long primary = ColorKt.Color(scheme.getPrimary());
      long onPrimary = ColorKt.Color(scheme.getOnPrimary());
      long surface = ColorKt.Color(scheme.getSurface());
      long surfaceVariant = ColorKt.Color(scheme.getSurfaceVariant());
      long onSurface = ColorKt.Color(scheme.getOnSurface());
      ColorValues primaryValues = new ColorValues(primary, onSurface, primary, null);
      ColorValues onPrimaryValues = new ColorValues(transparent, transparent, onPrimary, null);
      ColorValues surfaceValues = new ColorValues(surface, surfaceVariant, surface, null);
      ColorValues surfaceOnlyValues = new ColorValues(transparent, transparent, surface, null);
      // baseColors is the source for surfaceColors and overlayColors below, so its four triples
      // reach three of the eight returned sets.
      SelectionStateColors baseColors = new SelectionStateColors(primaryValues, onPrimaryValues, surfaceValues, surfaceOnlyValues);
      long primaryContainer = ColorKt.Color(scheme.getPrimaryContainer());
      long onPrimaryContainer = ColorKt.Color(scheme.getOnPrimaryContainer());
      ColorValues containerValues = new ColorValues(primaryContainer, onPrimaryContainer, surface, null);
      // The int mask marks which arguments are 0L or null placeholders left at their defaults; 5
      // is binary 101, so the first and third are defaulted and only the second, onPrimary, is
      // given.
      ColorValues containerOnPrimary = ColorValues.copyWithDefaults$default(containerValues, 0L, onPrimary, 0L, 5, null);
      // lineColor comes from the scheme as a long already, chosen by the line's kind, while the
      // other entries go through ColorKt.Color.
      long lineColor = scheme.getLineColor(line.getKind());
      long accent = ColorKt.Color(scheme.getAccent());
      long outlineVariant = ColorKt.Color(scheme.getOutlineVariant());
      ColorValues lineValues = new ColorValues(lineColor, accent, outlineVariant, null);
      ColorValues surfaceOnPrimary = ColorValues.copyWithDefaults$default(surfaceValues, 0L, onPrimary, 0L, 5, null);
      SelectionStateColors lineColors = new SelectionStateColors(lineValues, containerValues, surfaceOnPrimary, containerOnPrimary);
      // Inner mask 2 defaults only the second value and sets the first and third to transparent;
      // outer mask 5 keeps lineColors' first and third slots and replaces the second and fourth.
      SelectionStateColors transparentLineColors = SelectionStateColors.copyWithDefaults$default(lineColors, null, ColorValues.copyWithDefaults$default(containerValues, transparent, 0L, transparent, 2, null), null, ColorValues.copyWithDefaults$default(containerOnPrimary, transparent, 0L, transparent, 2, null), 5, null);
      long outlineBorder = ColorKt.Color(scheme.getOutlineVariant());
      long outlineContent = ColorKt.Color(scheme.getOutlineVariant());
      ColorValues outlineValues = new ColorValues(transparent, outlineBorder, outlineContent, null);
      long variantBorder = ColorKt.Color(scheme.getSurfaceVariant());
      ColorValues variantValues = new ColorValues(transparent, variantBorder, transparent, null);
      ColorValues onPrimarySurface = new ColorValues(transparent, onPrimary, surface, null);
      ColorValues onPrimaryOnly = new ColorValues(transparent, onPrimary, transparent, null);
      SelectionStateColors outlineColors = new SelectionStateColors(outlineValues, variantValues, onPrimarySurface, onPrimaryOnly);
      long containerContent = ColorKt.Color(scheme.getOnPrimaryContainer());
      // Mask 5 keeps the first and third slots of baseColors and swaps in new triples built from
      // surface and onPrimary for the second and fourth.
      SelectionStateColors surfaceColors = SelectionStateColors.copyWithDefaults$default(baseColors, null, new ColorValues(surface, containerContent, onPrimary, null), null, new ColorValues(surface, surfaceVariant, onPrimary, null), 5, null);
      // Mask 14, binary 1110, leaves the last three float arguments at their defaults, so
      // line.getAlpha() is the only explicit value after the base color.
      long overlay = Color.o(colors.a(), line.getAlpha(), 0.0F, 0.0F, 0.0F, 14, null);
      long overlayContent = colors.f();
      // Mask 13, binary 1101, replaces only the second slot of baseColors with the overlay triple.
      SelectionStateColors overlayColors = SelectionStateColors.copyWithDefaults$default(baseColors, null, new ColorValues(overlay, transparent, overlayContent, null), null, null, 13, null);
      // Mask 3 keeps the first two values of each source triple and sets only the third to
      // transparent.
      ColorValues primaryNoBorder = ColorValues.copyWithDefaults$default(primaryValues, 0L, 0L, transparent, 3, null);
      ColorValues containerNoBorder = ColorValues.copyWithDefaults$default(containerValues, 0L, 0L, transparent, 3, null);
      ColorValues surfaceNoBorder = ColorValues.copyWithDefaults$default(surfaceValues, 0L, 0L, transparent, 3, null);
      ColorValues containerOnPrimaryNoBorder = ColorValues.copyWithDefaults$default(containerOnPrimary, 0L, 0L, transparent, 3, null);
      SelectionStateColors borderlessColors = new SelectionStateColors(primaryNoBorder, containerNoBorder, surfaceNoBorder, containerOnPrimaryNoBorder);
      // Outer mask 14 replaces only the first slot of outlineColors; inner mask 6 replaces only
      // the first value of lineValues, computed by ColorKt.g from lineValues' border and the
      // scheme's disabled color.
      SelectionStateColors disabledColors = SelectionStateColors.copyWithDefaults$default(outlineColors, ColorValues.copyWithDefaults$default(lineValues, ColorKt.g(lineValues.getBorder(), ColorKt.Color(scheme.getDisabled())), 0L, 0L, 6, null), null, null, null, 14, null);
      // Arguments are positional and all of one type, so swapping two of the eight sets still
      // compiles and only shows up as wrong colors.
      return new ColorSet(surfaceColors, baseColors, overlayColors, borderlessColors, lineColors, transparentLineColors, outlineColors, disabledColors);
   }
}
