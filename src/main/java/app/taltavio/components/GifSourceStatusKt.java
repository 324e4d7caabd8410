/*
 * Renders a status area for an ObbeMexSession with Jetpack Compose's generated composer calls.
 * GifSourceStatus reads the session's PreparationState and builds a container. It shows a text
 * message only for Empty or Failed, then draws a PreviewPlaceholder that is told whether the state
 * is Preparing. getSourceStatusText maps each state to a localized string from TaltaVioStrings.
 * When composer.y() returns a scope, GifSourceStatus registers a lambda on it that calls back in
 * through restartGifSourceStatus and recomposeGifSourceStatus, using the caller's original masks.
 */
package app.taltavio.components;

import app.gif.editor.PreparationState;

import app.taltavio.strings.TaltaVioStrings;

import app.media.PlaybackControlsKt;

import app.ui.MmComponents;
import app.ui.TextStyleType;

import F.G0_2;
import F.Q0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.d_2;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;

import l0.g_2;

public abstract class GifSourceStatusKt {
   // Target of the restart lambda registered at the end of GifSourceStatus.
   public static Unit restartGifSourceStatus(ObbeMexSession session, d_2 modifier, int $changed, int $default, F.l_2 $composer, int $force) {
      return recomposeGifSourceStatus(session, modifier, $changed, $default, $composer, $force);
   }

   public static final void GifSourceStatus(ObbeMexSession session, d_2 modifier, F.l_2 $composer, int $changed, int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(session, "session");
      F.l_2 composer = $composer.q(-368653174);
      // Mark which parameters have to be compared against the previous composition.
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // The session bits are computed only when the caller left bits 1–2 of $changed at zero.
         // They become 4 or 2 depending on composer.l(session).
         dirty = (composer.l(session) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= composer.T(modifier) ? 32 : 16;
      }

      // 19 masks bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear. For example,
      // dirty = 18 (session 2, modifier 16) passes, and if composer.u() is also true, composer.D()
      // runs instead of the body.
      if ((dirty & 19) == 18 && composer.u()) {
         composer.D();
      } else {
         if (($default & 2) != 0) {
            // The default is applied only when the body runs. On the skip path, modifier keeps the
            // caller's value, and that value is what the restart lambda captures.
            modifier = d_2.a_5;
         }

         if (o_2.I()) {
            o_2.U(-368653174, dirty, -1, "com.example.taltavio.components.GifSourceStatus (GifSourceStatus.kt:27)");
         }

         // The state is read once and drives both the text condition and the placeholder's first
         // argument.
         PreparationState state = ObbeMexSupportKt.preparationState(session);
         R.c_2 contentAlignment = R.c_2.a.e();
         composer.e(733328855);
         j0.D_2 measurePolicy = q.d_2.g(contentAlignment, false, composer, 6);
         composer.e(-1323940314);
         int hashOfCurrentGroup = F.i_2.a(composer, 0);
         x_2 currentCompositionLocalMap = composer.H();
         g_2.a_2 companion = g_2.N;
         kotlin.jvm.functions.Function0 factory = companion.a();
         kotlin.jvm.functions.Function3 modifierFactory = j0.v_2.a(modifier);
         if (composer.v() == null) {
            F.i_2.d();
         }

         composer.t();
         if (composer.n()) {
            composer.F(factory);
         } else {
            composer.J();
         }

         F.l_2 updater = w1_2.a(composer);
         w1_2.b(updater, measurePolicy, companion.c());
         w1_2.b(updater, currentCompositionLocalMap, companion.e());
         Function2 setCompositeKeyHash = companion.b();
         // The hash is written only when updater.n() is true or the stored updater.g() differs
         // from hashOfCurrentGroup.
         if (updater.n() || !Intrinsics.areEqual(updater.g(), hashOfCurrentGroup)) {
            updater.K(hashOfCurrentGroup);
            updater.f(hashOfCurrentGroup, setCompositeKeyHash);
         }

         modifierFactory.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         composer.e(854797815);
         // Preparing and Ready show only the placeholder. The mask dirty & 14 keeps bits 1–3, the
         // session bits, for getSourceStatusText.
         if (state == PreparationState.Empty || state == PreparationState.Failed) {
            MmComponents.mmText(getSourceStatusText(session, composer, dirty & 14), null, TextStyleType.Body, 0, -1, 0, composer, 24960, 42);
         }

         composer.P();
         // The first argument is true only while the state is Preparing. The trailing callback
         // does nothing.
         PlaybackControlsKt.PreviewPlaceholder(state == PreparationState.Preparing, false, androidx.compose.ui.Modifier.Companion.then(androidx.compose.foundation.layout.q_2.f(d_2.a_5, 0.0F, 1, null)), () -> kotlin.Unit.INSTANCE);
         composer.P();
         composer.Q();
         composer.P();
         composer.P();
         if (o_2.I()) {
            o_2.T();
         }
      }

      Q0_2 endRestartGroup = composer.y();
      if (endRestartGroup != null) {
         // Java lambdas can capture only effectively final locals, and modifier may have been
         // reassigned above, so a copy is needed.
         d_2 finalModifier = modifier;
         // Passes the original $changed and $default rather than dirty, so the next run recomputes
         // the masks. A force that is not an Integer throws ClassCastException.
         endRestartGroup.a((nextComposer, force) -> restartGifSourceStatus(session, finalModifier, $changed, $default, (F.l_2) nextComposer, (Integer) force));
      }

   }

