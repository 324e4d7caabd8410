package app.gif.editor;

import app.pay.ui.ActionState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state of the run action. Every field takes part in equals, hashCode and toString, so
 * two states are equal only when all sixteen fields match.
 */
public final class GifRunActionState {
   public final boolean bypassEditorReadiness;
   public final boolean cancelAllowed;
   public final GifRunCancelBehavior cancelBehavior;
   public final String cancelText;
   public final ActionState creditsTaskActionState;
   public final boolean enabled;
   public final String failureMessage;
   public final Long outputDurationMs;
   public final String runButtonText;
   public final GifRunOverlayPresentation runningPresentation;
   public final boolean sourceEditingLocked;
   public final List sourceIndices;
   public final String supportingMessage;
   public final String unavailableButtonText;
   public final GifRunUnavailableIssue unavailableIssue;
   public final String unavailableMessage;

   /**
    * The order is positional and several neighbours share a type (many Strings, many booleans).
    * Swapping two of them compiles but mixes up texts or flags.
    */
   public GifRunActionState(
      boolean enabled,
      GifRunUnavailableIssue unavailableIssue,
      List sourceIndices,
      String runButtonText,
      String unavailableButtonText,
      String unavailableMessage,
      String failureMessage,
      String supportingMessage,
      GifRunOverlayPresentation runningPresentation,
      boolean cancelAllowed,
      String cancelText,
      GifRunCancelBehavior cancelBehavior,
      boolean bypassEditorReadiness,
      boolean sourceEditingLocked,
      ActionState creditsTaskActionState,
      Long outputDurationMs
   ) {
      this.enabled = enabled;
      this.unavailableIssue = unavailableIssue;
      this.sourceIndices = sourceIndices;
      this.runButtonText = runButtonText;
      this.unavailableButtonText = unavailableButtonText;
      this.unavailableMessage = unavailableMessage;
      this.failureMessage = failureMessage;
      this.supportingMessage = supportingMessage;
      this.runningPresentation = runningPresentation;
      this.cancelAllowed = cancelAllowed;
      this.cancelText = cancelText;
      this.cancelBehavior = cancelBehavior;
      this.bypassEditorReadiness = bypassEditorReadiness;
      this.sourceEditingLocked = sourceEditingLocked;
      this.creditsTaskActionState = creditsTaskActionState;
      this.outputDurationMs = outputDurationMs;
   }

   public final boolean getBypassEditorReadiness() {
      return this.bypassEditorReadiness;
   }

   public final boolean getCancelAllowed() {
      return this.cancelAllowed;
   }

   public final GifRunCancelBehavior getCancelBehavior() {
      return this.cancelBehavior;
   }

   public final String getCancelText() {
      return this.cancelText;
   }

   public final ActionState getCreditsTaskActionState() {
      return this.creditsTaskActionState;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final String getFailureMessage() {
      return this.failureMessage;
   }

   public final Long getOutputDurationMs() {
      return this.outputDurationMs;
   }

   public final String getRunButtonText() {
      return this.runButtonText;
   }

   public final GifRunOverlayPresentation getRunningPresentation() {
      return this.runningPresentation;
   }

   public final boolean getSourceEditingLocked() {
      return this.sourceEditingLocked;
   }

   public final List getSourceIndices() {
      return this.sourceIndices;
   }

   public final String getSupportingMessage() {
      return this.supportingMessage;
   }

   public final String getUnavailableButtonText() {
      return this.unavailableButtonText;
   }

   public final GifRunUnavailableIssue getUnavailableIssue() {
      return this.unavailableIssue;
   }

   public final String getUnavailableMessage() {
      return this.unavailableMessage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifRunActionState)) {
         return false;
      } else {
         GifRunActionState state = (GifRunActionState)other;
         if (this.enabled != state.enabled) {
            return false;
         } else if (this.unavailableIssue != state.unavailableIssue) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceIndices, state.sourceIndices)) {
            return false;
         } else if (!Intrinsics.areEqual(this.runButtonText, state.runButtonText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unavailableButtonText, state.unavailableButtonText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unavailableMessage, state.unavailableMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.failureMessage, state.failureMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supportingMessage, state.supportingMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.runningPresentation, state.runningPresentation)) {
            return false;
         } else if (this.cancelAllowed != state.cancelAllowed) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelText, state.cancelText)) {
            return false;
         } else if (this.cancelBehavior != state.cancelBehavior) {
            return false;
         } else if (this.bypassEditorReadiness != state.bypassEditorReadiness) {
            return false;
         } else if (this.sourceEditingLocked != state.sourceEditingLocked) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditsTaskActionState, state.creditsTaskActionState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.outputDurationMs, state.outputDurationMs);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.enabled);
      result = result * 31 + (this.unavailableIssue == null ? 0 : this.unavailableIssue.hashCode());
      result = result * 31 + (this.sourceIndices == null ? 0 : this.sourceIndices.hashCode());
      result = result * 31 + (this.runButtonText == null ? 0 : this.runButtonText.hashCode());
      result = result * 31 + (this.unavailableButtonText == null ? 0 : this.unavailableButtonText.hashCode());
      result = result * 31 + (this.unavailableMessage == null ? 0 : this.unavailableMessage.hashCode());
      result = result * 31 + (this.failureMessage == null ? 0 : this.failureMessage.hashCode());
      result = result * 31 + (this.supportingMessage == null ? 0 : this.supportingMessage.hashCode());
      result = result * 31 + (this.runningPresentation == null ? 0 : this.runningPresentation.hashCode());
      result = result * 31 + Boolean.hashCode(this.cancelAllowed);
      result = result * 31 + (this.cancelText == null ? 0 : this.cancelText.hashCode());
      // cancelBehavior is hashed without a null check, so it must be non-null or hashCode throws.
      result = result * 31 + this.cancelBehavior.hashCode();
      result = result * 31 + Boolean.hashCode(this.bypassEditorReadiness);
      result = result * 31 + Boolean.hashCode(this.sourceEditingLocked);
      result = result * 31 + (this.creditsTaskActionState == null ? 0 : this.creditsTaskActionState.hashCode());
      return result * 31 + (this.outputDurationMs == null ? 0 : this.outputDurationMs.hashCode());
   }

   @Override
   public String toString() {
      return "GifRunActionState(enabled="
         + this.enabled
         + ", unavailableIssue="
         + this.unavailableIssue
         + ", sourceIndices="
         + this.sourceIndices
         + ", runButtonText="
         + this.runButtonText
         + ", unavailableButtonText="
         + this.unavailableButtonText
         + ", unavailableMessage="
         + this.unavailableMessage
         + ", failureMessage="
         + this.failureMessage
         + ", supportingMessage="
         + this.supportingMessage
         + ", runningPresentation="
         + this.runningPresentation
         + ", cancelAllowed="
         + this.cancelAllowed
         + ", cancelText="
         + this.cancelText
         + ", cancelBehavior="
         + this.cancelBehavior
         + ", bypassEditorReadiness="
         + this.bypassEditorReadiness
         + ", sourceEditingLocked="
         + this.sourceEditingLocked
         + ", creditsTaskActionState="
         + this.creditsTaskActionState
         + ", outputDurationMs="
         + this.outputDurationMs
         + ")";
   }
}
