/*
 * Provides the default content-kind set, which holds just the string "content".
 */
package app.share;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class ShareContentKindsKt {
    public static final Set defaultContentKinds() {
        return SetsKt.setOf("content");
    }
}
