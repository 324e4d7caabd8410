/*
 * Gives a Part a fixed id and slot and draws it through a composer. render places the subclass's
 * renderContent between composer.r, keyed by the id, and composer.N. bindEndpoint hands the id and
 * an Endpoint to PartEndpointEffects.partEndpointEffect on the host's PartBus. Both methods record
 * per-argument change bits in $changed, and when composer.y() yields a Q0_2 they register a static
 * *Defaults helper that calls them again.
 */
package app.unitpart;

import F.G0_2;
import F.Q0_2;
import F.l_2;

import kotlin.Unit;

/**
 * Composable Part. A Part has a stable id and names the Slot it belongs to inside its owning Unit.
 */
public abstract class BasePart implements SlottedPart {

    /**
     * Used as the composer group key in render and as the partId under which bindEndpoint mounts
     * on the bus.
     */
    public final Object id;
    public final Object slot;

    public BasePart(Object id, Object slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, "slot");
        this.id = id;
        this.slot = slot;
    }

    @Override
    public final Object getId() {
        return id;
    }

    @Override
    public final Object getSlot() {
        return slot;
    }

    /** Renders the content of this Part. */
    public abstract void renderContent(Object content, l_2 composer, int $changed);

    /** Renders this Part inside a group keyed by its id. */
    public final void render(Object content, l_2 composer, int $changed) {
        composer = composer.q(1150831809);
        int $sp = $changed;
        // Each argument owns a three-bit field: bits 1-3 for content and bits 4-6 for this Part.
        // When the caller left the low two bits of a field clear, T or l is asked, with bit 3
        // choosing which, and the answer ORs in 4 for true or 2 for false.
        if (($changed & 6) == 0) {
            $sp |= ((($changed & 8) == 0 ? composer.T(content) : composer.l(content))) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $sp |= ((($changed & 64) == 0 ? composer.T(this) : composer.l(this))) ? 32 : 16;
        }
        // With $changed 0 and both answers false, $sp is 18 and 18 & 19 ^ 18 is 0, so composer.u()
        // is consulted. A true content answer gives $sp 20, and 20 & 19 = 16, so the body runs.
        if ((($sp & 19) ^ 18) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(1150831809, $sp, -1, "com.example.fire.unitpart.MmBasePart.Render (MmPart.kt:21)");
            }
            composer.r(-628051508, id);
            renderContent(content, composer, $sp & 126);
            composer.N();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            // The lambda captures the caller's $changed, not $sp.
            restartScope.a((nextComposer, nextChanged) -> renderDefaults(BasePart.this, content, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Binds this exact Part entity to one endpoint for the caller's composition lifecycle.
     */
    public final void bindEndpoint(PartHost scope, Endpoint endpoint, l_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        composer = composer.q(300488790);
        int $sp = $changed;
        if (($changed & 6) == 0) {
            $sp |= ((($changed & 8) == 0 ? composer.T(scope) : composer.l(scope))) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $sp |= ((($changed & 64) == 0 ? composer.T(endpoint) : composer.l(endpoint))) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $sp |= ((($changed & 512) == 0 ? composer.T(this) : composer.l(this))) ? 256 : 128;
        }
        if ((($sp & 147) ^ 146) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(300488790, $sp, -1, "com.example.fire.unitpart.MmBasePart.BindEndpoint (MmPart.kt:35)");
            }
            // ($sp << 3) & 896 moves the endpoint field from bits 4-6 to bits 7-9, its field in
            // partEndpointEffect. The bus and id fields go as zero because both are derived here.
            PartEndpointEffects.partEndpointEffect(scope.getPartBus(), id, endpoint, composer, ($sp << 3) & 896);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> bindEndpointDefaults(BasePart.this, scope, endpoint, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /** Re-runs bindEndpoint when its restart scope is recomposed. */
    public static final Unit bindEndpointDefaults(BasePart part, PartHost scope, Endpoint endpoint, int $changed, l_2 composer, int changed) {
        // $changed | 1 sets bit 0 before G0_2.a. The changed argument supplied by the scope is
        // unused.
        part.bindEndpoint(scope, endpoint, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /** Re-runs render when its restart scope is recomposed. */
    public static final Unit renderDefaults(BasePart part, Object content, int $changed, l_2 composer, int changed) {
        part.render(content, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

}
