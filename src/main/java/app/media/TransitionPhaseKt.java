/*
 * Models the preview transition as phases driven by events. nextPhase moves the phase forward, the
 * is* predicates group phases for callers, and createPhaseState and the dismiss helpers turn a
 * phase or a drag state into system-bar and visual values. A normal run goes PreparingEnter,
 * WaitingEnterHero, EnteringHero, CompletingEnter, Shown, PreparingExit, WaitingExitHero,
 * ExitingHero and CompletingExit, with fallback branches in either direction.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import a5.RangesKt;

import app.ui.SystemBarIconStyle;
import app.ui.SystemBarsOverride;

import kotlin.NoWhenBranchMatchedException;
public abstract class TransitionPhaseKt {
    /**
     * The alpha is computed once here, so the snapshot keeps the background level from the moment
     * of capture even if the drag later moves.
     */
    public static final MmMediaPreviewDismissVisualSnapshot createDismissSnapshot(float progress, float translationX, float translationY) {
        return new MmMediaPreviewDismissVisualSnapshot(progress, translationX, translationY, computeBackgroundAlpha(progress, translationX, translationY));
    }

    public static final boolean isShown(StringTable mmMediaPreviewTransitionPhase) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return mmMediaPreviewTransitionPhase == StringTable.Shown;
    }

    /**
     * True for the hero enter and exit phases, Shown and PreparingExit; PreparingEnter,
     * WaitingEnterHero and both fallback phases give false.
     */
    public static final boolean isTransitionActive(StringTable mmMediaPreviewTransitionPhase) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return mmMediaPreviewTransitionPhase == StringTable.EnteringHero || mmMediaPreviewTransitionPhase == StringTable.CompletingEnter || mmMediaPreviewTransitionPhase == StringTable.Shown || mmMediaPreviewTransitionPhase == StringTable.PreparingExit || mmMediaPreviewTransitionPhase == StringTable.WaitingExitHero || mmMediaPreviewTransitionPhase == StringTable.ExitingHero || mmMediaPreviewTransitionPhase == StringTable.CompletingExit;
    }

    /**
     * Besides WaitingEnterHero, EnteringHero and CompletingEnter, this also returns true for
     * WaitingExitHero, ExitingHero and CompletingExit. It returns false for PreparingEnter, Shown,
     * PreparingExit and the fallbacks.
     */
    public static final boolean isEnterInProgress(StringTable mmMediaPreviewTransitionPhase) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return mmMediaPreviewTransitionPhase == StringTable.WaitingEnterHero || mmMediaPreviewTransitionPhase == StringTable.EnteringHero || mmMediaPreviewTransitionPhase == StringTable.CompletingEnter || mmMediaPreviewTransitionPhase == StringTable.WaitingExitHero || mmMediaPreviewTransitionPhase == StringTable.ExitingHero || mmMediaPreviewTransitionPhase == StringTable.CompletingExit;
    }

    public static final boolean isExitPhase(StringTable mmMediaPreviewTransitionPhase) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return mmMediaPreviewTransitionPhase == StringTable.PreparingExit || mmMediaPreviewTransitionPhase == StringTable.WaitingExitHero || mmMediaPreviewTransitionPhase == StringTable.ExitingHero || mmMediaPreviewTransitionPhase == StringTable.CompletingExit || mmMediaPreviewTransitionPhase == StringTable.ExitingFallback;
    }

    /**
     * The fallback phases count as enter or exit phases, while Shown belongs to neither.
     */
    public static final boolean isEnterPhase(StringTable mmMediaPreviewTransitionPhase) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return mmMediaPreviewTransitionPhase == StringTable.PreparingEnter || mmMediaPreviewTransitionPhase == StringTable.WaitingEnterHero || mmMediaPreviewTransitionPhase == StringTable.EnteringHero || mmMediaPreviewTransitionPhase == StringTable.CompletingEnter || mmMediaPreviewTransitionPhase == StringTable.EnteringFallback;
    }

    // The background fades out as the drag distance grows, reaching zero at 400 px.
    public static final float computeBackgroundAlpha(float progress, float translationX, float translationY) {
        // Example: progress 1 with a drag of (240, 320) is 400 away and gives 0, while (120, 160)
        // is 200 away and gives 0.5, which progress 0.5 would halve to 0.25.
        return RangesKt.coerceIn(progress, 0.0f, 1.0f) * (1.0f - RangesKt.coerceIn(((float) Math.sqrt((translationX * translationX) + (translationY * translationY))) / 400.0f, 0.0f, 1.0f));
    }

    public static final SystemBarsOverride createPhaseState(StringTable mmMediaPreviewTransitionPhase, SystemBarIconStyle iconStyle) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "phase");
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        // The flag is true except in Shown, CompletingEnter and EnteringFallback, and the same
        // icon style fills two of the slots.
        return new SystemBarsOverride(Boolean.valueOf((mmMediaPreviewTransitionPhase == StringTable.Shown || mmMediaPreviewTransitionPhase == StringTable.CompletingEnter || mmMediaPreviewTransitionPhase == StringTable.EnteringFallback) ? false : true), iconStyle, null, iconStyle, 4, null);
    }

    /**
     * The phase is only null-checked; the result depends on the two ints alone.
     */
    public static final boolean intsEqual(StringTable mmMediaPreviewTransitionPhase, int first, int second) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        return first == second;
    }

    // Events that do not apply to the current phase leave it unchanged.
    public static final StringTable nextPhase(StringTable mmMediaPreviewTransitionPhase, TransitionEvent mmMediaPreviewTransitionEvent) {
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionPhase, "<this>");
        Intrinsics.checkNotNullParameter(mmMediaPreviewTransitionEvent, "event");
        // Each event lists the phases it accepts; for example, a second EnterSourceReady after
        // reaching WaitingEnterHero returns WaitingEnterHero again.
        switch (mmMediaPreviewTransitionEvent) {
            case EnterSourceReady:
                return mmMediaPreviewTransitionPhase == StringTable.PreparingEnter ? StringTable.WaitingEnterHero : mmMediaPreviewTransitionPhase;
            // Only the two enter phases before the hero is ready can fall back; from EnteringHero
            // onward this event is ignored.
            case EnterFallback:
                if (mmMediaPreviewTransitionPhase != StringTable.PreparingEnter && mmMediaPreviewTransitionPhase != StringTable.WaitingEnterHero) {
                    return mmMediaPreviewTransitionPhase;
                }
                return StringTable.EnteringFallback;
            case EnterHeroReady:
                return mmMediaPreviewTransitionPhase == StringTable.WaitingEnterHero ? StringTable.EnteringHero : mmMediaPreviewTransitionPhase;
            case EnterAnimationCompleted:
                return mmMediaPreviewTransitionPhase == StringTable.EnteringHero ? StringTable.CompletingEnter : mmMediaPreviewTransitionPhase;
            // Both the hero path and the fallback enter path end in Shown here.
            case EnterHandoffCompleted:
                return (mmMediaPreviewTransitionPhase == StringTable.CompletingEnter || mmMediaPreviewTransitionPhase == StringTable.EnteringFallback) ? StringTable.Shown : mmMediaPreviewTransitionPhase;
            case BeginExit:
                return mmMediaPreviewTransitionPhase == StringTable.Shown ? StringTable.PreparingExit : mmMediaPreviewTransitionPhase;
            // Exiting before Shown keeps the hero animation once it has started, and uses the
            // fallback exit from PreparingEnter, WaitingEnterHero or EnteringFallback.
            case BeginExitBeforeShown:
                switch (mmMediaPreviewTransitionPhase) {
                    case EnteringHero:
                    case CompletingEnter:
                        return StringTable.ExitingHero;
                    default:
                        if (!isEnterPhase(mmMediaPreviewTransitionPhase)) {
                            return mmMediaPreviewTransitionPhase;
                        }
                        return StringTable.ExitingFallback;
                }
            case ExitSourceReady:
                return mmMediaPreviewTransitionPhase == StringTable.PreparingExit ? StringTable.WaitingExitHero : mmMediaPreviewTransitionPhase;
            // Any exit phase, including CompletingExit and ExitingFallback itself, jumps to
            // ExitingFallback.
            case ExitFallback:
                return isExitPhase(mmMediaPreviewTransitionPhase) ? StringTable.ExitingFallback : mmMediaPreviewTransitionPhase;
            case ExitHeroReady:
                return mmMediaPreviewTransitionPhase == StringTable.WaitingExitHero ? StringTable.ExitingHero : mmMediaPreviewTransitionPhase;
            case ExitAnimationCompleted:
                // CompletingExit is reached from either exit animation, and afterwards only
                // ExitFallback changes it.
                return (mmMediaPreviewTransitionPhase == StringTable.ExitingHero || mmMediaPreviewTransitionPhase == StringTable.ExitingFallback) ? StringTable.CompletingExit : mmMediaPreviewTransitionPhase;
            default:
                // Reached only by an event constant missing from the cases above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
