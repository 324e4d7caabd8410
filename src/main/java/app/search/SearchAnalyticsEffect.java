/*
 * Disposer for the search analytics effect: it cancels the reply-sender subscription and stops
 * tracking for the config's screen, but only if the shared flag says tracking was started.
 */
package app.search;

import app.frame.EntryPoint;

import analytics.AnalyticsReporter;
import analytics.ReplySender;

import kotlin.jvm.internal.Ref.BooleanRef;
public final class SearchAnalyticsEffect implements EntryPoint {
    public final ReplySender.Subscription handle;
    /**
     * Shared with the visibility listener; true while tracking is started.
     */
    public final BooleanRef flag;
    public final AnalyticsReporter reporter;
    public final SearchConfig config;

    public SearchAnalyticsEffect(ReplySender.Subscription handle, BooleanRef flag, AnalyticsReporter reporter, SearchConfig config) {
        this.handle = handle;
        this.flag = flag;
        this.reporter = reporter;
        this.config = config;
    }

    @Override
    public void dispose() {
        this.handle.cancel();
        // When tracking never started, no stop is sent, so start and stop stay paired.
        if (this.flag.element) {
            AnalyticsReporter.DefaultImpls.stop(this.reporter, this.config.getScreen(), null, 2, null);
        }
    }
}
