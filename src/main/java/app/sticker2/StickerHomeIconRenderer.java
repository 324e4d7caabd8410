/*
 * Captures sixteen values and, when r is called with a Composer and an Integer, forwards them in
 * constructor order with those two to AiStickerStyleScreens.showCatalog.
 */
package app.sticker2;

import app.cloud.task.CloudTaskSpec;
import app.cloud.task2.TransparentTaskRepository;
import app.toolbox.job.TaltaVioAnalytics;

import dispatch.CoroutineDispatchers;

import F.Composer;

import U4.Function0;
import U4.Function1;
import U4.Function2;

public final class StickerHomeIconRenderer implements Function2 {
    public final AiStickerStyleState $state;
    public final CloudTaskSpec $spec;
    public final TransparentTaskRepository $repository;
    public final TaltaVioAnalytics $analytics;
    public final PinStore $pinStore;
    public final CoroutineDispatchers $dispatchers;
    public final boolean $selected;
    public final Function1 $onRefresh;
    public final Function1 $onDismiss;
    public final Function0 $onBack;
    public final Function1 $onPin;
    public final boolean $enabled;
    public final boolean $compact;
    public final int $count;
    public final int $index;
    public final int $total;

    public StickerHomeIconRenderer(AiStickerStyleState state, CloudTaskSpec spec, TransparentTaskRepository repository, TaltaVioAnalytics analytics, PinStore pinStore, CoroutineDispatchers dispatchers, boolean selected, Function1 onRefresh, Function1 onDismiss, Function0 onBack, Function1 onPin, boolean enabled, boolean compact, int count, int index, int total) {
        this.$state = state;
        this.$spec = spec;
        this.$repository = repository;
        this.$analytics = analytics;
        this.$pinStore = pinStore;
        this.$dispatchers = dispatchers;
        this.$selected = selected;
        this.$onRefresh = onRefresh;
        this.$onDismiss = onDismiss;
        this.$onBack = onBack;
        this.$onPin = onPin;
        this.$enabled = enabled;
        this.$compact = compact;
        this.$count = count;
        this.$index = index;
        this.$total = total;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException, and a null second
     * argument throws NullPointerException at intValue. count, index and total are adjacent ints,
     * so mixing up their order would go unnoticed by the types.
     */
    @Override
    public final Object r(Object obj, Object obj2) {
        return AiStickerStyleScreens.showCatalog(this.$state, this.$spec, this.$repository, this.$analytics, this.$pinStore, this.$dispatchers, this.$selected, this.$onRefresh, this.$onDismiss, this.$onBack, this.$onPin, this.$enabled, this.$compact, this.$count, this.$index, this.$total, (Composer) obj, ((Integer) obj2).intValue());
    }
}
