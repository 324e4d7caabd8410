/*
 * Composable functions that show a label beside a row of value-and-caption metrics, on a
 * background built from the card corner radius and surface color. GifSourceInfoRow checks its
 * arguments and returns without emitting anything when the metric list is empty. Otherwise it
 * builds a column holding a row of GifSourceInfoLabel followed by GifSourceInfoMetrics, which
 * emits one GifSourceInfoMetricView per list entry. Each composable packs per-argument change
 * information into an int, dirty, and skips its body when that mask shows no change and
 * currentComposer.u() is true. Each also registers a restart method that calls it again with the
 * same arguments and with bit 0 of changed set.
 */
package app.taltavio.components;

import app.text.TextOverflow;

import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScope;

import kotlin.Unit;
import app.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutModifierFactory;
import app.layout.MeasurePolicy;

import app.shape.RoundedCornerShapeKt;

import app.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import app.node.Identity;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TextStyleType;

import app.scope.ColumnScope;
import app.scope.RowScope;
import app.scope.RowScopeInstance;

public abstract class GifSourceInfoRowKt {
   /**
    * Passes text to MmComponents.mmText in Body style with the secondary text color. Bits 1–3 of
    * dirty hold the text field and bits 4–6 the modifier field. Each field gets 4 when
    * currentComposer.T returns true for the argument and 2 otherwise; a defaulted argument gets 6
    * or 48 instead.
    */
   public static final void GifSourceInfoLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer currentComposer = composer.q(-348231584);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (currentComposer.T(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= currentComposer.T(modifier) ? 32 : 16;
      }

      // Mask 19 keeps bit 0 plus the low bit of each field, so the result is 18 only for an even
      // dirty whose text field is 2 or 6 and whose modifier field is 16 or 48. Example:
      // GifSourceInfoRow passes defaults 2, so unchanged text gives 2 | 48 = 50 and 50 & 19 = 18,
      // which allows the skip; changed text gives 52, and 52 & 19 = 16 runs the body.
      if ((dirty & 19) == 18 && currentComposer.u()) {
         currentComposer.D();
      } else {
         if (modifierDefault != 0) {
            // The default is substituted only in the non-skip branch; the value held here is the
            // one the restart lambda below captures.
            modifier = Modifier.Companion;
         }

         if (ComposerKt.I()) {
            ComposerKt.U(-348231584, dirty, -1, "com.example.fire.taltavio.components.GifSourceInfoLabel (GifSourceInfoRow.kt:60)");
         }

         // Forwards only this call's text field (dirty & 14) and modifier field (dirty & 112); the
         // rest of the flag argument is a fixed constant.
         MmComponents.mmText(text, modifier, TextStyleType.Body, 1, AppTheme.INSTANCE.getSecondaryTextColor(currentComposer, AppTheme.$stable), TextOverflow.a.b(), currentComposer, dirty & 14 | 200064 | dirty & 112, 0);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // changed and defaults are handed to the restart unchanged, so a defaulted modifier is
      // resolved the same way on the next run.
      RecomposeScope scope = currentComposer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;
         scope.a((nextComposer, nextForce) -> restartGifSourceInfoLabel(text, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated.
   public static final Unit restartGifSourceInfoLabel(String text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      // Bit 0 is or-ed into changed before it goes through ChangedFlags.a, and the force argument
      // is not used.
      GifSourceInfoLabel(text, modifier, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Stacks metric's value above its label in a column aligned by Alignment.a.g(). metric is not
    * null-checked, so a null metric fails at getValue once the body runs.
    */
   public static final void GifSourceInfoMetricView(GifSourceInfoMetric metric, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer currentComposer = composer.q(161411589);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (currentComposer.T(metric) ? 4 : 2) | changed;
      }

      int modifierDefault = 2 & defaults;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= currentComposer.T(modifier) ? 32 : 16;
      }

      if ((dirty & 19) == 18 && currentComposer.u()) {
         currentComposer.D();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.I()) {
            ComposerKt.U(161411589, dirty, -1, "com.example.fire.taltavio.components.GifSourceInfoMetricView (GifSourceInfoRow.kt:93)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.a.g();
         currentComposer.e(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, currentComposer, 48);
         currentComposer.e(-1323940314);
         int compositeKeyHash = CompositeKeyHash.a(currentComposer, 0);
         CompositionLocalMap localMap = currentComposer.H();
         Identity.Companion node = Identity.N;
         Function0 factory = node.a();
         Function3 materializer = LayoutModifierFactory.a(currentModifier);
         if (currentComposer.v() == null) {
            CompositeKeyHash.d();
         }

         currentComposer.t();
         if (currentComposer.n()) {
            currentComposer.F(factory);
         } else {
            currentComposer.J();
         }

         // measurePolicy and localMap are written through ComposerUpdater.b on every run. The key
         // hash is written through K and f only when updater.n() is true or g() returns a value
         // different from the hash just computed, so an unchanged hash causes no write.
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
         String value = metric.getValue();
         TextStyleType valueStyle = TextStyleType.Body;
         Integer valueColor = metric.getValueColorArgb();
         currentComposer.e(-1945142012);
         // A null valueColorArgb falls back to the theme's primary text color; otherwise the
         // stored int is passed straight to mmText, for example 0xFF00FF00 for that metric's
         // value.
         int color = valueColor == null ? AppTheme.INSTANCE.getPrimaryTextColor(currentComposer, AppTheme.$stable) : valueColor.intValue();
         currentComposer.P();
         TextOverflow.Companion overflow = TextOverflow.a;
         // The value and the label both go through mmText with 1 and overflow.b() and no modifier;
         // the label differs only in using Caption style and the tertiary text color.
         MmComponents.mmText(value, null, valueStyle, 1, color, overflow.b(), currentComposer, 200064, 2);
         MmComponents.mmText(metric.getLabel(), null, TextStyleType.Caption, 1, AppTheme.INSTANCE.getTertiaryTextColor(currentComposer, AppTheme.$stable), overflow.b(), currentComposer, 200064, 2);
         // The trailing P()/Q() calls match the e(...) and t() calls above one for one in reverse
         // order, with a Q() for the t() and a P() for each e(...).
         currentComposer.P();
         currentComposer.Q();
         currentComposer.P();
         currentComposer.P();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      RecomposeScope scope = currentComposer.y();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         scope.a((nextComposer, nextForce) -> restartGifSourceInfoMetricView(metric, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated.
   public static final Unit restartGifSourceInfoMetricView(GifSourceInfoMetric metric, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      GifSourceInfoMetricView(metric, modifier, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Places the metrics in a row that receives modifier through SizeKt.h and an arrangement built
    * by Arrangement.a.o from the S spacing. An empty list emits the row with no children, and a
    * null list fails at iterator() once the body runs.
    */
   public static final void GifSourceInfoMetrics(List<GifSourceInfoMetric> metrics, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer currentComposer = composer.q(-321836802);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (currentComposer.l(metrics) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= currentComposer.T(modifier) ? 32 : 16;
      }

      if ((dirty & 19) == 18 && currentComposer.u()) {
         currentComposer.D();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.I()) {
            ComposerKt.U(-321836802, dirty, -1, "com.example.fire.taltavio.components.GifSourceInfoMetrics (GifSourceInfoRow.kt:75)");
         }

         Modifier rowModifier = SizeKt.h(modifier, 0.0F, 1, null);
         Arrangement.HorizontalOrVertical spacedArrangement = Arrangement.a.o(Spacing.INSTANCE.getS(currentComposer, Spacing.$stable));
         currentComposer.e(693286680);
         MeasurePolicy measurePolicy = RowKt.a(spacedArrangement, Alignment.a.l(), currentComposer, 0);
         currentComposer.e(-1323940314);
         int compositeKeyHash = CompositeKeyHash.a(currentComposer, 0);
         CompositionLocalMap localMap = currentComposer.H();
         Identity.Companion node = Identity.N;
         Function0 factory = node.a();
         Function3 materializer = LayoutModifierFactory.a(rowModifier);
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
         RowScopeInstance rowScope = RowScopeInstance.a;
         currentComposer.e(352439646);
         // Each view is called with changed 0 and defaults 0, so it builds its own dirty from
         // T(metric) and T(modifier) instead of inheriting this mask. Every entry receives the
         // same kind of modifier, built by RowScope.d with 1.0F.
         Iterator<GifSourceInfoMetric> iterator = metrics.iterator();
         while (iterator.hasNext()) {
            GifSourceInfoMetricView(iterator.next(), RowScope.d(rowScope, Modifier.Companion, 1.0F, false, 2, null), currentComposer, 0, 0);
         }

         currentComposer.P();
         currentComposer.P();
         currentComposer.Q();
         currentComposer.P();
         currentComposer.P();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      RecomposeScope scope = currentComposer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;
         scope.a((nextComposer, nextForce) -> restartGifSourceInfoMetrics(metrics, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
      }

   }

   // Re-runs the composable when its recompose scope is invalidated.
   public static final Unit restartGifSourceInfoMetrics(List<GifSourceInfoMetric> metrics, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      GifSourceInfoMetrics(metrics, modifier, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * label and metrics must be non-null, because Intrinsics.checkNotNullParameter throws before
    * anything is emitted; only modifier can be defaulted, through bit 2 of defaults. The fields
    * are label in bits 1–3, metrics in bits 4–6 and modifier in bits 7–9. With all three unchanged
    * and no defaults, dirty is 2 | 16 | 128 = 146, the value the 147-mask test compares against.
    */
   public static final void GifSourceInfoRow(String label, List<GifSourceInfoMetric> metrics, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(metrics, "metrics");
      Composer currentComposer = composer.q(-1493464024);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (currentComposer.T(label) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= currentComposer.l(metrics) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= currentComposer.T(modifier) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && currentComposer.u()) {
         currentComposer.D();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.I()) {
            ComposerKt.U(-1493464024, dirty, -1, "com.example.fire.taltavio.components.GifSourceInfoRow (GifSourceInfoRow.kt:33)");
         }

         // Nothing is drawn when there are no metrics.
         if (metrics.isEmpty()) {
            // Calls ComposerKt.T under the same ComposerKt.I() check as the ComposerKt.U call
            // above, as the full path does at its end, before returning early.
            if (ComposerKt.I()) {
               ComposerKt.T();
            }

            // This path registers its own restart method and returns, so the registration at the
            // end of the method is not reached. The restarted call checks metrics.isEmpty() again
            // on the same list reference.
            RecomposeScope scope = currentComposer.y();
            if (scope != null) {
               Modifier finalModifier = currentModifier;
               scope.a((nextComposer, nextForce) -> restartGifSourceInfoRowWhenEmpty(label, metrics, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
            }

            return;
         }

         // Passes the filled modifier through ClipKt.a with RoundedCornerShapeKt.c of the card
         // corner radius, then through BackgroundKt.d with the surface color. The next step adds
         // padding from the Xs and S spacing.
         Modifier cardModifier = BackgroundKt.d(ClipKt.a(SizeKt.h(currentModifier, 0.0F, 1, null), RoundedCornerShapeKt.c(AppShapes.INSTANCE.getCardCornerRadius((F.l_2) currentComposer, AppShapes.$stable))), SurfaceTokens.INSTANCE.getSurface(currentComposer, SurfaceTokens.$stable), null, 2, null);
         Spacing spacing = Spacing.INSTANCE;
         int spacingStable = Spacing.$stable;
         Modifier paddedModifier = PaddingKt.j(cardModifier, spacing.getXs(currentComposer, spacingStable), spacing.getS(currentComposer, spacingStable));
         Arrangement arrangement = Arrangement.a;
         // The outer column's arrangement uses M spacing and the inner row's uses Xs; the row is
         // the column's only child.
         Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(spacing.getM(currentComposer, spacingStable));
         currentComposer.e(-483455358);
         Alignment.Companion alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), currentComposer, 0);
         currentComposer.e(-1323940314);
         int columnKeyHash = CompositeKeyHash.a(currentComposer, 0);
         CompositionLocalMap columnLocals = currentComposer.H();
         Identity.Companion node = Identity.N;
         Function0 columnFactory = node.a();
         Function3 columnMaterializer = LayoutModifierFactory.a(paddedModifier);
         if (currentComposer.v() == null) {
            CompositeKeyHash.d();
         }

         currentComposer.t();
         if (currentComposer.n()) {
            currentComposer.F(columnFactory);
         } else {
            currentComposer.J();
         }

         Composer columnUpdater = ComposerUpdater.a(currentComposer);
         ComposerUpdater.b(columnUpdater, columnPolicy, node.c());
         ComposerUpdater.b(columnUpdater, columnLocals, node.e());
         Function2 setColumnKeyHash = node.b();
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.f(columnKeyHash, setColumnKeyHash);
         }

         columnMaterializer.invoke(ApplierHelper.a(ApplierHelper.b(currentComposer)), currentComposer, 0);
         currentComposer.e(2058660585);
         ColumnScope columnScope = ColumnScope.a;
         Alignment.Vertical verticalAlignment = alignment.i();
         Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(spacing.getXs(currentComposer, spacingStable));
         currentComposer.e(693286680);
         Modifier.Companion rowModifier = Modifier.Companion;
         MeasurePolicy rowPolicy = RowKt.a(rowArrangement, verticalAlignment, currentComposer, 48);
         currentComposer.e(-1323940314);
         int rowKeyHash = CompositeKeyHash.a(currentComposer, 0);
         CompositionLocalMap rowLocals = currentComposer.H();
         Function0 rowFactory = node.a();
         Function3 rowMaterializer = LayoutModifierFactory.a(rowModifier);
         if (currentComposer.v() == null) {
            CompositeKeyHash.d();
         }

         currentComposer.t();
         if (currentComposer.n()) {
            currentComposer.F(rowFactory);
         } else {
            currentComposer.J();
         }

         Composer rowUpdater = ComposerUpdater.a(currentComposer);
         ComposerUpdater.b(rowUpdater, rowPolicy, node.c());
         ComposerUpdater.b(rowUpdater, rowLocals, node.e());
         Function2 setRowKeyHash = node.b();
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.f(rowKeyHash, setRowKeyHash);
         }

         rowMaterializer.invoke(ApplierHelper.a(ApplierHelper.b(currentComposer)), currentComposer, 0);
         currentComposer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.a;
         // dirty & 14 passes the label field through unchanged, and defaults 2 leaves the label's
         // own modifier at its default.
         GifSourceInfoLabel(label, null, currentComposer, dirty & 14, 2);
         // dirty >> 3 & 14 moves the metrics field from bits 4–6 down to bits 1–3, the position of
         // GifSourceInfoMetrics' first argument; for example 32 becomes 4. Its modifier is built
         // by RowScope.d from the row's Modifier.Companion with 1.0F.
         GifSourceInfoMetrics(metrics, RowScope.d(rowScope, rowModifier, 1.0F, false, 2, null), currentComposer, dirty >> 3 & 14, 0);
         // The eight closing calls mirror the eight e(...)/t() calls of the column and the row in
         // reverse order; keep them in step if the nesting changes.
         currentComposer.P();
         currentComposer.Q();
         currentComposer.P();
         currentComposer.P();
         currentComposer.P();
         currentComposer.Q();
         currentComposer.P();
         currentComposer.P();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // The full and skipped paths both capture the resolved modifier here; only the empty path
      // registers restartGifSourceInfoRowWhenEmpty instead.
      Modifier finalModifier = currentModifier;
      RecomposeScope scope = currentComposer.y();
      if (scope != null) {
         scope.a((nextComposer, nextForce) -> restartGifSourceInfoRow(label, metrics, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) nextForce));
      }

   }

   // Re-runs the composable after it returned early without metrics.
   public static final Unit restartGifSourceInfoRowWhenEmpty(String label, List<GifSourceInfoMetric> metrics, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      // Does the same as restartGifSourceInfoRow; it differs only in being the method registered
      // by the empty path.
      GifSourceInfoRow(label, metrics, modifier, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   // Re-runs the composable when its recompose scope is invalidated.
   public static final Unit restartGifSourceInfoRow(String label, List<GifSourceInfoMetric> metrics, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      GifSourceInfoRow(label, metrics, modifier, composer, ChangedFlags.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
