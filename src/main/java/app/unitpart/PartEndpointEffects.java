/*
 * Ties an Endpoint's mount on a PartBus to the composition. partEndpointEffect remembers a lambda
 * that calls mountEndpointEffect and passes it to L_2.c with the bus, the part id and an
 * EndpointKey. mountEndpointEffect mounts through PartBus.mountEndpoint and returns an I_2 whose
 * dispose releases that handle.
 */
package app.unitpart;

import F.G0_2;
import F.I_2;
import F.J_2;
import F.L_2;
import F.Q0_2;
import F.l_2;

import kotlin.Unit;

/**
 * Composition-lifetime endpoint wiring. The endpoint is mounted inside a DisposableEffect and
 * unmounted when that effect is disposed.
 */
public abstract class PartEndpointEffects {

    public static final void partEndpointEffect(PartBus partBus, Object partId, Endpoint endpoint, l_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partBus, "bus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        composer = composer.q(-45403511);
        int $sp = $changed;
        if (($changed & 6) == 0) {
            $sp |= composer.l(partBus) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $sp |= (($changed & 64) == 0 ? composer.T(partId) : composer.l(partId)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $sp |= (($changed & 512) == 0 ? composer.T(endpoint) : composer.l(endpoint)) ? 256 : 128;
        }
        if ((($sp & 147) ^ 146) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-45403511, $sp, -1, "com.example.fire.unitpart.MmPartEndpointEffect (MmPartBus.kt:102)");
            }
            // EndpointKey compares by reference, so a distinct but equal endpoint gives a
            // different key.
            EndpointKey endpointKey = new EndpointKey(endpoint);
            composer.e(-387422657);
            int partIdBits = $sp & 112;
            // Non-short-circuit | runs every term. The id counts as changed when its field is 32,
            // or when bit 64 is set and composer.l(partId) is true; the endpoint is treated the
            // same way with 256 and bit 512.
            boolean changed = composer.l(partBus) | (partIdBits == 32 || ((($sp & 64) != 0) && composer.l(partId))) | ((($sp & 896) == 256 || ((($sp & 512) != 0) && composer.l(endpoint))));
            Object remembered = composer.g();
            if (changed || remembered == l_2.a.a()) {
                remembered = (kotlin.jvm.functions.Function1) effectScope -> PartEndpointEffects.mountEndpointEffect(partBus, partId, endpoint, (J_2) effectScope);
                composer.K(remembered);
            }
            kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) remembered;
            composer.P();
            // Forwards the bus field (bits 1-3) and the id field (bits 4-6); the shifted term only
            // re-adds bit 6. The key and effect fields go as zero.
            L_2.c(partBus, partId, endpointKey, effect, composer, ((($sp >> 3) & 8) << 3) | ($sp & 14) | partIdBits);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> PartEndpointEffects.partEndpointEffectDefaults(partBus, partId, endpoint, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final I_2 mountEndpointEffect(PartBus partBus, Object partId, Endpoint endpoint, J_2 effectScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        // Throws IllegalStateException if the id is outside the bus's ids or already has a mounted
        // endpoint.
        EndpointHandle mountEndpoint = partBus.mountEndpoint(partId, endpoint);
        return new I_2() {
            @Override
            public void dispose() {
                // Removes the entry only once, and only while this same endpoint is still mounted
                // for the id.
                mountEndpoint.dispose();
            }
        };
    }

    /** Re-runs partEndpointEffect when its restart scope is recomposed. */
    public static final Unit partEndpointEffectDefaults(PartBus partBus, Object partId, Endpoint endpoint, int $changed, l_2 composer, int changed) {
        partEndpointEffect(partBus, partId, endpoint, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
