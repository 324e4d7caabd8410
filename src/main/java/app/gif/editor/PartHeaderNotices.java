/*
 * Keeps a part's header notice in the editor controller's registry in step with composition.
 * bindPartHeaderNotice caches a setter lambda that writes the notice through applyNotice. It also
 * caches a factory that creates a NoticeDisposable, which dismisses the notice for the same part
 * and source key. Each cached value is rebuilt only when its keyed inputs change.
 * bindPartHeaderNoticeAt re-enters with the original arguments, and pickHigherPriority chooses
 * between an own and a shared notice by severity.
 */
package app.gif.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class PartHeaderNotices {
    public static final void bindPartHeaderNotice(
            final EditorController controller,
            final ToolFeature partId,
            final String sourceKey,
            final GifPartHeaderNoticeSpec notice,
                F.l_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(partId, "partId");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        F.l_2 restartComposer = composer.q(1047536708);
        // 记录各参数是否变化，供跳过重组和记忆值失效时判断。
        int dirty = changed;
        // Each parameter owns a bit group: controller uses bits 1-2, partId 4-5, sourceKey 7-8 and
        // notice 10-11. When the caller leaves a group empty, the result of restartComposer.l or T
        // sets it to the first value (4, 32, 256, 2048) or the second (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty |= restartComposer.l(controller) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.T(partId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.T(sourceKey) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.T(notice) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024. The body is skipped only when bit 0 is clear, every group
        // holds its second value, and restartComposer.u() returns true.
        if ((dirty & 1171) == 1170 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(1047536708, dirty, -1, "com.drarinex.fire.taltavio.editor.BindPartHeaderNotice (GifPartHeaderNoticeState.kt:67)");
            }
            restartComposer.e(-781773492);
            // The setter is keyed on all four inputs, including notice, so a new notice rebuilds
            // it.
            boolean changedInvalidate = restartComposer.l(controller) | ((dirty & 112) == 32) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);

            Object applyEffect = restartComposer.g();
            if (changedInvalidate || applyEffect == F.l_2.a.a()) {
                applyEffect = (Function0) () -> applyNotice(controller, partId, sourceKey, notice);
                restartComposer.K(applyEffect);
            }
            restartComposer.P();
            F.L_2.i((Function0) applyEffect, restartComposer, 0);

            ObbeMexNotices headerNoticeRegistry = controller.getHeaderNoticeRegistry();
            restartComposer.e(-781769210);
            // The disposal factory is keyed only on controller, partId and sourceKey, so changing
            // just the notice keeps the existing registration.
            boolean changedInvalidate2 = restartComposer.l(controller) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object disposableEffect = restartComposer.g();

            if (changedInvalidate2 || disposableEffect == F.l_2.a.a()) {
                disposableEffect = (Function1) effectScope -> registerNoticeListener(controller, partId, sourceKey, (F.J_2) effectScope);
                restartComposer.K(disposableEffect);
            }
            restartComposer.P();
            // dirty & 1008 passes on only the partId and sourceKey groups, bits 4 to 9.
            F.L_2.c(headerNoticeRegistry, partId, sourceKey, (Function1) disposableEffect, restartComposer, dirty & 1008);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        F.Q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // The lambda captures the original changed value rather than dirty, and
            // bindPartHeaderNoticeAt passes it on with bit 0 set.
            updateScope.a((nextComposer, nextChanged) -> bindPartHeaderNoticeAt(controller, partId, sourceKey, notice, changed, (F.l_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit applyNotice(EditorController controller, ToolFeature partId, String sourceKey, GifPartHeaderNoticeSpec notice) {

        controller.getHeaderNoticeRegistry().setNotice(partId, sourceKey, notice);
        return Unit.INSTANCE;
    }

    public static final F.I_2 registerNoticeListener(final EditorController controller, final ToolFeature partId, final String sourceKey, F.J_2 $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        return new NoticeDisposable(controller, partId, sourceKey);
    }

    public static final Unit bindPartHeaderNoticeAt(EditorController controller, ToolFeature partId, String sourceKey, GifPartHeaderNoticeSpec notice, int changed, F.l_2 composer, int recomposeFlags) {
        bindPartHeaderNotice(controller, partId, sourceKey, notice, composer, F.G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final GifPartHeaderNoticeSpec pickHigherPriority(boolean stopOwnerForSelectedPart, GifPartHeaderNoticeSpec own, GifPartHeaderNoticeSpec shared) {
        List<GifPartHeaderNoticeSpec> candidates = CollectionsKt.listOfNotNull(new GifPartHeaderNoticeSpec[]{stopOwnerForSelectedPart ? null : own, shared});
        // The candidates are the own notice, dropped when stopOwnerForSelectedPart is true, and
        // the shared notice, with nulls removed. The highest severity wins, and an empty list
        // gives null. Example: own severity 2 and shared 5 gives shared; with the flag set and
        // shared null, the result is null.
        return candidates.stream().max((a, b) -> Integer.compare(a.getSeverity(), b.getSeverity())).orElse(null);
    }
}
