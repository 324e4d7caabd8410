/*
 * Static helpers that make a modifier record its layout coordinates into a shared
 * PreviewBoundsEntries. reportPreviewBounds keeps a token Object and stores r_2.b(coordinates)
 * under it each time the coordinates callback runs. It also hands F.L_2.b an effect whose
 * BoundsDisposable removes that token's entry on dispose(). previewControl passes that result
 * through c_2.c with two further values. Both return the input modifier unchanged when
 * previewBounds is null, and the apply variants wrap either result with Modifier.Companion.then.
 */
package parts;

import F.l_2;
import F.o_2;

import kotlin.Unit;

import X.v0_2;

import androidx.compose.foundation.c_2;

import j0.q_2;
import j0.r_2;

public abstract class PreviewControlParts {
   public static final androidx.compose.ui.Modifier applyPreviewControl(androidx.compose.ui.d_2 modifier, PreviewBoundsEntries previewBounds, app.frame.Composer $composer, int $changed) {
      return androidx.compose.ui.Modifier.Companion.then(previewControl(modifier, previewBounds, (l_2) $composer, $changed));
   }

   public static final androidx.compose.ui.Modifier applyReportPreviewBounds(androidx.compose.ui.d_2 modifier, PreviewBoundsEntries previewBounds, app.frame.Composer $composer, int $changed) {
      return androidx.compose.ui.Modifier.Companion.then(reportPreviewBounds(modifier, previewBounds, (l_2) $composer, $changed));
   }

   public static final androidx.compose.ui.d_2 previewControl(androidx.compose.ui.d_2 modifier, PreviewBoundsEntries previewBounds, l_2 composer, int changed) {
      composer.e(-797427247);
      if (o_2.I()) {
         o_2.U(-797427247, changed, -1, "com.drarinex.fire.taltavio.parts.previewControl (TopBarPart.kt:142)");
      }

      if (previewBounds != null) {
         // changed & 126 keeps only bits 1-6 of changed for the nested reportPreviewBounds call.
         modifier = c_2.c(
            reportPreviewBounds(modifier, previewBounds, composer, changed & 126),
            v0_2.o(
               v0_2.b.a(),
               0.55F,
               0.0F,
               0.0F,
               0.0F,
               14,
               null
            ),
            x.g_2.f()
         );
      }

      if (o_2.I()) {
         o_2.T();
      }

      composer.P();
      return modifier;
   }

   public static final androidx.compose.ui.d_2 reportPreviewBounds(androidx.compose.ui.d_2 modifier, PreviewBoundsEntries previewBounds, l_2 composer, int changed) {
      composer.e(-1117394641);
      if (o_2.I()) {
         o_2.U(-1117394641, changed, -1, "com.drarinex.fire.taltavio.parts.reportPreviewBounds (TopBarPart.kt:129)");
      }

      if (previewBounds == null) {
         if (o_2.I()) {
            o_2.T();
         }

         composer.P();
         return modifier;
      } else {
         composer.e(1610876456);
         // (changed & 112) ^ 48 feeds the rebuild checks below. For changed 0 it gives 48, which
         // is over 32, so composer.T(previewBounds) decides. For changed 32 it gives 16, but
         // (changed & 48) == 32 forces true. For changed 16 it gives 32, neither test holds, and
         // only a stored value equal to l_2.a.a() triggers a rebuild.
         int $changed$iv = changed & 112 ^ 48;
         boolean invalid$iv = $changed$iv > 32 && composer.T(previewBounds) || (changed & 48) == 32;
         Object it$iv = composer.g();
         if (invalid$iv || it$iv == l_2.a.a()) {
            // Key under which this modifier's bounds are stored
            it$iv = new Object();
            composer.K(it$iv);
         }

         composer.P();
         Object token = it$iv;
         composer.e(1610878631);
         // The effect is rebuilt under the same previewBounds test or when composer.l(token)
         // returns true, so a new token gets an effect that removes that new token.
         invalid$iv = $changed$iv > 32 && composer.T(previewBounds) || (changed & 48) == 32;
         invalid$iv |= composer.l(token);
         it$iv = composer.g();
         if (invalid$iv || it$iv == l_2.a.a()) {
            it$iv = (kotlin.jvm.functions.Function1) $this$DisposableEffect -> boundsEffect(previewBounds, token, (F.J_2) $this$DisposableEffect);
            composer.K(it$iv);
         }

         kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) it$iv;
         composer.P();
         // changed >> 3 & 14 moves bits 4-6 of changed down into bits 1-3 for F.L_2.b.
         F.L_2.b(previewBounds, token, effect, composer, changed >> 3 & 14);
         composer.e(1610881630);
         invalid$iv = $changed$iv > 32 && composer.T(previewBounds) || (changed & 48) == 32;
         invalid$iv = composer.l(token) | invalid$iv;
         it$iv = composer.g();
         if (invalid$iv || it$iv == l_2.a.a()) {
            // Every run of the coordinates callback writes under the same token key, so this
            // modifier keeps a single entry that is replaced with its latest bounds.
            it$iv = (kotlin.jvm.functions.Function1) coordinates -> onBoundsPositioned(previewBounds, token, (q_2) coordinates);
            composer.K(it$iv);
         }

         kotlin.jvm.functions.Function1 onCoordinates = (kotlin.jvm.functions.Function1) it$iv;
         composer.P();
         androidx.compose.ui.d_2 result = androidx.compose.ui.layout.c_2.a(modifier, onCoordinates);
         if (o_2.I()) {
            o_2.T();
         }

         composer.P();
         return result;
      }
   }

   public static final F.I_2 boundsEffect(PreviewBoundsEntries previewBounds, Object token, F.J_2 $this$DisposableEffect) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      // A new BoundsDisposable is made on each run of the effect. It holds previewBounds and
      // token, not the stored bounds, so dispose() removes whatever is under the token at that
      // moment.
      return new BoundsDisposable(previewBounds, token);
   }

   public static final Unit onBoundsPositioned(PreviewBoundsEntries previewBounds, Object token, q_2 coordinates) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "coordinates");
      previewBounds.getEntries().put(token, r_2.b(coordinates));
      return Unit.INSTANCE;
   }
}
