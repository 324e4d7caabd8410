package parts;

import P.SnapshotStateMap;

import app.unitpart.Endpoint;
import app.unitpart.PartQuery;

import java.util.ArrayList;

/**
 * Bounds of the chrome controls drawn over an immersive preview, keyed by the token of the call
 * site that reported them (see PreviewControlParts.reportPreviewBounds). Mounted as the top bar's
 * endpoint, it answers BOUNDS with the current bounds, so a preview under the bar can tell taps on
 * the bar's controls from its own.
 */
public final class PreviewBoundsEntries implements Endpoint {
    public static final PartQuery BOUNDS = new PartQuery() {};

    public final SnapshotStateMap<Object, W.h_2> entries = new SnapshotStateMap<>();

    public final SnapshotStateMap<Object, W.h_2> getEntries() {
        return this.entries;
    }

    @Override
    public boolean handleCommand(Object command) {
        return Endpoint.EndpointDefaults.handleCommandDefault(this, command);
    }

    @Override
    public Object handleQuery(PartQuery query) {
        return query == BOUNDS ? new ArrayList<>(this.entries.values()) : null;
    }
}
