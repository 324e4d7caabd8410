/*
 * Kotlin `Function1` that captures an editor controller, two input events, analytics, a job
 * context, a message sink, two no-argument callbacks, a one-argument callback, a flag and a tool
 * spec when it is built. When invoked with an import state, it passes all of them, followed by
 * that state, to `ObbeMexSupport.dispatchSelectionEvent` and returns that call's result.
 */
package app.gif.editor;

import messaging.MessageSink;

import com.drarinex.fire.taltavio.editor.ObbeMexController;
import com.drarinex.fire.taltavio.editor.ObbeMexSupport;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.taltavio.editor.ImportState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.toolbox.job.TaltaVioAnalytics;
import app.toolbox.job.JobContext;

public final class EditorCommandInvoker implements Function1 {
    public final ObbeMexController editor;
    public final EditorInputEvent source;
    public final TaltaVioAnalytics context;
    public final JobContext resolver;
    public final MessageSink plan;
    public final Function0 onSuccess;
    public final Function1 next;
    public final EditorInputEvent fallback;
    public final boolean enabled;
    public final GifToolSpec tool;
    public final Function0 onFailure;

    /**
     * Stores each argument as given with no null checks; the field names do not follow the
     * parameter names, so match them by position.
     */
    public EditorCommandInvoker(ObbeMexController obbeMexController, EditorInputEvent eventProcessor, TaltaVioAnalytics taltaVioAnalytics, JobContext jobContext, MessageSink session, Function0 function0, Function1 function1, EditorInputEvent inputEvent, boolean enabled, GifToolSpec deviceRegion, Function0 function02) {
        this.editor = obbeMexController;
        this.source = eventProcessor;
        this.context = taltaVioAnalytics;
        this.resolver = jobContext;
        this.plan = session;
        this.onSuccess = function0;
        this.next = function1;
        this.fallback = inputEvent;
        this.enabled = enabled;
        this.tool = deviceRegion;
        this.onFailure = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to `ImportState`, so invoking with any other non-null type throws
        // `ClassCastException` before dispatch.
        return ObbeMexSupport.dispatchSelectionEvent(this.editor, this.source, this.context, this.resolver, this.plan, this.onSuccess, this.next, this.fallback, this.enabled, this.tool, this.onFailure, (ImportState) obj);
    }
}
