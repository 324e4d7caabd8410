package app.unitpart;

import F.h1_2;
import F.m0_2;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bus owned by one Unit runtime. A bus built with Part ids is closed to those ids; the state map
 * names only endpoints that currently are mounted.
 * Endpoints can be commanded, queried, or iterated in the order of the given Part ids.
 */
public final class PartBus {
    /** The class's stability bits that callers OR into the changed flags they pass for a bus (8: not stable). */
    public static final int FLAG_BITS = 8;

    public final List partIds;
    public final Set allowedIds;
    /**
     * Held as a whole map value. Each mount and unmount replaces it through setEndpointMap.
     */
    public final m0_2 endpointMap = h1_2.i(MapsKt.emptyMap(), h1_2.q());

    public PartBus(Collection partIds) {
        // With null ids, allowedIds is null too. Such a bus accepts any Part id and lists
        // endpoints in map order.
        this.partIds = partIds != null ? CollectionsKt.toList(partIds) : null;
        this.allowedIds = this.partIds != null ? CollectionsKt.toSet(this.partIds) : null;
    }

    /** Mounts one endpoint for the caller's lifetime. Replacement requires explicit disposal first. */
    public EndpointHandle mountEndpoint(Object partId, Endpoint endpoint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Set allowed = allowedIds;
        if ((allowed != null) && (!allowed.contains(partId))) {
            throw new IllegalStateException("Part " + partId + " is not present in this runtime's Unit recipe");
        }
        // A second endpoint for an already mounted id throws. The previous handle must be disposed
        // first.
        if (getEndpointMap().containsKey(partId)) {
            throw new IllegalStateException("Part " + partId + " already has a mounted endpoint");
        }
        setEndpointMap(MapsKt.plus(getEndpointMap(), kotlin.TuplesKt.to(partId, endpoint)));
        BooleanRef disposed = new BooleanRef();
        PartBus partBus = this;
        return () -> unmountOnce(disposed, partBus, partId, endpoint);
    }

    /** Removes the endpoint once, and only if it is still the one mounted for the Part. */
    public static final void unmountOnce(BooleanRef disposed, PartBus partBus, Object partId, Endpoint endpoint) {
        // Each handle has its own flag, so repeat dispose calls do nothing.
        if (!disposed.element) {
            disposed.element = true;
            // Only the endpoint this handle mounted is removed; another endpoint under the same id
            // stays.
            if (partBus.getEndpointMap().get(partId) == endpoint) {
                partBus.setEndpointMap(MapsKt.minus(partBus.getEndpointMap(), partId));
            }
        }
    }

    public boolean sendCommandToPart(Object partId, Object command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        Endpoint endpoint = (Endpoint) getEndpointMap().get(partId);
        return endpoint != null ? endpoint.handleCommand(command) : false;
    }

    public boolean dispatchCommand(Object command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        boolean any = false;
        for (Endpoint endpoint : (List<Endpoint>) getEndpoints()) {
            // handleCommand runs before any is read, so every endpoint gets the command even after
            // one accepts it. Swapping the operands would skip the rest after the first true.
            if (endpoint.handleCommand(command) || any) {
                any = true;
            }
        }
        return any;
    }

    public Object queryPart(Object partId, PartQuery query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        Endpoint endpoint = (Endpoint) getEndpointMap().get(partId);
        return endpoint != null ? endpoint.handleQuery(query) : null;
    }

    public Object query(PartQuery query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        for (Endpoint endpoint : (List<Endpoint>) getEndpoints()) {
            Object result = endpoint.handleQuery(query);
            // The first non-null answer wins, in getEndpoints order; later endpoints are not
            // asked.
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public List getEndpoints() {
        Iterable ids = this.partIds;
        // Ordered by the given Part ids; ids with no mounted endpoint are skipped.
        if (ids != null) {
            ArrayList endpoints = new ArrayList();
            for (Object id : ids) {
                Endpoint endpoint = (Endpoint) getEndpointMap().get(id);
                if (endpoint != null) {
                    endpoints.add(endpoint);
                }
            }
            return endpoints;
        }
        return CollectionsKt.toList(getEndpointMap().values());
    }

    public Map getEndpointMap() {
        return (Map) this.endpointMap.getValue();
    }

    public void setEndpointMap(Map map) {
        this.endpointMap.setValue(map);
    }
}
