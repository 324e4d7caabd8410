package app.media.picker;

import android.os.Trace;

import kotlin.jvm.internal.Intrinsics;

public abstract class TraceSection {

    // Emits an empty trace section that serves as a marker
    public static final void trace(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The section ends right after it begins. This leaves a zero-length named marker on the
        // calling thread's trace.
        Trace.beginSection(event);
        Trace.endSection();
    }
}
