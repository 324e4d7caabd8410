/*
 * Undoes one registration when disposed by passing the stored part, source key and publisher
 * identity to releaseGuard, which removes the entry only while that identity still owns it.
 */
package app.gif.editor;

import F.DisposableEffectResult;

public final class GuardHandle implements DisposableEffectResult {
    public final ExitGuardRegistry registry;
    public final ToolFeature partId;
    public final String sourceKey;
    public final Object publisherIdentity;

    public GuardHandle(ExitGuardRegistry registry, ToolFeature partId, String sourceKey, Object publisherIdentity) {
        this.registry = registry;
        this.partId = partId;
        this.sourceKey = sourceKey;
        this.publisherIdentity = publisherIdentity;
    }

    @Override
    public void dispose() {
        // A new GuardKey equal by value to the registered one is enough to find the stored entry.
        ExitGuardRegistry.releaseGuard(this.registry, new ExitGuardRegistry.GuardKey(this.partId, this.sourceKey), this.publisherIdentity);
    }
}
