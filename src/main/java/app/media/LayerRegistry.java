/*
 * Tracks on-screen layout state per string item id, each held by one owner object, and turns it
 * into ImageLayout values on demand. updateItem creates or refreshes an Entry, and releaseIfOwned
 * and isOwnedBy act only on the owner stored in it. resolve, also exposed as the resolver
 * function, asks the entry to measure its bounds. A single revision counter on the registry is
 * bumped for each new entry, each changed input and each changed measurement, so the revision
 * carried in an ImageLayout moves forward when what it depends on changes.
 */
package app.media;

import U4.Function0;
import U4.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import j0.ContentScale;
import j0.LayoutCoordinates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LayerRegistry {
    public final Function1 resolver;
    /**
     * Shared counter, pre-incremented before use, so the first entry created gets revision 1 and
     * later assignments keep rising across all entries.
     */
    public long revision;
    public final Map items;

    public LayerRegistry() {
        this.items = new LinkedHashMap();
        // The lambda holds this registry, so calls made through getResolver reach resolve and its
        // counter.
        this.resolver = itemId -> {
            return resolver$lambda$0(this, (String) itemId);
        };
    }

    public static ImageLayout resolver$lambda$0(final LayerRegistry layerRegistry, final String str) {
        return resolve(layerRegistry, str);
    }

    public static final ImageLayout resolve(final LayerRegistry layerRegistry, final String str) {
        Intrinsics.h(str, "itemId");
        final Entry entry = (Entry) layerRegistry.items.get(str);
        if (entry != null) {
            // The supplier bumps the registry counter; the entry calls it only when its measured
            // bounds change.
            return entry.resolveRevision(() -> {
                return resolve$lambda$2$nextRevision(layerRegistry);
            });
        }
        // Unknown ids resolve to null.
        return null;
    }

    public static final long resolve$lambda$2$nextRevision(final LayerRegistry layerRegistry) {
        layerRegistry.revision++;
        return layerRegistry.revision;
    }

    public final Function1 getResolver() {
        return this.resolver;
    }

    public final boolean isOwnedBy(final String str, final Object obj) {
        Intrinsics.h(str, "itemId");
        Intrinsics.h(obj, "owner");
        final Entry entry = (Entry) this.items.get(str);
        // The owner match is by reference, so an equal but distinct object does not count. A
        // missing entry compares null against a non-null owner, giving false.
        return (entry != null ? entry.getOwner() : null) == obj;
    }

    public final void releaseIfOwned(final String str, final Object obj) {
        Intrinsics.h(str, "itemId");
        Intrinsics.h(obj, "owner");
        final Entry entry = (Entry) this.items.get(str);
        // Removes only when the caller still owns the entry, so an owner that has been replaced
        // cannot remove its successor's entry.
        if ((entry != null ? entry.getOwner() : null) == obj) {
            this.items.remove(str);
        }
    }

    public final void updateItem(final String str, final Object obj, final LayoutCoordinates layoutCoordinates, final ContentScale contentScale, final Alignment alignment, final float f, final W.l_2 colorFilterWrapper) {
        Intrinsics.h(str, "itemId");
        Intrinsics.h(obj, "owner");
        Intrinsics.h(layoutCoordinates, "coordinates");
        Intrinsics.h(contentScale, "contentScale");
        Intrinsics.h(alignment, "alignment");
        // When the id check passes or the coordinates report false from v(), the item is dropped
        // for this owner rather than stored.
        if (d5.w_2.W(str) || !layoutCoordinates.v()) {
            releaseIfOwned(str, obj);
            return;
        }
        final Entry entry = (Entry) this.items.get(str);
        if (entry != null) {
            // Owner and coordinates are compared by identity and the other four fields by their
            // helpers. Any mismatch takes a fresh revision; for example, a counter at 7 becomes 8
            // and is stored on the entry.
            if (entry.getOwner() != obj || entry.getCoordinates() != layoutCoordinates || !Intrinsics.d(entry.getClip(), colorFilterWrapper) || !Intrinsics.d(entry.getContentScale(), contentScale) || (!Intrinsics.d(entry.getAlignment(), alignment) || !E0.h_2.D(entry.getZoom(), f))) {
                entry.setRevision(++this.revision);
            }
            // The fields are overwritten whether or not anything changed.
            entry.setOwner(obj);
            entry.setCoordinates(layoutCoordinates);
            entry.setClip(colorFilterWrapper);
            entry.setContentScale(contentScale);
            entry.setAlignment(alignment);
            entry.setZoom(f);
            return;
        }
        final Map map = this.items;
        // New entries get bounds from W.h_2.e.a() until resolveRevision measures them, and they
        // take the next counter value as their revision.
        final Entry entry2 = new Entry(obj, W.h_2.e.a(), W.h_2.e.a(), colorFilterWrapper, contentScale, alignment, f, ++this.revision, layoutCoordinates, null);
        map.put(str, entry2);
    }

    public static final class Entry {
        public Object owner;
        public LayoutCoordinates coordinates;
        public W.l_2 clip;
        public ContentScale contentScale;
        public Alignment alignment;
        public float zoom;
        public W.h_2 boundsInWindow;
        public W.h_2 visibleBoundsInWindow;
        /**
         * The revision last handed out for this entry; it is copied into each ImageLayout the
         * entry produces.
         */
        public long revision;

        public Entry(final Object obj, final W.h_2 rectBounds, final W.h_2 rectBounds2, final W.l_2 colorFilterWrapper, final ContentScale contentScale, final Alignment alignment, final float f, final long n, final LayoutCoordinates coordinates) {
            Intrinsics.h(obj, "owner");
            Intrinsics.h(rectBounds, "boundsInWindow");
            Intrinsics.h(rectBounds2, "visibleBoundsInWindow");
            Intrinsics.h(contentScale, "contentScale");
            Intrinsics.h(alignment, "alignment");
            this.owner = obj;
            this.boundsInWindow = rectBounds;
            this.visibleBoundsInWindow = rectBounds2;
            this.clip = colorFilterWrapper;
            this.contentScale = contentScale;
            this.alignment = alignment;
            this.zoom = f;
            this.revision = n;
            this.coordinates = coordinates;
        }

        public /* synthetic */ Entry(Object obj, W.h_2 rBounds, W.h_2 rBounds2, W.l_2 colorFilterWrapper, ContentScale contentScale, Alignment alignment, float f, long j, LayoutCoordinates layoutCoordinates, DefaultConstructorMarker defaultConstructorMarker) {
            this(obj, rBounds, rBounds2, colorFilterWrapper, contentScale, alignment, f, j, layoutCoordinates);
        }

        public final Alignment getAlignment() {
            return this.alignment;
        }

        public final ContentScale getContentScale() {
            return this.contentScale;
        }

        public final LayoutCoordinates getCoordinates() {
            return this.coordinates;
        }

        public final float getZoom() {
            return this.zoom;
        }

        public final W.l_2 getClip() {
            return this.clip;
        }

        public final Object getOwner() {
            return this.owner;
        }

        /**
         * Returns null when the coordinates exist but report false from v(), or when either
         * rectangle fails isValidRect. With no coordinates, the cached rectangles are reused
         * without a new revision.
         */
        public final ImageLayout resolveRevision(final Function0 function0) {
            Intrinsics.h(function0, "nextRevision");
            final LayoutCoordinates coordinates = this.coordinates;
            if (coordinates != null && !coordinates.v()) {
                return null;
            }
            W.h_2 b;
            if (coordinates == null) {
                b = this.boundsInWindow;
            } else {
                // Window bounds are recomputed from the live coordinates on every call.
                b = W.i_2.b(coordinates.l(W.f_2.b.c()), W.m_2.a(E0.r_2.g(coordinates.a()), E0.r_2.f(coordinates.a())));
            }
            W.h_2 c;
            // Falls back to the cached visible bounds when there are no coordinates or j0.r_2.c
            // returns null.
            if (coordinates == null || (c = j0.r_2.c(coordinates)) == null) {
                c = this.visibleBoundsInWindow;
            }
            if (MediaPreviewAnchorKt.isValidRect(b) && MediaPreviewAnchorKt.isValidRect(c)) {
                // Only a real remeasurement that differs from the cache advances the revision. For
                // example, a counter at 5 and moved bounds give revision 6, and a later call with
                // the same bounds keeps 6.
                if (coordinates != null && (!Intrinsics.d(b, this.boundsInWindow) || !Intrinsics.d(c, this.visibleBoundsInWindow))) {
                    this.boundsInWindow = b;
                    this.visibleBoundsInWindow = c;
                    this.revision = ((Number)function0.c()).longValue();
                }
                return new ImageLayout(b, c, this.clip, this.contentScale, this.alignment, this.zoom, this.revision, null);
            }
            return null;
        }

        public final void setAlignment(Alignment alignment) {
            Intrinsics.h(alignment, "<set-?>");
            this.alignment = alignment;
        }

        public final void setContentScale(ContentScale contentScale) {
            Intrinsics.h(contentScale, "<set-?>");
            this.contentScale = contentScale;
        }

        public final void setCoordinates(LayoutCoordinates layoutCoordinates) {
            this.coordinates = layoutCoordinates;
        }

        public final void setZoom(float f) {
            this.zoom = f;
        }

        public final void setClip(W.l_2 colorFilterWrapper) {
            this.clip = colorFilterWrapper;
        }

        public final void setOwner(Object obj) {
            Intrinsics.h(obj, "<set-?>");
            this.owner = obj;
        }

        public final void setRevision(long j) {
            this.revision = j;
        }
    }
}
