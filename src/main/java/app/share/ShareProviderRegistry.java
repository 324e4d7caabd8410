/*
 * Indexes providers by the target each one reports, in registration order. Registering a second
 * provider for a target replaces the first, while the entry keeps its original position in the
 * map.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ShareProviderRegistry {
    public final LinkedHashMap providers;

    public ShareProviderRegistry(Iterable<? extends ShareProvider> providers) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        this.providers = new LinkedHashMap();
        Iterator<? extends ShareProvider> it = providers.iterator();
        while (it.hasNext()) {
            register((ShareProvider) it.next());
        }
    }

    public final ShareProvider providerFor(ShareTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returns null when no provider has been registered for the target.
        return (ShareProvider) this.providers.get(target);
    }

    public final List getAllProviders() {
        Collection collectionValues = this.providers.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        // Returns a new list, so later registrations do not change a list already handed out.
        return kotlin.collections.CollectionsKt.toList((Iterable) collectionValues);
    }

    public final void register(ShareProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.providers.put(provider.getTarget(), provider);
    }
}
