// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException (an AAR): why a load failed, with the
// failures that caused it (getCauses).
package com.bumptech.glide.load.engine;

import java.util.Collections;
import java.util.List;

public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String detailMessage) {
        this(detailMessage, Collections.emptyList());
    }

    public GlideException(String detailMessage, Throwable cause) {
        this(detailMessage, Collections.singletonList(cause));
    }

    public GlideException(String detailMessage, List<Throwable> causes) {
        super(detailMessage, causes.isEmpty() ? null : causes.get(0));
        this.causes = causes;
    }

    public List<Throwable> getCauses() {
        return causes;
    }
}
