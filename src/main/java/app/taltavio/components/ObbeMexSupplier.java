/*
 * A Function0 that captures fifteen values at construction and, when invoked, passes them in order
 * to ScannerScreens.clearAndRepair and returns its result. Because all fields are final, each call
 * forwards the same values.
 */
package app.taltavio.components;

import app.toolbox.job.TaltaVioAnalytics;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import F.m0_2;
import F.r1_2;
import kotlinx.coroutines.CoroutineScope;
import app.gif.editor.GifImageMimeMismatch;
import kotlin.jvm.functions.Function2;

public final class ObbeMexSupplier implements kotlin.jvm.functions.Function0 {
    public final GifImageMimeMismatch scopeProvider;
    public final m0_2 resultHandler;
    public final TaltaVioAnalytics paletteSource;
    public final GifToolSpec editorConfig;
    public final RepairAction controller;
    public final CoroutineScope outputOptions;
    public final m0_2 onSaveResult;
    public final m0_2 onCancel;
    public final Function2 onSelectionChange;
    public final String outputName;
    public final Function2 onProgress;
    public final String statusText;
    public final m0_2 onDone;
    public final r1_2 stateA;
    public final r1_2 stateB;

    /**
     * Parameters map to fields in order, renaming outputHandler to resultHandler, cb to
     * onSelectionChange, onFrameProgress to onProgress, callback to onDone, and lazyHolderA and
     * lazyHolderB to stateA and stateB.
     */
    public ObbeMexSupplier(
        final GifImageMimeMismatch scopeProvider,
        final m0_2 outputHandler,
        final TaltaVioAnalytics paletteSource,
        final GifToolSpec editorConfig,
        final RepairAction controller,
        final CoroutineScope outputOptions,
        final m0_2 onSaveResult,
        final m0_2 onCancel,
        final Function2 cb,
        final String outputName,
        final Function2 onFrameProgress,
        final String statusText,
        final m0_2 callback,
        final r1_2 lazyHolderA,
        final r1_2 lazyHolderB
    ) {
        this.scopeProvider = scopeProvider;
        this.resultHandler = outputHandler;
        this.paletteSource = paletteSource;
        this.editorConfig = editorConfig;
        this.controller = controller;
        this.outputOptions = outputOptions;
        this.onSaveResult = onSaveResult;
        this.onCancel = onCancel;
        this.onSelectionChange = cb;
        this.outputName = outputName;
        this.onProgress = onFrameProgress;
        this.statusText = statusText;
        this.onDone = callback;
        this.stateA = lazyHolderA;
        this.stateB = lazyHolderB;
    }

    @Override
    public final Object invoke() {
        // The order must match clearAndRepair's parameters; the three Function2 and m0_2 groups
        // share types, so a swap would still compile.
        return ScannerScreens.clearAndRepair(this.scopeProvider, this.resultHandler, this.paletteSource, this.editorConfig, this.controller, this.outputOptions, this.onSaveResult, this.onCancel, this.onSelectionChange, this.outputName, this.onProgress, this.statusText, this.onDone, this.stateA, this.stateB);
    }
}
