/*
 * Builds analytics events for search and keeps screen tracking in step with whether search is
 * active. buildQueryEvent turns the pager's current load into one search_query_result event.
 * reportOnce sends that event and marks the pager, so later builds return null.
 * buildResultClickEvent describes a tapped result. rememberSearchAnalyticsActive remembers a
 * visibility state and an effect; the effect body, startAnalyticsEffect, runs updateActive once
 * and then again on every reply-sender event, and its SearchAnalyticsEffect stops tracking on
 * dispose. A BooleanRef shared by the listener and the disposer records whether tracking was
 * started, so the reporter sees only start and stop transitions.
 */
package app.search;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.EffectScope;
import app.frame.Effects;
import app.frame.EntryPoint;
import app.frame.MutableState;
import app.frame.StateFactory;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import analytics.AnalyticsEvent;
import analytics.AnalyticsReporter;
import analytics.AuthConfig;
import analytics.EventType;
import analytics.ReplySender;
import analytics.Severity;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.drarinex.fire.search.api.SearchKind;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import app.search2.SourceStatus;
import app.search2.SearchResult;

import app.search3.SearchRanker;

/**
 * Holds only static methods; being abstract, it is not instantiated directly.
 */
public abstract class SearchAnalytics {
    /**
     * Returns null whenever there is nothing to report yet, and a null result leaves the pager
     * unmarked, so a later call with newer load state can still produce the event.
     */
    public static final AnalyticsEvent buildQueryEvent(SearchPager pager, SearchConfig config, long revision, Collection sourceStatuses) {
        String status;
        boolean success;
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(sourceStatuses, "sourceStatuses");
        // No event once this pager has reported, for browse requests, or when
        // SearchRanker.removeSpaces leaves the query empty.
        if (pager.getIsReported() || pager.getRequest().isBrowse() || SearchRanker.INSTANCE.removeSpaces(pager.getRequest().getQuery()).length() == 0) {
            return null;
        }
        SearchPageLoad load = pager.getLoad();
        if (load != null) {
            // Only a load for the current revision and request counts
            SearchPageLoad currentLoad = load.getRevision() == revision && Intrinsics.areEqual(load.getRequest(), pager.getRequest()) ? load : null;
            // A load from an older revision or for a different request falls through to the final
            // return null.
            if (currentLoad != null) {
                // A load still in progress has no outcome yet, so nothing is built.
                if (currentLoad.getPhase() == SearchPhase.Loading) {
                    return null;
                }
                // Status precedence: a failed load beats a failed source, which beats having
                // items; a load with 5 items while one source is Failed reports "unavailable".
                if (currentLoad.getPhase() == SearchPhase.Failed) {
                    status = "failed";
                } else if (sourceStatuses.contains(SourceStatus.Failed)) {
                    status = "unavailable";
                } else if (!currentLoad.getResults().getItems().isEmpty()) {
                    status = "results";
                } else {
                    // Empty results while a source is still Loading are not final, so no "empty"
                    // event is sent too early.
                    if (sourceStatuses.contains(SourceStatus.Loading)) {
                        return null;
                    }
                    status = "empty";
                }
                // Only "results" and "empty" count as success; "failed" and "unavailable" give
                // success false, error code "common.exception" and CRITICAL severity.
                if (!Intrinsics.areEqual(status, "results") && !Intrinsics.areEqual(status, "empty")) {
                    success = false;
                } else {
                    success = true;
                }
                EventType eventType = EventType.OPERATION;
                String screen = config.getScreen();
                Boolean successValue = success;
                // Duration and total duration both take the same load duration.
                Long duration = currentLoad.getDurationMs();
                Long totalDuration = currentLoad.getDurationMs();
                String errorCode = success ? "" : "common.exception";
                Severity severity = success ? Severity.NORMAL : Severity.CRITICAL;
                SearchKind kind = pager.getRequest().getKind();
                String filter = "all";
                // A null request kind reports the filter as "all"; otherwise it is the enum name
                // in lower case.
                if (kind != null) {
                    String name = kind.name();
                    if (name != null) {
                        // Locale.ROOT keeps the lower-casing independent of the device locale.
                        String lowered = name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        if (lowered != null) {
                            filter = lowered;
                        }
                    }
                }
                Pair filterPair = TuplesKt.to("filter", filter);
                Pair statusPair = TuplesKt.to("result_status", status);
                // sources_ready is true for an empty collection and turns false at the first
                // status that is not Ready; [Ready, Loading] gives "false".
                boolean sourcesReady = true;
                if (!sourceStatuses.isEmpty()) {
                    for (SourceStatus sourceStatus : (Iterable<SourceStatus>) sourceStatuses) {
                        if (sourceStatus != SourceStatus.Ready) {
                            sourcesReady = false;
                            break;
                        }
                    }
                }
                // Every property value is a string; returned_count is the item count only in the
                // Ready phase and 0 otherwise, and has_more tells whether a next cursor exists.
                Map properties = MapsKt.mapOf(filterPair, statusPair, TuplesKt.to("sources_ready", String.valueOf(sourcesReady)), TuplesKt.to("returned_count", String.valueOf(currentLoad.getPhase() == SearchPhase.Ready ? currentLoad.getResults().getItems().size() : 0)), TuplesKt.to("has_more", String.valueOf(currentLoad.getResults().getNextCursor() != null)));
                return new AnalyticsEvent(eventType, "search_query_result", screen, null, "search", "query", successValue, duration, totalDuration, errorCode, severity, properties, null, 4104, null);
            }
        }
        return null;
    }

