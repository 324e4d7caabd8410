/*
 * Keeps a list, shared across the process, of image views with the load key, uri and pixel count
 * each was last tracked with. Views are held through WeakReference, so tracking alone does not
 * keep a view alive. track first drops any entry for the same view, so tracking a view again
 * replaces its entry. Every track or untrack also drops entries whose view has been collected.
 * Both mutating methods synchronize on the instance.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    /**
     * Mutated by track and untrack while they hold the instance lock.
     */
    public static final List<Entry> entries = new ArrayList<>();
    public static final ViewTracker INSTANCE = new ViewTracker();

    public final synchronized void track(ImageLoadKey key, String uri, MmImageView view, long pixels) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(view, "view");
        // Example: tracking view V with uri a and then with uri b leaves a single entry, for b.
        untrack(view);
        entries.add(new Entry(key, uri, new WeakReference<>(view), pixels));
    }

    public final synchronized void untrack(MmImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CollectionsKt.removeAll(entries, e -> matchesOrStale(view, (Entry) e));
    }

    // True when the entry's view was collected or is the given view
    public static final boolean matchesOrStale(MmImageView view, Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Identity comparison, not equals, so only this exact view object matches.
        return it.getView().get() == null || it.getView().get() == view;
    }

    public static final class Entry {
        public final ImageLoadKey key;
        public final String uri;
        public final WeakReference<MmImageView> view;
        public final long pixels;

        public Entry(ImageLoadKey key, String uri, WeakReference<MmImageView> view, long pixels) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(view, "view");
            this.key = key;
            this.uri = uri;
            this.view = view;
            this.pixels = pixels;
        }

        public final WeakReference<MmImageView> getView() {
            return this.view;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            if (!Intrinsics.areEqual(this.key, entry.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uri, entry.uri)) {
                return false;
            }
            // WeakReference does not override equals. Two entries therefore match only when they
            // share the same reference object, even if both refer to one view.
            if (!Intrinsics.areEqual(this.view, entry.view)) {
                return false;
            }
            return this.pixels == entry.pixels;
        }

        @Override
        public int hashCode() {
            // The usual 31-based combination of all four fields. It is consistent with equals,
            // because the reference contributes its identity hash.
            return ((this.key.hashCode() * 31 + this.uri.hashCode()) * 31 + this.view.hashCode()) * 31 + Long.hashCode(this.pixels);
        }

        @Override
        public String toString() {
            return "Entry(key=" + this.key + ", uri=" + this.uri + ", view=" + this.view + ", pixels=" + this.pixels + ")";
        }
    }
}
