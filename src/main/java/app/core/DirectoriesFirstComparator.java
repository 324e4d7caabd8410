/*
 * Orders MediaFileEntry values so directories sort before other entries, by comparing negated
 * isDirectory flags, where false sorts before true.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DirectoriesFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(!((MediaFileEntry) a).isDirectory(), !((MediaFileEntry) b).isDirectory());
    }
}
