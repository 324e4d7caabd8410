/*
 * Builds and shows a one-line caption describing a cloud task's output contract. The format comes
 * first, then the resolution, and for animated output the duration and frame count; the parts are
 * joined with " · ". CloudTaskOutputDetails is a Compose function inside a restart group, so it
 * can skip work when the contract has not changed. The lambda registered at the end re-runs the
 * same function when the scope recomposes. When no part applies, nothing is drawn at all.
 */
package app.cloud.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.taltavio.strings.TaltaVioStrings;

import app.media.MediaDetailsKt;

import app.core.AppLocale;

import app.ui.AppTheme;
import app.ui.CompositionLocals;
import app.ui.MmComponents;
import app.ui.TextStyleType;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import G4.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CloudTaskOutputDetailsKt {
   /**
    * The changed bits carry the caller's knowledge of the parameter. When bits 1-2 (mask 6) are
    * unset, the composer is asked, and dirty records 4 for a changed contract or 2 for an
    * unchanged one.
    */
   public static final void CloudTaskOutputDetails(CloudTaskOutputContract contract, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(contract, "contract");
      Composer group = composer.startRestartGroup(-1533861978);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (group.changed(contract) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The function skips only when the contract is known unchanged (low bits equal 2) and the
      // composer allows skipping. The restart group still has to be ended below.
      if ((dirty & 3) == 2 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1533861978, dirty, -1, "com.drarinex.fire.taltavio.cloud.CloudTaskOutputDetails (CloudTaskOutputDetails.kt:12)");
         }

         group.startReplaceableGroup(895138510);
         // The parts are collected in display order; each one is added only if its own condition
         // holds.
         List parts = kotlin.collections.CollectionsKt.createListBuilder();
         if (!StringsKt.isBlank(contract.getFormat())) {
            parts.add(contract.getFormat());
         }

         group.startReplaceableGroup(895140779);
         // A zero or negative width or height leaves out the resolution, because both values are
         // needed to format it. The resolution text depends on the app locale read from the
         // composition.
         if (contract.getWidth() > 0 && contract.getHeight() > 0) {
            parts.add(MediaDetailsKt.formatResolution(contract.getWidth(), contract.getHeight(), (AppLocale)group.consume(CompositionLocals.getLocalAppLocale())));
         }

         group.endReplaceableGroup();
         group.startReplaceableGroup(895146161);
         // Duration and frame count are shown only when animated is exactly TRUE, so a null
         // animated flag is treated like false.
         if (Intrinsics.areEqual(contract.getAnimated(), Boolean.TRUE)) {
            Number duration = contract.getDurationMs();
            // A null or non-positive duration is set to null so that the text below is skipped.
            // For example, 0 ms shows nothing, while 1500 ms adds the duration text.
            if (!(duration != null && duration.longValue() > 0L)) {
               duration = null;
            }

            group.startReplaceableGroup(-615994271);
            if (duration != null) {
               parts.add(TaltaVioStrings.INSTANCE.gifInfoDuration(duration.longValue(), group, 48));
            }

            group.endReplaceableGroup();
            Number frameCount = contract.getFrameCount();
            if (!(frameCount != null && frameCount.intValue() > 0)) {
               frameCount = null;
            }

            if (frameCount != null) {
               int frames = frameCount.intValue();
               // The frame part is the localized label followed by the count, for example
               // "<label>: 24". A frame count of zero or less is dropped just like the duration.
               parts.add(TaltaVioStrings.INSTANCE.getGifInfoFrameCountLabel(group, 6) + ": " + frames);
            }
         }

         group.endReplaceableGroup();
         Collection details = kotlin.collections.CollectionsKt.build(parts);
         group.endReplaceableGroup();
         if (!details.isEmpty()) {
            // Mask 62 leaves prefix, postfix, limit, truncation and transform at their defaults,
            // so only the separator is given. For example, format "GIF" with a 320×240 resolution
            // gives "GIF · " plus the formatted resolution.
            MmComponents.mmText(CollectionsKt.joinToString$default(details, " · ", null, null, 0, null, null, 62, null), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getSecondaryTextColor(group, AppTheme.$stable), 0, group, 384, 42);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // On recomposition the function is called again with the captured contract and the
         // original flags, with bit 1 forced on through updateChangedFlags.
         scope.updateScope((updatedComposer, updatedChanged) -> showCloudTaskOutputDetails$lambda$0(contract, changed, (Composer) updatedComposer, ((Number) updatedChanged).intValue()));
      }

   }

   public static final Unit showCloudTaskOutputDetails$lambda$0(CloudTaskOutputContract contract, int changed, Composer composer, int updatedChanged) {
      app.cloud.task.CloudTaskOutputDetailsKt.CloudTaskOutputDetails(contract, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
