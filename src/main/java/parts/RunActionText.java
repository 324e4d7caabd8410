/*
 * Picks the run button's text for a GifRunLabel and decides what pressing run does. actionText
 * maps each label to one string from TaltaVioStrings, inside its own keyed group, and the second
 * overload casts its composer and delegates. executeAccess runs the action when access allows it,
 * or otherwise hands the first paywall violation to a callback.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.obbemex.GifVipPaywallContext;

import app.taltavio.strings.TaltaVioStrings;

import app.gif.editor.GifRunAccessDecision;
import app.gif.editor.GifRunLabel;
import app.gif.editor.ToolId;

public abstract class RunActionText {

    public static final String actionText(GifRunLabel gifRunLabel, ToolId toolId, boolean z, Composer composerA, int changed) {
        String strH;
        composerA.e(1392799266);
        if (ComposerKt.I()) {
            ComposerKt.U(1392799266, changed, -1, "com.drarinex.fire.taltavio.parts.text (RunActionPart.kt:259)");
        }
        switch (gifRunLabel) {
            case ToolOutput:
                composerA.e(-2033070717);
                // Only this branch uses toolId. Its flags come from the caller's: changed 48 gives
                // (48 >> 3) & 14 = 6, then 6 | 48 = 54.
                strH = TaltaVioStrings.INSTANCE.toolOutputAction(toolId, composerA, (changed >> 3) & 14 | 48);
                composerA.P();
                break;
            case GenerateGif:
                composerA.e(-2033068164);
                strH = TaltaVioStrings.INSTANCE.getGenerateGifButton(composerA, 6);
                composerA.P();
                break;
            case SaveAsNewGif:
                composerA.e(-2033065795);
                strH = TaltaVioStrings.INSTANCE.saveAsNewGifButton(composerA, 6);
                composerA.P();
                break;
            case SaveNewGif:
                composerA.e(-2033063455);
                strH = TaltaVioStrings.INSTANCE.getDeleteFramesSaveButton(composerA, 6);
                composerA.P();
                break;
            case ExtractFrames:
                composerA.e(-2033060886);
                // Only this branch uses z, with flags taken from higher bits: changed 384 gives
                // (384 >> 6) & 14 = 6, then 6 | 48 = 54.
                strH = TaltaVioStrings.INSTANCE.extractFramesAction(z, composerA, (changed >> 6) & 14 | 48);
                composerA.P();
                break;
            case CreateChangedExtensionCopy:
                composerA.e(-2033057621);
                strH = TaltaVioStrings.INSTANCE.getCreateChangedExtensionCopyButton(composerA, 6);
                composerA.P();
                break;
            case RemoveBackground:
                composerA.e(-2033054655);
                strH = TaltaVioStrings.INSTANCE.getRemoveBackgroundButton(composerA, 6);
                composerA.P();
                break;
            case EnhanceClarity:
                composerA.e(-2033052065);
                strH = TaltaVioStrings.INSTANCE.getEnhanceClarityButton(composerA, 6);
                composerA.P();
                break;
            // A label value outside the listed cases throws after its group is closed; a null
            // label throws NullPointerException at the switch itself.
            default:
                composerA.e(-2033072244);
                composerA.P();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
        return strH;
    }

    /** The Kotlin callers' form: their composer is androidx's spelling, the same object. */
    public static final String actionText(GifRunLabel gifRunLabel, ToolId toolId, boolean z, androidx.compose.runtime.Composer composer, int changed) {
        return actionText(gifRunLabel, toolId, z, (Composer) composer, changed);
    }

    /**
     * The outcomes, in order: enabled false does nothing; allowed access runs executeRun; denied
     * access passes its first violation to function1, but only when both are non-null, and
     * otherwise nothing happens.
     */
    public static final void executeAccess(boolean enabled, GifRunAccessDecision access, Function1<? super GifVipPaywallContext, Unit> function1, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(function0, "executeRun");
        if (!enabled) {
            return;
        }
        if (access.isAllowed()) {
            function0.invoke();
            return;
        }
        GifVipPaywallContext firstViolation = access.getFirstViolation();
        if (firstViolation != null && function1 != null) {
            function1.invoke(firstViolation);
        }
    }
}
