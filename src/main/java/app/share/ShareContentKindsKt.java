package app.share;

import support.collections.SetFactory;

import java.util.Set;

public abstract class ShareContentKindsKt {
    /**
     * A one-element set holding only "content".
     */
    public static final Set defaultContentKinds() {
        return SetFactory.of("content");
    }
}
