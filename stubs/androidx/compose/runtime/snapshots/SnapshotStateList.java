// Stand-in for Compose's androidx.compose.runtime.snapshots.SnapshotStateList.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.CompositionImpl;
import java.util.ArrayList;
import java.util.Collection;

/** A list that composes every live composition again when it changes. */
public class SnapshotStateList<T> extends ArrayList<T> {
    public SnapshotStateList() {}
    public SnapshotStateList(Collection<? extends T> items) { super(items); }
    /**
     * Every write here recomposes everything, even one that changes nothing, such as removing an
     * absent element; Compose records a change only when the list's contents really differ.
     */
    private static <R> R changed(R r) { CompositionImpl.invalidateAll(); return r; }
    @Override public boolean add(T t) { return changed(super.add(t)); }
    @Override public void add(int i, T t) { super.add(i, t); changed(null); }
    @Override public boolean addAll(Collection<? extends T> c) { return changed(super.addAll(c)); }
    @Override public boolean addAll(int i, Collection<? extends T> c) { return changed(super.addAll(i, c)); }
    @Override public T remove(int i) { return changed(super.remove(i)); }
    @Override public boolean remove(Object o) { return changed(super.remove(o)); }
    @Override public boolean removeAll(Collection<?> c) { return changed(super.removeAll(c)); }
    @Override public boolean retainAll(Collection<?> c) { return changed(super.retainAll(c)); }
    @Override public T set(int i, T t) { return changed(super.set(i, t)); }
    @Override public void clear() { super.clear(); changed(null); }
    @Override public boolean removeIf(java.util.function.Predicate<? super T> p) { return changed(super.removeIf(p)); }
    @Override public void sort(java.util.Comparator<? super T> c) { super.sort(c); changed(null); }
    @Override public void replaceAll(java.util.function.UnaryOperator<T> op) { super.replaceAll(op); changed(null); }
}
