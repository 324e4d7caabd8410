/*
 * Editor part for trimming the unit's source, built as a reset section with a header accessory
 * slot and a content slot. renderBody first works out whether source information is ready, from
 * the load result at index 0 and the session's trim source duration. It binds the run action for
 * this part's id using that readiness. The reset button appears only when no issue is pending and
 * the session reports a trim change. Reset dispatches ResetTrimRange for the first source file and
 * zeroes the frame clock position and frame delay found on the part bus. The content slot decides
 * whether the source counts as video before delegating to TrimRangePartKt.TrimRangeContent.
 */
package parts;

import app.taltavio.components.GifPartHeaderNoticeKt;
import app.taltavio.components.GifPartComponents;
import app.taltavio.components.GifSourceSafetyInspectionKt;
import app.taltavio.components.LoadState;

import app.gif.editor.EditorController;
import app.gif.editor.FrameClock;
import app.gif.editor.FrameClockKey;
import app.gif.editor.SourceKind;
import app.gif.editor.FrameDelayed;
import app.gif.editor.FrameDelayedKey;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifRunUnavailableIssue;
import app.gif.editor.GifSourceFile;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.RunActionEndpointKt;
import app.gif.editor.ToolFeature;

import F.l_2;
import F.o_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import N.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.unitpart.PartBus;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import app.media.ImageInfo;
import app.media.MediaType;

import q.j_2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

import app.obbemex.PayFeature;

public final class TrimRangePart extends ObbeMexPart {
   public static final TrimRangePart INSTANCE = new TrimRangePart();

   public TrimRangePart() {
      super(ToolFeature.TrimRange, null, false, false, null, null, 62, null);
   }

