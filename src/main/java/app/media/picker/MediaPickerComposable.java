/*
 * Holds fourteen captured values and, when invoked as a two-argument function, passes them
 * unchanged to MediaPickerHostKt.renderHostContent along with the Composer and Integer it
 * receives; it keeps no other state and does no work of its own.
 */
package app.media.picker;

import app.frame.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dispatch.CoroutineDispatchers;

public final class MediaPickerComposable implements Function2 {
    public final MediaPickerHostData $state;
    public final GridDensityStore $viewModel;
    public final CoroutineDispatchers $theme;
    public final MediaPickerListener $listener;
    public final ActionStyle $spacing;
    public final Function2 $content;
    public final Function1 $onSelect;
    public final Function0 $onDone;
    public final Function1 $onPreview;
    public final Function1 $onBack;
    public final Function1 $onRetry;
    public final Function0 $footer;
    public final int $columnCount;
    public final int $pageSize;

    /**
     * Stores each argument as given, with no null checks, so a null passed here only surfaces
     * inside renderHostContent.
     */
    public MediaPickerComposable(MediaPickerHostData $state, GridDensityStore $viewModel, CoroutineDispatchers $theme, MediaPickerListener $listener, ActionStyle $spacing, Function2 $content, Function1 $onSelect, Function0 $onDone, Function1 $onPreview, Function1 $onBack, Function1 $onRetry, Function0 $footer, int $columnCount, int $pageSize) {
        this.$state = $state;
        this.$viewModel = $viewModel;
        this.$theme = $theme;
        this.$listener = $listener;
        this.$spacing = $spacing;
        this.$content = $content;
        this.$onSelect = $onSelect;
        this.$onDone = $onDone;
        this.$onPreview = $onPreview;
        this.$onBack = $onBack;
        this.$onRetry = $onRetry;
        this.$footer = $footer;
        this.$columnCount = $columnCount;
        this.$pageSize = $pageSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the captured values always come before these two, in
        // renderHostContent's parameter order.
        return MediaPickerHostKt.renderHostContent($state, $viewModel, $theme, $listener, $spacing, $content, $onSelect, $onDone, $onPreview, $onBack, $onRetry, $footer, $columnCount, $pageSize, (Composer) obj, (Integer) obj2);
    }
}
