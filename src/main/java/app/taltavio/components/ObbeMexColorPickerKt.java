/*
 * Builds a column with an optional Caption-style label above ColorPickerComposables.MmColorPicker
 * and forwards the color, callbacks, action settings and palette to it. Each of the seven
 * arguments gets a 3-bit field in dirty. showAction, onAction and actionLabel default to false,
 * null and null, and colors defaults to the palette read through
 * ColorPickerComposables.getLocalColorPalette(). The values resolved here are what the restart
 * lambda captures and passes back in as explicit arguments.
 */
package app.taltavio.components;

import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutModifierFactory;
import app.layout.MeasurePolicy;

import app.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.node.Identity;

import app.ui.AppTheme;
import app.ui.ColorPickerComposables;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;

import app.scope.ColumnScope;

/**
 * Holds the ObbeMexColorPicker composable and the entry point that runs it again when its
 * recompose scope is invalidated.
 */
public abstract class ObbeMexColorPickerKt {
   /**
    * label may be null, in which case no text is emitted; onColorChange is checked non-null before
    * anything else runs.
    */
   public static final void ObbeMexColorPicker(String label, int color, Function1<? super Integer, Unit> onColorChange, boolean showAction, Function0<Unit> onAction, String actionLabel, List<Integer> colors, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onColorChange, "onColorChange");
      Composer currentComposer = composer.q(-996679236);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (currentComposer.T(label) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= currentComposer.i(color) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= currentComposer.l(onColorChange) ? 256 : 128;
      }

      int showActionDefault = defaults & 8;
      if (showActionDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= currentComposer.c(showAction) ? 2048 : 1024;
      }

      int onActionDefault = defaults & 16;
      Function0<Unit> currentOnAction = onAction;
      if (onActionDefault != 0) {
         dirty |= 49152;
      } else if ((changed & 49152) == 0) {
         dirty |= currentComposer.l(onAction) ? 16384 : 8192;
      }

      int actionLabelDefault = defaults & 32;
      String currentActionLabel = actionLabel;
      if (actionLabelDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= currentComposer.T(actionLabel) ? 131072 : 65536;
      }

      List<Integer> currentColors = colors;
      if ((changed & 1572864) == 0) {
         // colors has no separate default value: when bit 6 of defaults is set, or l(colors)
         // returns false, the field gets 524288, and it gets 1048576 only for a supplied list for
         // which l returns true.
         dirty |= (defaults & 64) == 0 && currentComposer.l(colors) ? 1048576 : 524288;
      }

      // 599186 is the sum of every field's low value (2, 16, 128, 1024, 8192, 65536, 524288). The
      // skip therefore needs bit 0 clear, all seven low bits set and u() true. Defaulted values
      // such as 3072 also pass, because 3072 & 599187 is 1024.
      if ((599187 & dirty) == 599186 && currentComposer.u()) {
         currentComposer.D();
      } else {
         currentComposer.p();
         // When bit 0 of changed is set and I() is false, the defaults are not applied again and
         // the arguments are used as given; on a restart these are the values resolved on an
         // earlier pass.
         if ((changed & 1) != 0 && !currentComposer.I()) {
            currentComposer.D();
            if ((defaults & 64) != 0) {
               dirty &= ~3670016;
            }
         } else {
            if (showActionDefault != 0) {
               showAction = false;
            }

            if (onActionDefault != 0) {
               currentOnAction = null;
            }

            if (actionLabelDefault != 0) {
               currentActionLabel = null;
            }

            if ((defaults & 64) != 0) {
               // Fall back to the palette provided by the surrounding composition.
               currentColors = (List<Integer>) currentComposer.s(ColorPickerComposables.getLocalColorPalette());
               // Clearing bits 19–21 (3670016 = 524288 + 1048576 + 2097152) zeroes the colors
               // field whenever the palette default is in use, so MmColorPicker receives zero for
               // colors.
               dirty &= ~3670016;
            }
         }

         currentComposer.S();
         if (ComposerKt.I()) {
            ComposerKt.U(-996679236, dirty, -1, "com.example.fire.taltavio.components.ObbeMexColorPicker (ObbeMexColorPicker.kt:22)");
         }

         Arrangement.HorizontalOrVertical spacedArrangement = Arrangement.a.o(Spacing.INSTANCE.getS(currentComposer, Spacing.$stable));
         currentComposer.e(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.a(spacedArrangement, Alignment.a.k(), currentComposer, 0);
         currentComposer.e(-1323940314);
         int compositeKeyHash = CompositeKeyHash.a(currentComposer, 0);
         CompositionLocalMap localMap = currentComposer.H();
         Identity.Companion node = Identity.N;
         Function0 factory = node.a();
         Function3 materializer = LayoutModifierFactory.a(modifier);
         if (currentComposer.v() == null) {
            CompositeKeyHash.d();
         }

         currentComposer.t();
         if (currentComposer.n()) {
            currentComposer.F(factory);
         } else {
            currentComposer.J();
         }

         Composer updater = ComposerUpdater.a(currentComposer);
         ComposerUpdater.b(updater, measurePolicy, node.c());
         ComposerUpdater.b(updater, localMap, node.e());
         Function2 setCompositeKeyHash = node.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.f(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(ApplierHelper.a(ApplierHelper.b(currentComposer)), currentComposer, 0);
         currentComposer.e(2058660585);
         ColumnScope columnScope = ColumnScope.a;
         currentComposer.e(-1003490155);
         // A null label emits nothing, but the e(-1003490155)/P() pair around this check runs
         // either way.
         if (label != null) {
            MmComponents.mmText(label, null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getSecondaryTextColor(currentComposer, AppTheme.$stable), 0, currentComposer, 384, 42);
         }

         currentComposer.P();
         // Each field moves to the 3-bit position of the matching argument in the call. color and
         // onColorChange shift down 3 under mask 126, and colors shifts down 6 to bits 13–15 for
         // argument index 4. showAction and onAction each shift up 6, to indexes 5 and 6, and
         // actionLabel shifts up 9 to index 8. label's field is dropped because label is not
         // passed.
         int shifted = dirty << 6;
         ColorPickerComposables.MmColorPicker(color, onColorChange, null, null, currentColors, showAction, currentOnAction, false, currentActionLabel, false, null, currentComposer, dirty >> 3 & 126 | dirty >> 6 & 57344 | 458752 & shifted | shifted & 3670016 | dirty << 9 & 234881024, 0, 1676);
         currentComposer.P();
         currentComposer.Q();
         currentComposer.P();
         currentComposer.P();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // Captures showAction, onAction, actionLabel and colors after defaults are resolved, so a
      // restart hands back the palette that was already read.
      RecomposeScope scope = currentComposer.y();
      if (scope != null) {
         boolean finalShowAction = showAction;
         Function0<Unit> finalOnAction = currentOnAction;
         String finalActionLabel = currentActionLabel;
         List<Integer> finalColors = currentColors;
         scope.a((nextComposer, nextForce) -> restartObbeMexColorPicker(label, color, onColorChange, finalShowAction, finalOnAction, finalActionLabel, finalColors, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated.
   public static final Unit restartObbeMexColorPicker(String label, int color, Function1<? super Integer, Unit> onColorChange, boolean showAction, Function0<Unit> onAction, String actionLabel, List<Integer> colors, int changed, int defaults, Composer composer, int force) {
      // defaults is passed unchanged, so a restart for which I() is true resolves the defaulted
      // arguments again.
      ObbeMexColorPicker(label, color, onColorChange, showAction, onAction, actionLabel, colors, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
