/*
 * Validates a Part id list and wraps it with a PartBus limited to exactly those ids.
 */
package app.unitpart;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

/**
 * Recipe-scoped runtime container for one Unit. It owns one PartBus closed to the recipe's Part ids.
 */
public final class PartRuntime {

    public final List partIds;
    public final PartBus bus;

    public PartRuntime(Collection partIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partIds, "partIds");
        this.partIds = CollectionsKt.toList(partIds);
        if (this.partIds.isEmpty()) {
            throw new IllegalArgumentException("A Part runtime requires a non-empty Unit recipe");
        }
        // Duplicates are caught by size: ids [a, b, a] give 2 distinct against 3 listed, so the
        // constructor throws.
        if (CollectionsKt.distinct(this.partIds).size() != this.partIds.size()) {
            throw new IllegalArgumentException("A Part runtime requires unique Part ids");
        }
        // The bus gets the copied list, so its allowed set matches the validated ids.
        this.bus = new PartBus(this.partIds);
    }

    public PartBus getBus() {
        return this.bus;
    }
}
