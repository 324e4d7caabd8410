/*
 * Editor part that offers one header action to turn parameter memory on or off for the unit's
 * media kind. provide builds that action from the session and the host's GifParameterMemory: its
 * enabled state, label, status text and whether it can be pressed. renderBody asks provide for the
 * Header region and renders the returned list. A click either opens the paywall or dispatches
 * ToggleParameterMemory. The toggle's callback shows an error toast on false, or a hint toast on
 * true when memory is enabled for the unit's spec. Both toast texts are read while composing and
 * captured by the click callback.
 */
package parts;

import app.taltavio.components.ObbeMexChromeButtons;

import app.gif.editor.ChromeRegion;
import app.ui.ButtonEmphasis;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexChromeAction;
import app.gif.editor.GifParameterMemory;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolProvider;

import F.o_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ExportState;
import com.drarinex.fire.taltavio.editor.ToolRememberSpec;

import app.taltavio.strings.TaltaVioStrings;

import app.obbemex.GifVipPaywallContext;
import app.obbemex.PayFeature;
import app.obbemex.VipTier;

import java.util.List;

public final class RememberParametersPart extends ObbeMexPart implements ToolProvider {
   public static final RememberParametersPart INSTANCE = new RememberParametersPart();

   public RememberParametersPart() {
      super(ToolFeature.RememberParameters, EditorSection.HeaderAction, false, false, null, null, 60, null);
   }

   /**
    * VIP is read from notices at click time, not from the hasVipAccess seen while composing.
    * Without VIP, the paywall opens through getShowPaywall. When that is null, the click does
    * nothing.
    */
   public static final Unit actions$lambda$5(GifParameterMemory $notices, EditorController $scope, String $errorMessage, ToolRememberSpec $spec, String $hintMessage) {
      boolean hasVipAccess = ((Boolean) $notices.isVip().invoke()).booleanValue();
      if (!hasVipAccess) {
         kotlin.jvm.functions.Function1 onOpenSource = $scope.getShowPaywall();
         if (onOpenSource != null) {
            // The paywall context names PayFeature.RememberParameters at VipTier.Free along with
            // the unit's media kind. The remaining slots are passed as null or 0.
            onOpenSource.invoke(new GifVipPaywallContext(PayFeature.RememberParameters, VipTier.Free, $scope.getUnit().getMediaKind(), null, null, null, null, 0, null, 504, null));
         }
      } else {
         // The toggle carries a callback, so the toast is chosen from the outcome reported back
         // later rather than from the state at click time.
         $scope.dispatchAction(new EditorAction.ToggleParameterMemory($scope.getUnit().getMediaKind(),
               enabled -> notifyRememberResult$lambda$3($scope, $errorMessage, $notices, $spec, $hintMessage, ((Boolean) enabled).booleanValue())));
      }

      return Unit.INSTANCE;
   }

   public static final Unit notifyRememberResult$lambda$3(EditorController $scope, String $errorMessage, GifParameterMemory $notices, ToolRememberSpec $spec, String $hintMessage, boolean enabled) {
      // false always shows errorMessage. true shows hintMessage only if notices.isEnabled(spec)
      // holds at that moment, so true with memory reported off shows no toast at all.
      if (!enabled) {
         $scope.getOnShowToast().invoke($errorMessage);
      } else if ($notices.isEnabled($spec)) {
         $scope.getOnShowToast().invoke($hintMessage);
      }

      return Unit.INSTANCE;
   }

