/*
 * A Function1 that captures twenty-two values at construction and, when invoked, passes them in
 * order to ScannerScreens.buildMismatchListView, followed by its single argument cast to r.v_2.
 * The result of that call is returned unchanged, and because every field is final, each call sees
 * the same captured values.
 */
package app.taltavio.components;

import app.toolbox.job.TaltaVioAnalytics;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import F.m0_2;
import F.r1_2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Set;
import app.media.ResourceSource;
import app.gif.editor.TaltaVioPlatformActions;
import kotlin.jvm.functions.Function2;

public final class ObbeMexScreen implements kotlin.jvm.functions.Function1 {
    /**
     * Several field names differ from the constructor's parameter names: lazyHolderA through
     * lazyHolderD become primaryState, secondaryState, tertiaryState and quaternaryState, and
     * outputHandler becomes resultHandler.
     */
    public final r1_2 primaryState;
    public final RepairAction controller;
    public final ResourceSource contentModifier;
    public final Set selectedIndices;
    public final boolean allowMultiple;
    public final r1_2 secondaryState;
    public final m0_2 resultHandler;
    public final kotlin.jvm.functions.Function1 onPreviewRequest;
    public final TaltaVioPlatformActions frameSource;
    public final TaltaVioAnalytics paletteSource;
    public final GifToolSpec editorConfig;
    public final CoroutineScope outputOptions;
    public final Function2 onSelectionChange;
    public final String previewTitle;
    public final Function2 onClose;
    public final r1_2 tertiaryState;
    public final r1_2 quaternaryState;
    public final String label;
    public final m0_2 callbackA;
    public final m0_2 callbackB;
    public final m0_2 callbackC;
    public final m0_2 callbackD;

    /**
     * Parameters are stored one-to-one in the order given. Swapping two arguments of the same
     * type, such as the four r1_2 holders, the four m0_2 callbacks or the two Function2 values,
     * would compile but pass the wrong value to buildMismatchListView.
     */
    public ObbeMexScreen(
        final r1_2 lazyHolderA,
        final RepairAction controller,
        final ResourceSource contentModifier,
        final Set selectedIndices,
        final boolean allowMultiple,
        final r1_2 lazyHolderB,
        final m0_2 outputHandler,
        final kotlin.jvm.functions.Function1 onPreviewRequest,
        final TaltaVioPlatformActions frameSource,
        final TaltaVioAnalytics paletteSource,
        final GifToolSpec editorConfig,
        final CoroutineScope outputOptions,
        final Function2 onSelectionChange,
        final String previewTitle,
        final Function2 onClose,
        final r1_2 lazyHolderC,
        final r1_2 lazyHolderD,
        final String label,
        final m0_2 callbackA,
        final m0_2 callbackB,
        final m0_2 callbackC,
        final m0_2 callbackD
    ) {
        this.primaryState = lazyHolderA;
        this.controller = controller;
        this.contentModifier = contentModifier;
        this.selectedIndices = selectedIndices;
        this.allowMultiple = allowMultiple;
        this.secondaryState = lazyHolderB;
        this.resultHandler = outputHandler;
        this.onPreviewRequest = onPreviewRequest;
        this.frameSource = frameSource;
        this.paletteSource = paletteSource;
        this.editorConfig = editorConfig;
        this.outputOptions = outputOptions;
        this.onSelectionChange = onSelectionChange;
        this.previewTitle = previewTitle;
        this.onClose = onClose;
        this.tertiaryState = lazyHolderC;
        this.quaternaryState = lazyHolderD;
        this.label = label;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
    }

    @Override
    public final Object invoke(final Object p0) {
        // The argument order matches the field declaration order, with the cast argument last. A
        // p0 that is not an r.v_2 throws ClassCastException before buildMismatchListView runs.
        return ScannerScreens.buildMismatchListView(this.primaryState, this.controller, this.contentModifier, this.selectedIndices, this.allowMultiple, this.secondaryState, this.resultHandler, this.onPreviewRequest, this.frameSource, this.paletteSource, this.editorConfig, this.outputOptions, this.onSelectionChange, this.previewTitle, this.onClose, this.tertiaryState, this.quaternaryState, this.label, this.callbackA, this.callbackB, this.callbackC, this.callbackD, (r.v_2)p0);
    }
}
