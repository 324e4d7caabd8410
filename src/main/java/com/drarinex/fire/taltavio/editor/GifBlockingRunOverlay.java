/*
 * Draws a blocking progress overlay for a running GIF task from a composable function. It turns
 * the running state's stage and overall progress, plus the optional presentation, cancel and
 * keep-task arguments, into a GifBlockingRunOverlayModel through
 * OverlayStateFactory.createOverlayState. It then passes the model's message and supporting
 * message to AssetType.MmBlockingProgressOverlay. The model's action chooses the button slot:
 * none, a cancel button or a keep-task-and-exit button. With a presentation, a semantics modifier
 * is built from the model's messages through setJoinedSemantics, and recompose re-enters the
 * function with the same arguments when its restart scope is invoked.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.GifBlockingRunOverlayModel;
import app.gif.editor.GifRunOverlayPresentation;
import app.gif.editor.TaskPurpose;

import F.Composer;
import F.ComposerKt;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;

import designsystem.AssetType;
import app.ui.ButtonEmphasis;
import app.ui.MmStrings;
import app.ui.SearchButton;

import app.taltavio.strings.TaltaVioStrings;

import U4.Function0;
import U4.Function1;
import U4.Function3;

import kotlin.NoWhenBranchMatchedException;
import F4.Unit;

import N.ComposableLambda;
import N.ComposableLambdaKt;

import q0.SemanticsModifierKt;
import q0.SemanticsPropertiesKt;
import q0.SemanticsPropertyReceiver;

import V4.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GifBlockingRunOverlay {
    /**
     * changed packs per-parameter state into 3-bit slots starting at bit 1 (tool 6, runningState
     * 48, runOverlayPresentation 384, and so on up to 1572864 for onKeepTaskAndExit). Each set bit
     * of defaults, from 1 to 64, marks one of the seven arguments as omitted, and that argument is
     * treated as null below.
     */
    public static final void GifBlockingRunOverlay(final GifToolSpec tool, final ExportState.ExportRunning runningState, final GifRunOverlayPresentation runOverlayPresentation, final Boolean cancelEnabled, final Function0<Unit> onCancel, final String cancelText, final Function0<Unit> onKeepTaskAndExit, Composer composer, final int changed, final int defaults) {
        int i5;
        ComposableLambda content;
        Intrinsics.h(tool, "tool");
        Intrinsics.h(runningState, "runningState");
        Composer restartGroup = composer.q(-40227085);
        // An omitted argument gets its whole slot filled without any comparison. Otherwise a slot
        // that is still empty in changed gets the upper bit (4 for tool) when restartGroup.l
        // returns true and the lower bit (2) when it returns false.
        if ((defaults & 1) != 0) {
            i5 = changed | 6;
        } else if ((changed & 6) == 0) {
            i5 = changed | (restartGroup.l(tool) ? 4 : 2);
        } else {
            i5 = changed;
        }
        if ((defaults & 2) != 0) {
            i5 |= 48;
        } else if ((changed & 48) == 0) {
            i5 |= restartGroup.T(runningState) ? 32 : 16;
        }
        int presentationDefault = defaults & 4;
        if (presentationDefault != 0) {
            i5 |= 384;
        } else if ((changed & 384) == 0) {
            i5 |= restartGroup.T(runOverlayPresentation) ? 256 : 128;
        }
        int i6 = defaults & 8;
        if (i6 != 0) {
            i5 |= 3072;
        } else if ((changed & 3072) == 0) {
            i5 |= restartGroup.T(cancelEnabled) ? 2048 : 1024;
        }
        int i7 = defaults & 16;
        if (i7 != 0) {
            i5 |= 24576;
        } else if ((changed & 24576) == 0) {
            i5 |= restartGroup.l(onCancel) ? 16384 : 8192;
        }
        int i8 = defaults & 32;
        if (i8 != 0) {
            i5 |= 196608;
        } else if ((changed & 196608) == 0) {
            i5 |= restartGroup.T(cancelText) ? 131072 : 65536;
        }
        int i9 = defaults & 64;
        if (i9 != 0) {
            i5 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i5 |= restartGroup.l(onKeepTaskAndExit) ? 1048576 : 524288;
        }
        GifRunOverlayPresentation presentation = runOverlayPresentation;
        Boolean cancelState = cancelEnabled;
        Function0<Unit> cancelAction = onCancel;
        String cancelLabel = cancelText;
        Function0<Unit> keepTaskAction = onKeepTaskAndExit;
        // 599187 covers bit 0 plus the lower bit of all seven slots, and 599186 is the same
        // pattern without bit 0. So the body is skipped, and restartGroup.D() called, only when
        // every slot shows its lower bit, bit 0 is clear and restartGroup.u() returns true.
        if ((599187 & i5) != 599186 || !restartGroup.u()) {
            // Omitted arguments become null here, so a value passed alongside a set defaults bit
            // is ignored.
            presentation = presentationDefault != 0 ? null : runOverlayPresentation;
            cancelState = i6 != 0 ? null : cancelEnabled;
            cancelAction = i7 != 0 ? null : onCancel;
            cancelLabel = i8 != 0 ? null : cancelText;
            keepTaskAction = i9 != 0 ? null : onKeepTaskAndExit;
            if (ComposerKt.I()) {
                ComposerKt.U(-40227085, i5, -1, "com.drarinex.fire.taltavio.editor.GifBlockingRunOverlay (GifBlockingRunOverlay.kt:24)");
            }
            // getOverall may be null. The progress text is built only when both this value and a
            // presentation exist: the value is scaled by 100 before X4.c_2.d and a percent sign is
            // appended, so 0.4 enters as 40.
            Float progress = runningState.getRunProgress().getOverall();
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            // A cancel button can only be chosen when onCancel was given, because its presence is
            // passed as the loading-overlay flag and the blocking-input flag is always false. The
            // keep-task choice likewise needs onKeepTaskAndExit.
            final GifBlockingRunOverlayModel createOverlayState = OverlayStateFactory.createOverlayState(presentation, taltaVioStrings.blockingRunTitle(tool, runningState.getRunProgress().getStage(), restartGroup, (i5 & 14) | 384), taltaVioStrings.runStateSummary(runningState, restartGroup, ((i5 >> 3) & 14) | 48), (progress == null || presentation == null) ? null : X4.c_2.d(progress.floatValue() * 100) + "%", runningState.getRunProgress().getStage(), cancelAction != null, false, cancelState, keepTaskAction != null);
            String message = createOverlayState.getMessage();
            // Only a Conversion task yields false here; the value goes to
            // MmBlockingProgressOverlay as its seventh argument.
            boolean z2 = runningState.getPurpose() != TaskPurpose.Conversion;
            restartGroup.e(-1372465092);
            Modifier overlayModifier;
            if (presentation != null) {
                Modifier.Companion companion = Modifier.a_5;
                restartGroup.e(-1372463370);
                // A new semantics lambda is built and stored through K only when
                // restartGroup.l(createOverlayState) is true or g() returns the Composer.a.a()
                // value. Otherwise the stored lambda is reused.
                boolean modelChanged = restartGroup.l(createOverlayState);
                Object remembered = restartGroup.g();
                if (modelChanged || remembered == Composer.a.a()) {
                    remembered = (Function1) receiver -> setJoinedSemantics(createOverlayState, (SemanticsPropertyReceiver) receiver);
                    restartGroup.K(remembered);
                }
                Function1 semantics = (Function1) remembered;
                restartGroup.P();
                overlayModifier = SemanticsModifierKt.a(companion, semantics);
            } else {
                // Without a presentation, the overlay gets the plain Modifier.a_5 and no semantics
                // from the model.
                overlayModifier = Modifier.a_5;
            }
            restartGroup.P();
            String supportingMessage = createOverlayState.getSupportingMessage();
            final BlockingOverlayAction action = createOverlayState.getAction();
            // Hidden leaves content null, so the overlay call receives no button content.
            if (Intrinsics.d(action, BlockingOverlayAction.Hidden.INSTANCE)) {
                content = null;
            } else if (action instanceof BlockingOverlayAction.Cancel) {
                final String label = cancelLabel;
                final Function0<Unit> cancelCallback = cancelAction;
                content = ComposableLambdaKt.b(restartGroup, -227316385, true, new Function3() {
                    public final void d(q.j_2 scope, Composer composer2, int changed2) {
                        Intrinsics.h(scope, "$this$MmBlockingProgressOverlay");
                        if ((changed2 & 0x11) == 16 && composer2.u()) {
                            composer2.D();
                        } else {
                            if (ComposerKt.I()) {
                                ComposerKt.U(-227316385, changed2, -1, "com.drarinex.fire.taltavio.editor.GifBlockingRunOverlay.<anonymous> (GifBlockingRunOverlay.kt:50)");
                            }
                            String text = label;
                            composer2.e(-539016534);
                            // A null cancelText falls back to the shared MmStrings.cancel string.
                            if (text == null) {
                                text = MmStrings.INSTANCE.get(composer2, MmStrings.cancel);
                            }
                            composer2.P();
                            // The flag comes from the Cancel action, which OverlayStateFactory
                            // sets false while cancelling or when cancelEnabled is Boolean.FALSE.
                            boolean enabled = ((BlockingOverlayAction.Cancel) action).getEnabled();
                            ButtonEmphasis emphasis = ButtonEmphasis.Secondary;
                            Modifier fillModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                            composer2.e(-539014430);
                            // The click lambda is cached the same way, keyed on cancelCallback
                            // through composer2.T, and invokeIfNotNull tolerates a null callback.
                            boolean callbackChanged = composer2.T(cancelCallback);
                            Object rememberedClick = composer2.g();
                            if (callbackChanged || rememberedClick == Composer.a.a()) {
                                rememberedClick = (Function0) () -> invokeIfNotNull(cancelCallback);
                                composer2.K(rememberedClick);
                            }
                            Function0 onClick = (Function0) rememberedClick;
                            composer2.P();
                            SearchButton.Button(text, onClick, fillModifier, enabled, null, emphasis, null, false, null, null, null, null, composer2, 196992, 0, 4048);
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                        }
                    }

                    @Override
                    public Object i(Object o, Object o1, Object o2) {
                        d((q.j_2) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.a;
                    }
                });
            } else if (Intrinsics.d(action, BlockingOverlayAction.KeepTaskAndExit.INSTANCE)) {
                final Function0<Unit> keepTaskCallback = keepTaskAction;
                content = ComposableLambdaKt.b(restartGroup, 2062160032, true, new Function3() {
                    public final void d(q.j_2 scope, Composer composer2, int changed2) {
                        Intrinsics.h(scope, "$this$MmBlockingProgressOverlay");
                        if ((changed2 & 0x11) == 16 && composer2.u()) {
                            composer2.D();
                        } else {
                            if (ComposerKt.I()) {
                                ComposerKt.U(2062160032, changed2, -1, "com.drarinex.fire.taltavio.editor.GifBlockingRunOverlay.<anonymous> (GifBlockingRunOverlay.kt:61)");
                            }
                            // This branch is reached only when OverlayStateFactory saw
                            // cancelEnabled equal to Boolean.FALSE, a stage other than Cancelling
                            // and a non-null onKeepTaskAndExit.
                            String text = TaltaVioStrings.INSTANCE.getTransparentBackgroundKeepAndExit(composer2, 6);
                            ButtonEmphasis emphasis = ButtonEmphasis.Secondary;
                            Modifier fillModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                            composer2.e(-538999573);
                            boolean callbackChanged = composer2.T(keepTaskCallback);
                            Object rememberedClick = composer2.g();
                            if (callbackChanged || rememberedClick == Composer.a.a()) {
                                rememberedClick = (Function0) () -> invokeKeepTaskIfNotNull(keepTaskCallback);
                                composer2.K(rememberedClick);
                            }
                            Function0 onClick = (Function0) rememberedClick;
                            composer2.P();
                            SearchButton.Button(text, onClick, fillModifier, false, null, emphasis, null, false, null, null, null, null, composer2, 196992, 0, 4056);
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                        }
                    }

                    @Override
                    public Object i(Object o, Object o1, Object o2) {
                        d((q.j_2) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.a;
                    }
                });
            } else {
                // Any BlockingOverlayAction other than the three shown ends composition with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // content is null, a cancel button or a keep-task button, depending on the branch
            // above. progress is passed even without a presentation, though in that case it never
            // became text.
            AssetType.MmBlockingProgressOverlay(message, overlayModifier, false, progress, supportingMessage, 0.0f, z2, content, restartGroup, 0, 36);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartGroup.D();
        }
        // y() may return null, in which case no restart lambda is registered. Otherwise the lambda
        // captures the arguments after null-defaulting, together with the original changed and
        // defaults masks.
        ScopeUpdateScope recomposeScopeY = restartGroup.y();
        if (recomposeScopeY != null) {
            final GifRunOverlayPresentation scopePresentation = presentation;
            final Boolean scopeCancelState = cancelState;
            final Function0<Unit> scopeCancelAction = cancelAction;
            final String scopeCancelLabel = cancelLabel;
            final Function0<Unit> scopeKeepTaskAction = keepTaskAction;
            recomposeScopeY.a((obj, num) -> recompose(tool, runningState, scopePresentation, scopeCancelState, scopeCancelAction, scopeCancelLabel, scopeKeepTaskAction, changed, defaults, (Composer) obj, ((Number) num).intValue()));
        }
    }

    /**
     * Calls c() on the captured callback only when one exists, and returns Unit.a as the Function0
     * click lambda needs.
     */
    public static final Unit invokeIfNotNull(Function0 function) {
        if (function != null) {
            function.c();
        }
        return Unit.a;
    }

    /**
     * Same null-guarded call as invokeIfNotNull, used by the keep-task click lambda.
     */
    public static final Unit invokeKeepTaskIfNotNull(Function0 function) {
        if (function != null) {
            function.c();
        }
        return Unit.a;
    }

    /**
     * Collects the model's message and supporting message, dropping nulls and any entry for which
     * d5.w_2.W is true, and removes duplicates. The rest goes with a single-space separator to
     * G4.z_2.s0, whose result goes to SemanticsPropertiesKt.Z, so identical message and supporting
     * text appear once.
     */
    public static final Unit setJoinedSemantics(GifBlockingRunOverlayModel gifBlockingRunOverlayModel, SemanticsPropertyReceiver receiver) {
        Intrinsics.h(receiver, "$this$clearAndSetSemantics");
        Iterable messages = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{gifBlockingRunOverlayModel.getMessage(), gifBlockingRunOverlayModel.getSupportingMessage()});
        Collection arrayList = new ArrayList();
        for (Object obj : messages) {
            if (!d5.w_2.W((String) obj)) {
                arrayList.add(obj);
            }
        }
        SemanticsPropertiesKt.Z(receiver, G4.z_2.s0(kotlin.collections.CollectionsKt.distinct(arrayList), " ", null, null, 0, null, null, 62, null));
        return Unit.a;
    }

    /**
     * Restart entry point that calls GifBlockingRunOverlay again with the captured arguments. It
     * passes changed with bit 0 set through RecomposeScopeImplKt.a and keeps the original
     * defaults; the composer-supplied int is not used.
     */
    public static final Unit recompose(GifToolSpec gifToolSpec, ExportState.ExportRunning exportRunning, GifRunOverlayPresentation gifRunOverlayPresentation, Boolean cancelEnabled, Function0 onCancel, String str, Function0 onKeepTaskAndExit, int changed, int defaults, Composer composer, int ignoredChanged) {
        GifBlockingRunOverlay(gifToolSpec, exportRunning, gifRunOverlayPresentation, cancelEnabled, onCancel, str, onKeepTaskAndExit, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
