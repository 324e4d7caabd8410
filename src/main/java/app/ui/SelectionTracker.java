/*
 * Tracks a set of selected keys during drag gestures. toggleKey starts a gesture and fixes its
 * mode from the first key. selectKey then adds or removes each further key at most once per
 * gesture. Each accepted change is reported as a LazySelectionChange, and each rejected one as
 * null.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionTracker {
    public SelectionTracker(int maxSelection, Collection<?> initialSelectedKeys) {
        Intrinsics.checkNotNullParameter(initialSelectedKeys, "initialSelectedKeys");
        this.maxSelection = maxSelection;
        this.selectedKeys = kotlin.collections.CollectionsKt.toMutableSet((Iterable) initialSelectedKeys);
        this.changedKeys = new LinkedHashSet();
    }

    public final LazySelectionChange selectKey(Object key, boolean selected) {
        // changedKeys records a key even when the change below is rejected. With maxSelection 2
        // and {a,b} selected, a key c refused in Add mode is also refused on every retry until
        // toggleKey clears the set.
        if (!selected || !this.changedKeys.add(key)) return null;
        ProviderFallback mode = this.mode;
        if (mode != null) {
            switch (mode) {
                case Add:
                    if (this.selectedKeys.contains(key) || this.selectedKeys.size() >= this.maxSelection)
                        return null;
                    this.selectedKeys.add(key);
                    return new LazySelectionChange(key, true);
                case Remove:
                    if (!this.selectedKeys.remove(key)) return null;
                    return new LazySelectionChange(key, false);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Before the first toggleKey the mode is null, so nothing changes.
        return null;
    }

    // Starts a new drag: the first key decides whether the gesture adds or removes.
    public final LazySelectionChange toggleKey(Object key, boolean selected) {
        if (!selected) {
            return null;
        }
        this.mode = this.selectedKeys.contains(key) ?
                ProviderFallback.Remove : ProviderFallback.Add;
        this.changedKeys.clear();
        return this.selectKey(key, true);
    }

    public final int maxSelection;
    public final Set<Object> selectedKeys;
    public final Set<Object> changedKeys;
    public ProviderFallback mode;
}