    /**
     * Returns true only when config is non-null, active is true, the remembered visibility is true
     * and AuthConfig is enabled, and it registers the effect that drives the reporter's start and
     * stop calls.
     */
    public static final boolean rememberSearchAnalyticsActive(SearchConfig config, boolean active, Composer composer, int changed) {
        // Both return paths below close this group, which keeps the start and end calls balanced.
        composer.startReplaceableGroup(1577032286);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1577032286, changed, -1, "com.drarinex.fire.search.rememberSearchAnalyticsActive (SearchAnalytics.kt:23)");
        }
        boolean result = false;
        // With no config, nothing is remembered, no effect is registered and the result is false.
        if (config == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return false;
        }
        AuthConfig authConfig = AuthConfig.INSTANCE;
        ReplySender sender = authConfig.getReplySender();
        composer.startReplaceableGroup(1290874942);
        boolean senderChanged = composer.changed(sender);
        Object rememberedState = composer.rememberedValue();
        // The visibility state is rebuilt, seeded from sender.isActive(), only when the sender
        // changed or nothing is stored yet; otherwise the earlier state, which updateActive keeps
        // current, is reused.
        if (senderChanged || rememberedState == Composer.Companion.getEmpty()) {
            rememberedState = StateFactory.mutableStateOf(sender.isActive(), null, 2, null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState visibleState = (MutableState) rememberedState;
        composer.endReplaceableGroup();
        String screen = config.getScreen();
        Boolean activeKey = active;
        composer.startReplaceableGroup(1290879374);
        // The non-short-circuit | evaluates both change checks on every pass.
        boolean keysChanged = composer.changed(visibleState) | composer.changedInstance(sender);
        // Bits 4-6 of the changed flags describe the "active" argument, bits 1-3 the config
        int activeFlags = changed & 0x70;
        // Worked case: changed = 0x20 gives activeFlags 0x20, and 0x20 ^ 0x30 = 16 is not above
        // 32, so composer.changed(active) is skipped and (changed & 0x30) == 32 marks it changed;
        // with changed = 0 the result is 48 > 32, so the composer is asked.
        boolean activeChanged = keysChanged | ((activeFlags ^ 0x30) > 32 && composer.changed(active) || (changed & 0x30) == 32);
        // The config bits follow the same pattern with mask 0xe and the values 6 and 4; any
        // changed input forces a new effect lambda.
        boolean effectChanged = ((changed & 0xe ^ 6) > 4 && composer.changed(config) || (changed & 6) == 4) | activeChanged;
        Object rememberedEffect = composer.rememberedValue();
        if (effectChanged || rememberedEffect == Composer.Companion.getEmpty()) {
            // The lambda captures the current sender, active flag, config and visibility state,
            // which is why it is rebuilt when any of them changes.
            rememberedEffect = (Function1) scope -> startAnalyticsEffect(sender, active, config, visibleState, (EffectScope) scope);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function1 effect = (Function1) rememberedEffect;
        composer.endReplaceableGroup();
        // The effect is keyed on the screen name, the active flag and the sender, not on the
        // config object itself.
        Effects.disposableEffect(screen, activeKey, sender, effect, composer, activeFlags);
        // Same three-way test as updateActive, here read from the remembered state.
        if (active && getVisible(visibleState) && authConfig.isEnabled()) {
            result = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Unboxes the stored Boolean; the code here only ever stores sender.isActive() values in this
     * state.
     */
    public static final boolean getVisible(MutableState visibleState) {
        return (Boolean) visibleState.getValue();
    }

    public static final void setVisible(MutableState visibleState, boolean visible) {
        visibleState.setValue(visible);
    }

    /**
     * Syncs tracking once at once, then re-syncs on each sender event; the returned
     * SearchAnalyticsEffect cancels the subscription and stops tracking if it was started.
     */
    public static final EntryPoint startAnalyticsEffect(ReplySender sender, boolean active, SearchConfig config, MutableState visibleState, EffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        AnalyticsReporter reporter = AuthConfig.INSTANCE.getReporter();
        // Starts false, meaning tracking is not started; it is shared by the listener and the
        // returned disposer.
        BooleanRef activeFlag = new BooleanRef();
        // This first sync runs before subscribing, so tracking starts at once when everything is
        // already active instead of waiting for an event.
        updateActive(sender, active, activeFlag, reporter, config, visibleState);
        ReplySender.Subscription subscription = sender.subscribe(event -> onVisibilityChanged(sender, active, activeFlag, reporter, config, visibleState, (ReplySender.Event) event));
        return new SearchAnalyticsEffect(subscription, activeFlag, reporter, config);
    }

    /**
     * The event's contents are not read; any event just re-runs updateActive with the captured
     * values.
     */
    public static final Unit onVisibilityChanged(ReplySender sender, boolean active, BooleanRef activeFlag, AnalyticsReporter reporter, SearchConfig config, MutableState visibleState, ReplySender.Event it) {
        Intrinsics.checkNotNullParameter(it, "it");
        updateActive(sender, active, activeFlag, reporter, config, visibleState);
        return Unit.INSTANCE;
    }

    // Starts or stops screen tracking when the combined active state changes
    public static final void updateActive(ReplySender sender, boolean active, BooleanRef activeFlag, AnalyticsReporter reporter, SearchConfig config, MutableState visibleState) {
        // Refreshes the remembered visibility from the sender first, so both the test below and
        // the composable's result see the latest value.
        setVisible(visibleState, sender.isActive());
        boolean nowActive;
        if (active && getVisible(visibleState) && AuthConfig.INSTANCE.isEnabled()) {
            nowActive = true;
        } else {
            nowActive = false;
        }
        // Only transitions reach the reporter: false to true calls start, true to false calls
        // stop, and an unchanged state does nothing, so start is not sent twice in a row.
        if (nowActive == activeFlag.element) {
            return;
        }
        activeFlag.element = nowActive;
        if (nowActive) {
            AnalyticsReporter.DefaultImpls.start(reporter, config.getScreen(), null, 2, null);
        } else {
            AnalyticsReporter.DefaultImpls.stop(reporter, config.getScreen(), null, 2, null);
        }
    }

    /**
     * Sends the event at most once per pager.
     */
    public static final void reportOnce(SearchPager pager, AnalyticsEvent event, AnalyticsReporter reporter) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        if (pager.getIsReported()) {
            return;
        }
        // The flag is set before reporting, so even if report throws, the pager counts as reported
        // and is not retried.
        pager.setIsReported(true);
        reporter.report(event);
    }

    /**
     * Builds a search_result_click event for the result at the given position.
     */
    public static final AnalyticsEvent buildResultClickEvent(SearchConfig config, SearchResult result, SearchRequest request, int position) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(request, "request");
        EventType eventType = EventType.CLICK;
        String screen = config.getScreen();
        SearchKind itemKind = result.getItem().getKind();
        String element = "";
        switch (itemKind) {
            case Function:
            case Setting: {
                // The config's resultElement maps the item to an element name; a null answer
                // leaves element as the empty string.
                String resolved = (String) config.getResultElement().invoke(result.getItem());
                if (resolved == null) {
                    break;
                }
                element = resolved;
                break;
            }
            // File and Sticker results report an empty element.
            case File:
            case Sticker:
                break;
            // Any other kind throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // kind comes from the clicked item itself, while filter below comes from the request's
        // kind, "all" when null.
        Pair kindPair = TuplesKt.to("kind", result.getItem().getKind().name().toLowerCase(Locale.ROOT));
        SearchKind filterKind = request.getKind();
        String filter = "all";
        if (filterKind != null) {
            String name = filterKind.name();
            if (name != null) {
                String lowered = name.toLowerCase(Locale.ROOT);
                if (lowered != null) {
                    filter = lowered;
                }
            }
        }
        Pair filterPair = TuplesKt.to("filter", filter);
        // The position is passed through as given: 3 becomes "3".
        Pair positionPair = TuplesKt.to("position", String.valueOf(position));
        String surface;
        // surface is "browse" for browse requests, "frequent" when removeSpaces leaves an empty
        // query, and "query" otherwise.
        if (request.isBrowse()) {
            surface = "browse";
        } else {
            surface = SearchRanker.INSTANCE.removeSpaces(request.getQuery()).length() == 0 ? "frequent" : "query";
        }
        return new AnalyticsEvent(eventType, "search_result_click", screen, element, "search", "result_click", null, null, null, null, null, MapsKt.mapOf(kindPair, filterPair, positionPair, TuplesKt.to("surface", surface)), null, 6080, null);
    }
}