   @Override
   public List provide(EditorController scope, ChromeRegion region, androidx.compose.runtime.Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
      $composer.e(337622568);
      if (o_2.I()) {
         o_2.U(337622568, $changed, -1, "com.drarinex.fire.taltavio.parts.RememberParametersPart.actions (RememberParametersPart.kt:28)");
      }

      // Only the Header region gets an action. Other regions, a unit without a remember spec, and
      // a scope without notices all return CollectionsKt.emptyList().
      if (region != ChromeRegion.Header) {
         List list = CollectionsKt.emptyList();
         if (o_2.I()) {
            o_2.T();
         }

         $composer.P();
         return list;
      } else {
         ToolRememberSpec spec = scope.getUnit().getRememberSpec();
         if (spec == null) {
            List list = CollectionsKt.emptyList();
            if (o_2.I()) {
               o_2.T();
            }

            $composer.P();
            return list;
         } else {
            GifParameterMemory notices = scope.getHost();
            if (notices == null) {
               List list = CollectionsKt.emptyList();
               if (o_2.I()) {
                  o_2.T();
               }

               $composer.P();
               return list;
            } else {
               // While composing, VIP comes from scope.getCanPublish(). Without it, enabled is
               // false whatever notices.isEnabled(spec) returns.
               boolean hasVipAccess = scope.getCanPublish();
               boolean enabled = hasVipAccess && notices.isEnabled(spec);
               String hintMessage = TaltaVioStrings.INSTANCE.getRememberParametersHint($composer, 6);
               String errorMessage = TaltaVioStrings.INSTANCE.getParameterMemorySaveFailed($composer, 6);
               String label = TaltaVioStrings.INSTANCE.getRememberParameters($composer, 6);
               // Worked case: with no export running and the spec not being written, a user
               // without VIP can press only if getShowPaywall() is non-null. A VIP user can press
               // whenever neither an export nor a write is in progress.
               boolean isAllowed = !(scope.getSession().getRunState() instanceof ExportState.ExportRunning) && !notices.isWriting(spec) && (hasVipAccess || scope.getShowPaywall() != null);
               String statusLabel;
               // The VIP text wins whenever VIP is missing, even if notices still has memory
               // enabled. Otherwise the on or off text follows enabled.
               if (!hasVipAccess) {
                  $composer.e(-878918644);
                  statusLabel = TaltaVioStrings.INSTANCE.getRememberParametersVip($composer, 6);
                  $composer.P();
               } else if (enabled) {
                  $composer.e(-878916469);
                  statusLabel = TaltaVioStrings.INSTANCE.getRememberParametersOn($composer, 6);
                  $composer.P();
               } else {
                  $composer.e(-878914452);
                  statusLabel = TaltaVioStrings.INSTANCE.getRememberParametersOff($composer, 6);
                  $composer.P();
               }

               $composer.e(-878912053);
               // The click callback captures notices, scope, spec and both toast texts. It is
               // rebuilt when any check returns true or when the stored value equals F.l_2.a.a().
               boolean invalid$iv = $composer.l(notices) | $composer.l(scope) | $composer.T(errorMessage) | $composer.l(spec) | $composer.T(hintMessage);
               Object it$iv = $composer.g();
               if (invalid$iv || it$iv == F.l_2.a.a()) {
                  Function0 clickAction = () -> actions$lambda$5(notices, scope, errorMessage, spec, hintMessage);
                  $composer.K(clickAction);
                  it$iv = clickAction;
               }

               Function0 onClick = (Function0) it$iv;
               $composer.P();
               // This path always returns exactly one action, with the id remember_parameters.
               List chromeActions = CollectionsKt.listOf(new ObbeMexChromeAction("remember_parameters", label, isAllowed, ButtonEmphasis.Secondary, Boolean.valueOf(enabled), !hasVipAccess, statusLabel, onClick));
               if (o_2.I()) {
                  o_2.T();
               }

               $composer.P();
               return chromeActions;
            }
         }
      }
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
      F.l_2 $composer = (F.l_2) $composerIn;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(1528838571);
      if (o_2.I()) {
         o_2.U(1528838571, $changed, -1, "com.drarinex.fire.taltavio.parts.RememberParametersPart.RenderGifContent (RememberParametersPart.kt:23)");
      }

      // Asking for ChromeRegion.Header means the region check never empties the list, though a
      // missing spec or host still can. The flags keep bits 1-3 of $changed, set 48, and move bits
      // 4-6 (mask 112) up into mask 896. For example, $changed 18 gives 2 | 48 | 128 = 178.
      List actions = this.provide(scope, ChromeRegion.Header, (androidx.compose.runtime.Composer) $composer, $changed << 3 & 896 | ($changed & 14 | 48));
      ObbeMexChromeButtons.renderActions(actions, null, $composer, 0, 2);
      if (o_2.I()) {
         o_2.T();
      }

      $composer.P();
   }
}