   /**
    * Adapts the restart call to the parameter order of GifSourceStatus and supplies Unit.INSTANCE
    * as the lambda's result.
    */
   public static final Unit recomposeGifSourceStatus(ObbeMexSession session, d_2 modifier, int $changed, int $default, F.l_2 $composer, int $force) {
      GifSourceStatus(session, modifier, $composer, G0_2.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * A Kotlin extension getter compiled to a static method. The receiver must be non-null or the
    * check throws.
    */
   public static final String getSourceStatusText(ObbeMexSession $this$sourceStatusText, F.l_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$sourceStatusText, "<this>");
      $composer.e(1062225228);
      if (o_2.I()) {
         o_2.U(1062225228, $changed, -1, "com.example.taltavio.components.<get-sourceStatusText> (GifSourceStatus.kt:18)");
      }

      PreparationState id = ObbeMexSupportKt.preparationState($this$sourceStatusText);
      String text;
      // For example, Failed resolves to getMediaPreviewSourceFailed and Empty to
      // getNoSourceSelected. Ready resolves to the loading string.
      switch (id) {
         case Preparing:
            // Each branch brackets its lookup between composer.e with its own key and composer.P.
            $composer.e(-507531377);
            text = TaltaVioStrings.INSTANCE.getSourcePreparationTitle($composer, 6);
            $composer.P();
            break;
         case Failed:
            $composer.e(-507528783);
            text = TaltaVioStrings.INSTANCE.getMediaPreviewSourceFailed($composer, 6);
            $composer.P();
            break;
         case Empty:
            $composer.e(-507526167);
            text = TaltaVioStrings.INSTANCE.getNoSourceSelected($composer, 6);
            $composer.P();
            break;
         case Ready:
            $composer.e(-507523790);
            text = TaltaVioStrings.INSTANCE.getMediaPreviewSourceLoading($composer, 6);
            $composer.P();
            break;
         // Any PreparationState value not listed above throws `NoWhenBranchMatchedException`.
         default:
            $composer.e(-507533890);
            $composer.P();
            throw new NoWhenBranchMatchedException();
      }

      if (o_2.I()) {
         o_2.T();
      }

      // Matches the composer.e(1062225228) made on entry. The default branch throws before
      // reaching it.
      $composer.P();
      return text;
   }
}
