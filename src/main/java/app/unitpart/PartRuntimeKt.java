/*
 * Keeps one PartRuntime and rebuilds it only when the Unit id or the list of Part ids differs.
 */
package app.unitpart;

import F.l_2;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public abstract class PartRuntimeKt {

    /** Stores a fresh runtime container when its owning Unit identity or frozen recipe id set changes. */
    public static final PartRuntime rememberPartRuntime(Object unitId, Collection partIds, l_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, "unitId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partIds, "partIds");
        composer.e(1678812578);
        if (F.o_2.I()) {
            F.o_2.U(1678812578, $changed, -1, "com.example.fire.unitpart.rememberMmPartRuntime (MmPartRuntime.kt:32)");
        }
        // This copy is what both the change check and any new PartRuntime receive.
        List snapshotIds = CollectionsKt.toList(partIds);
        composer.e(1682917638);
        // Non-short-circuit | makes both composer.T calls run on every pass.
        boolean changed = composer.T(unitId) | composer.T(snapshotIds);
        Object remembered = composer.g();
        if (changed || remembered == l_2.a.a()) {
            // A rebuild creates a new PartRuntime with a new PartBus that has no endpoints. It
            // throws if the ids are empty or repeated.
            remembered = new PartRuntime(snapshotIds);
            composer.K(remembered);
        }
        PartRuntime partRuntime = (PartRuntime) remembered;
        composer.P();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return partRuntime;
    }
}