   public static final Unit resetTrimRange$lambda$9(GifSourceFile $source, EditorController $scope) {
      // source is the first session source file, or null when there is none. With null, reset does
      // nothing at all, including leaving the clock and delay untouched.
      if ($source != null) {
         $scope.dispatchAction(new EditorAction.ResetTrimRange($source));
         // The dispatch comes first, then position and delay are set to 0. Each part-bus lookup
         // may return null, and each missing one is skipped on its own.
         FrameClock frameClock = (FrameClock) $scope.getPartBus().query(FrameClockKey.INSTANCE);
         if (frameClock != null) {
            frameClock.setPositionMs(0L);
         }

         FrameDelayed frameDelayed = (FrameDelayed) $scope.getPartBus().query(FrameDelayedKey.INSTANCE);
         if (frameDelayed != null) {
            frameDelayed.setFrameDelay(0L);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
      F.l_2 $composer = (F.l_2) $composerIn;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(1176589443);
      if (o_2.I()) {
         o_2.U(1176589443, $changed, -1, "com.drarinex.fire.taltavio.parts.TrimRangePart.RenderGifContent (TrimRangePart.kt:57)");
      }

      // A status from sourceInfoStatus is kept as is. Without one, ReadingSourceInfo applies until
      // the session has a trim source duration. For example, status null with duration null gives
      // ReadingSourceInfo, while status null with duration 1500 gives null, so the part counts as
      // ready.
      GifRunUnavailableIssue sourceIssue = GifSourceSafetyInspectionKt.sourceInfoStatus(scope.resultOrNull(0));
      if (sourceIssue == null) {
         sourceIssue = GifRunUnavailableIssue.ReadingSourceInfo;
         if (scope.getSession().getTrimSourceDurationMs() != null) {
            sourceIssue = null;
         }
      }

      GifRunUnavailableIssue issue = sourceIssue;
      ToolFeature id = (ToolFeature) this.getId();
      // The first argument is true exactly when issue is null, and the second carries issue
      // itself. The remaining slots are null or false.
      GifRunActionState runState = new GifRunActionState(issue == null, issue, null, null, null, null, null, null, null, false, null, null, false, false, null, null, 65532, null);
      RunActionEndpointKt.bindRunActionEndpoint(scope, id, runState, null, null, null, null, (F.Composer) $composer, $changed & 14, 60);
      // firstOrNull gives null for an empty source list, and the reset lambda checks for that.
      GifSourceFile source = (GifSourceFile) CollectionsKt.firstOrNull(scope.getSession().getSourceFiles());
      String title = TaltaVioStrings.INSTANCE.partTitle((ToolFeature) this.getId(), $composer, 48);
      // Reset stays hidden while any issue is pending, even when a trim change exists.
      boolean showReset = issue == null && scope.getSession().hasTrimChange(scope.getUnit());
      $composer.e(1306732179);
      // The reset callback is rebuilt when $composer.l returns true for source or scope, or when
      // the stored value equals l_2.a.a(), so a new first source file is picked up.
      boolean invalid$iv = $composer.l(source) | $composer.l(scope);
      Object it$iv = $composer.g();
      if (invalid$iv || it$iv == l_2.a.a()) {
         Function0 resetAction = () -> resetTrimRange$lambda$9(source, scope);
         $composer.K(resetAction);
         it$iv = resetAction;
      }

      Function0 resetTrimRange = (Function0) it$iv;
      $composer.P();
      GifPartComponents.obbeMexResetSection(title, showReset, resetTrimRange, null, c_2.b($composer, -970396501, true, new Function2() {
         public final void invoke(l_2 $composer, int $changed) {
            // When the low two bits of $changed equal 2 and $composer.u() is true, only
            // $composer.D() runs and the accessory is not drawn in that call.
            if (($changed & 3) == 2 && $composer.u()) {
               $composer.D();
            } else {
               if (o_2.I()) {
                  o_2.U(-970396501, $changed, -1, "com.drarinex.fire.taltavio.parts.TrimRangePart.RenderGifContent.<anonymous> (TrimRangePart.kt:68)");
               }

               TrimRangePart.INSTANCE.renderSectionAccessory(scope, $composer, 48);
               if (o_2.I()) {
                  o_2.T();
               }
            }
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }), c_2.b($composer, 1621674428, true, new Function3() {
         public final void invoke(j_2 $this$ObbeMexResetSection, l_2 $composer, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$ObbeMexResetSection, "$this$ObbeMexResetSection");
            // Same rule with mask 17: when $changed & 17 equals 16 and $composer.u() is true, only
            // $composer.D() runs.
            if (($changed & 17) == 16 && $composer.u()) {
               $composer.D();
            } else {
               if (o_2.I()) {
                  o_2.U(1621674428, $changed, -1, "com.drarinex.fire.taltavio.parts.TrimRangePart.RenderGifContent.<anonymous> (TrimRangePart.kt:77)");
               }

               boolean isVideo;
               // isVideo is true for any motion source. Otherwise it is true only when the load
               // result at index 0 is Ready with info whose media type is Video. A result that is
               // not Ready, null info, or any other media type gives false.
               if (!scope.getUnit().isMotionSource()) {
                  MediaType mediaType = null;
                  LoadState sourceInfo = scope.resultOrNull(0);
                  LoadState.Ready loaded;
                  if (sourceInfo instanceof LoadState.Ready) {
                     loaded = (LoadState.Ready) sourceInfo;
                  } else {
                     loaded = null;
                  }

                  if (loaded != null) {
                     ImageInfo imageInfo = loaded.getInfo();
                     if (imageInfo != null) {
                        mediaType = imageInfo.getMediaType();
                     }
                  }

                  isVideo = mediaType == MediaType.Video;
               } else {
                  isVideo = true;
               }

               // The unit's long and short durations are passed through as they are and may be
               // null.
               Long longVideo = scope.getUnit().getLongDuration();
               Long shortVideo = scope.getUnit().getShortDuration();
               ObbeMexSession session = scope.getSession();
               TaltaVioPlatformActions platformActions = scope.getPlatformActions();
               PartBus partBus = scope.getPartBus();
               boolean isLivePhoto = scope.getUnit().getSourceKind() == SourceKind.LivePhoto;
               TrimRangePartKt.TrimRangeContent(scope, isVideo, session, platformActions, partBus, isLivePhoto, longVideo, shortVideo);
               // The caption shows only when the unit has a long duration and the session has more
               // than one source file. A single file or a null long duration hides it.
               if (scope.getUnit().getLongDuration() != null && scope.getSession().getSourceFiles().size() > 1) {
                  MmComponents.mmText(TaltaVioStrings.INSTANCE.getImageClarityQuoteNotice($composer, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getCaptionColor($composer, AppTheme.$stable), 0, $composer, 384, 42);
               }

               if (o_2.I()) {
                  o_2.T();
               }
            }
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            this.invoke((j_2) receiver, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }), $composer, 221184, 8);
      if (o_2.I()) {
         o_2.T();
      }

      $composer.P();
   }

   @Override
   public void renderGifAccessory(EditorController scope, GifPartHeaderNoticeSpec priority, l_2 $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      $composer.e(-100248628);
      if (o_2.I()) {
         o_2.U(-100248628, $changed, -1, "com.drarinex.fire.taltavio.parts.TrimRangePart.RenderGifSectionAccessory (TrimRangePart.kt:43)");
      }

      // A unit that trims a video or Live Photo to a GIF (the ones the free duration limits) shows
      // the VIP duration-boundary notice. Every other unit uses the inherited accessory.
      if (scope.getUnit().isGifTrimmable()) {
         $composer.e(996233631);
         // The flags keep bits 1-3 of $changed, set 48, and move bits 4-6 up three places, so
         // $changed 18 gives 178.
         GifPartHeaderNoticeKt.vipPartHeaderAccessory(scope, PayFeature.MediaToGifDuration, priority, null, null, TaltaVioStrings.INSTANCE.getTrimDurationVipBoundary($composer, 6), (F.Composer) $composer, $changed & 14 | 48 | $changed << 3 & 896, 24);
         $composer.P();
      } else {
         $composer.e(996524504);
         // $changed & 1022 passes bits 1-9 of $changed unchanged to the inherited accessory.
         super.renderGifAccessory(scope, priority, $composer, $changed & 1022);
         $composer.P();
      }

      if (o_2.I()) {
         o_2.T();
      }

      $composer.P();
   }
}
