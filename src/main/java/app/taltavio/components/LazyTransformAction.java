/*
 * Defers one ScannerScreens.performAction call: the constructor captures all sixteen of its
 * arguments, and invoke, which takes no arguments, makes the call with them. The fields hold
 * references, so each invocation uses the same objects, and any state those objects carry may
 * differ between runs.
 */
package app.taltavio.components;

import F.m0_2;
import F.r1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.toolbox.job.TaltaVioAnalytics;

public final class LazyTransformAction
implements Function0 {
    public final List items;
    public final RepairAction repairMode;
    public final TaltaVioAnalytics analytics;
    public final GifToolSpec toolSpec;
    public final CoroutineScope scope;
    public final m0_2 firstState;
    public final m0_2 secondState;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function2 firstAction;
    public final String label;
    public final Function2 secondAction;
    public final m0_2 thirdState;
    public final r1_2 firstHolder;
    public final r1_2 secondHolder;

    /**
     * Argument order follows performAction exactly, including the interleaving of texts, actions,
     * label and state objects. A change must be made in the constructor, the fields and invoke
     * together.
     */
    public LazyTransformAction(List items, RepairAction repairMode, TaltaVioAnalytics analytics, GifToolSpec toolSpec,
            CoroutineScope scope, m0_2 firstState, m0_2 secondState, String firstText, String secondText, String thirdText,
            Function2 firstAction, String label, Function2 secondAction, m0_2 thirdState, r1_2 firstHolder,
            r1_2 secondHolder) {
        this.items = items;
        this.repairMode = repairMode;
        this.analytics = analytics;
        this.toolSpec = toolSpec;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.label = label;
        this.secondAction = secondAction;
        this.thirdState = thirdState;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }

    @Override
    public final Object invoke() {
        // The result of performAction is returned unchanged through the raw Function0 interface.
        return ScannerScreens.performAction(this.items, this.repairMode, this.analytics, this.toolSpec, this.scope, this.firstState, this.secondState, this.firstText, this.secondText, this.thirdText, this.firstAction, this.label, this.secondAction, this.thirdState, this.firstHolder, this.secondHolder);
    }
}
