/*
 * Builds the overlay model for a running task: the headline, the supporting line and which button
 * to show. In the Cancelling stage every presentation text and the progress text are ignored, so
 * the caller's fallback strings are used.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.GifBlockingRunOverlayModel;
import app.gif.editor.GifRunOverlayPresentation;
import app.gif.editor.ObbeMexStage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class OverlayStateFactory {
    public static final GifBlockingRunOverlayModel createOverlayState(GifRunOverlayPresentation gifRunOverlayPresentation, String fallbackMessage, String fallbackSupportingMessage, String progressText, ObbeMexStage stage, boolean loadingOverlayVisible, boolean blockingInputVisible, Boolean cancelEnabled, boolean keepTaskAvailable) {
        Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
        Intrinsics.checkNotNullParameter(fallbackSupportingMessage, "fallbackSupportingMessage");
        Intrinsics.checkNotNullParameter(stage, "stage");
        boolean cancelling = stage == ObbeMexStage.Cancelling;
        // Keep-task needs cancelEnabled to be exactly Boolean.FALSE; null counts as not disabled
        // and does not trigger it.
        boolean showKeepTask = !cancelling && Intrinsics.areEqual(cancelEnabled, Boolean.FALSE) && keepTaskAvailable;
        String presentationMessage = (cancelling || gifRunOverlayPresentation == null) ? null : gifRunOverlayPresentation.getMessage();
        String message = (presentationMessage == null || kotlin.text.StringsKt.isBlank(presentationMessage)) ? fallbackMessage : presentationMessage;
        List supportingParts = kotlin.collections.CollectionsKt.createListBuilder();
        if (!cancelling) {
            if (gifRunOverlayPresentation != null) {
                String supportingMessage = gifRunOverlayPresentation.getSupportingMessage();
                if (supportingMessage != null && kotlin.text.StringsKt.isBlank(supportingMessage)) {
                    supportingMessage = null;
                }
                if (supportingMessage != null) {
                    supportingParts.add(supportingMessage);
                }
            }
            // Progress text is used only alongside a presentation, and blank pieces are dropped
            // before they are collected.
            if (gifRunOverlayPresentation != null && progressText != null) {
                if (kotlin.text.StringsKt.isBlank(progressText)) {
                    progressText = null;
                }
                if (progressText != null) {
                    supportingParts.add(progressText);
                }
            }
        }
        List list = kotlin.collections.CollectionsKt.build(supportingParts);
        // Duplicates are removed before the parts go to G4.z_2.s0 with the " · " separator, so
        // supporting "Frame 3" and progress "40%" both reach it. With no parts, a non-blank
        // fallbackSupportingMessage is used, and otherwise null.
        List nonNullParts = kotlin.collections.CollectionsKt.distinct(list);
        List joinable = nonNullParts.isEmpty() ? null : nonNullParts;
        String supportingMessageText = joinable != null ? G4.z_2.s0(joinable, " \u00b7 ", null, null, 0, null, null, 62, null) : (!kotlin.text.StringsKt.isBlank(fallbackSupportingMessage) ? fallbackSupportingMessage : null);
        boolean showCancel = loadingOverlayVisible || blockingInputVisible;
        // Keep-task takes precedence over cancel, and cancel appears only when either visibility
        // flag is set. Its button is enabled unless the stage is Cancelling or cancelEnabled is
        // Boolean.FALSE, so null enables it.
        BlockingOverlayAction action = showKeepTask ? BlockingOverlayAction.KeepTaskAndExit.INSTANCE : showCancel ? new BlockingOverlayAction.Cancel(!cancelling && !Intrinsics.areEqual(cancelEnabled, Boolean.FALSE)) : BlockingOverlayAction.Hidden.INSTANCE;
        return new GifBlockingRunOverlayModel(message, supportingMessageText, action);
    }
}
