package app.gif;

import java.util.List;
import G4.r_2;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Coroutine context element found through Key. Each instance starts its own state flow,
 * initialized from r_2.m().
 */
public final class GifJobStatusElement extends AbstractCoroutineContextElement {
    public final MutableStateFlow<List<GifOutputQualityIssue>> state;
    public static final JobStatusKey Key = new JobStatusKey();

    public static final class JobStatusKey implements CoroutineContext.Key<GifJobStatusElement> {
        public JobStatusKey() {
        }
    }

    public GifJobStatusElement() {
        super(Key);
        this.state = StateFlowKt.MutableStateFlow(r_2.m());
    }

    public final MutableStateFlow<List<GifOutputQualityIssue>> getState() {
        return this.state;
    }
}
