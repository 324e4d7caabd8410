// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException (an AAR): why a load failed, with the
// failures that caused it (D2.q_2 is its shrunk name).
package com.bumptech.glide.load.engine;

import java.util.Collections;
import java.util.List;

public final class GlideException extends D2.q_2 {
    public GlideException(String detailMessage) {
        this(detailMessage, Collections.emptyList());
    }

    public GlideException(String detailMessage, Throwable cause) {
        this(detailMessage, Collections.singletonList(cause));
    }

    public GlideException(String detailMessage, List<Throwable> causes) {
        super(detailMessage, causes);
    }
}
