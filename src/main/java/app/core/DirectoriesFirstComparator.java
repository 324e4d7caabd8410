package app.core;

import I4.b_2;

import java.util.Comparator;

public final class DirectoriesFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // The flags are negated so that directories, mapped to false, sort ahead of files.
        return b_2.d(!((MediaFileEntry) a).isDirectory(), !((MediaFileEntry) b).isDirectory());
    }
}
