package app.share;

import G4.SetFactory;
import java.util.Set;

public abstract class ShareContentKindsKt {
    /**
     * A one-element set holding only "content".
     */
    public static final Set defaultContentKinds() {
        return SetFactory.of("content");
    }
}
