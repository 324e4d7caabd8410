/*
 * Maps the search screen's inputs to one SearchScreen, testing conditions in a fixed priority
 * order.
 */
package app.search;

import app.search2.SourceStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class SearchScreenResolver {
    // Picks the screen to show from the landing/composing flags, the current page load and the source statuses.
    public static final SearchScreen resolveScreen(boolean landing, boolean composing, SearchPageLoad groups, Collection sourceStatuses) {
        Intrinsics.checkNotNullParameter(sourceStatuses, "sourceStatuses");
        // Landing beats composing, and a missing load means Loading. Any result items win over a
        // Failed phase. Otherwise the order is a Loading phase or source, then a Failed source
        // giving Unavailable, then Empty.
        return landing ? SearchScreen.Landing : composing ? SearchScreen.Composing : groups == null ? SearchScreen.Loading : !groups.getResults().getItems().isEmpty() ? SearchScreen.Results : groups.getPhase() == SearchPhase.Failed ? SearchScreen.Failed : groups.getPhase() == SearchPhase.Loading || sourceStatuses.contains(SourceStatus.Loading) ? SearchScreen.Loading : sourceStatuses.contains(SourceStatus.Failed) ? SearchScreen.Unavailable : SearchScreen.Empty;
    }
}
