/*
 * Bundles twenty-three values so that a single Function1 can rebuild a screen section later.
 * invoke hands all of them, in constructor order, together with its argument cast to v_2, to
 * AiStickerStyleScreens.buildLazyColumn and returns that result. The object keeps no other state,
 * so every call repeats the same forwarding with the values fixed at construction.
 */
package app.sticker2;

import app.cloud.task.CloudTaskSpec;
import app.cloud.task2.TransparentTaskRepository;
import app.toolbox.job.TaltaVioAnalytics;

import dispatch.CoroutineDispatchers;

import F.MutableState;
import F.r1_2;

import g5.U_2;

import r.v_2;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class StickerHomeIconContent implements Function1 {
    public final AiStickerStyleState $state;
    public final CloudTaskSpec $spec;
    public final U_2 $scope;
    public final TransparentTaskRepository $repository;
    public final PinStore $pinStore;
    public final CoroutineDispatchers $dispatchers;
    public final boolean $selected;
    public final TaltaVioAnalytics $analytics;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $compact;
    public final Set $keys;
    public final Function1 $onRefresh;
    public final boolean $loading;
    public final int $count;
    public final Function1 $onDismiss;
    public final String $errorText;
    public final r1_2 $listState;
    public final r1_2 $scrollState;
    public final MutableState $selectedCover;
    public final r1_2 $pinsState;
    public final r1_2 $tasksState;
    public final MutableState $dialogState;

    /**
     * Each argument is stored unchanged with no checks, so a null reaches buildLazyColumn as is.
     */
    public StickerHomeIconContent(AiStickerStyleState state, CloudTaskSpec spec, U_2 scope, TransparentTaskRepository repository, PinStore pinStore, CoroutineDispatchers dispatchers, boolean selected, TaltaVioAnalytics analytics, boolean enabled, boolean visible, boolean compact, Set keys, Function1 onRefresh, boolean loading, int count, Function1 onDismiss, String errorText, r1_2 listState, r1_2 scrollState, MutableState selectedCover, r1_2 pinsState, r1_2 tasksState, MutableState dialogState) {
        this.$state = state;
        this.$spec = spec;
        this.$scope = scope;
        this.$repository = repository;
        this.$pinStore = pinStore;
        this.$dispatchers = dispatchers;
        this.$selected = selected;
        this.$analytics = analytics;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$compact = compact;
        this.$keys = keys;
        this.$onRefresh = onRefresh;
        this.$loading = loading;
        this.$count = count;
        this.$onDismiss = onDismiss;
        this.$errorText = errorText;
        this.$listState = listState;
        this.$scrollState = scrollState;
        this.$selectedCover = selectedCover;
        this.$pinsState = pinsState;
        this.$tasksState = tasksState;
        this.$dialogState = dialogState;
    }

    /**
     * The argument must be a v_2 or the cast throws ClassCastException. The forwarding order
     * matters because several neighbours share a type: the booleans selected, enabled, visible,
     * compact and loading, the r1_2 states, and the Function1 callbacks. Swapping two of them
     * still compiles but changes behaviour.
     */
    @Override
    public final Object invoke(Object obj) {
        return AiStickerStyleScreens.buildLazyColumn(this.$state, this.$spec, this.$scope, this.$repository, this.$pinStore, this.$dispatchers, this.$selected, this.$analytics, this.$enabled, this.$visible, this.$compact, this.$keys, this.$onRefresh, this.$loading, this.$count, this.$onDismiss, this.$errorText, this.$listState, this.$scrollState, this.$selectedCover, this.$pinsState, this.$tasksState, this.$dialogState, (v_2) obj);
    }
}
