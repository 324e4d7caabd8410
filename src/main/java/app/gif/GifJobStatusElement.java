/*
 * A coroutine context element that carries a mutable state flow of GifOutputQualityIssue lists, so
 * code in the coroutine can find it through Key and then read or replace the current issue list.
 */
package app.gif;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Coroutine context element found through Key. Each instance starts its own state flow,
 * initialized from CollectionsKt.emptyList().
 */
public final class GifJobStatusElement extends AbstractCoroutineContextElement {
    /**
     * Created per instance in the constructor and starts as an empty list, so two elements never
     * share issues.
     */
    public final MutableStateFlow<List<GifOutputQualityIssue>> state;
    /**
     * One key shared by every instance, so a coroutine context holds at most one
     * GifJobStatusElement; adding another replaces the earlier one.
     */
    public static final JobStatusKey Key = new JobStatusKey();

    public static final class JobStatusKey implements CoroutineContext.Key<GifJobStatusElement> {
        public JobStatusKey() {
        }
    }

    public GifJobStatusElement() {
        super(Key);
        this.state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }

    public final MutableStateFlow<List<GifOutputQualityIssue>> getState() {
        return this.state;
    }
}
