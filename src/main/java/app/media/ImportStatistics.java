/*
 * Keeps one shared instance and eight static values, each created by b_2.e(0L) and handed out by
 * its getter. describe reads each value through b() and joins them into one space-separated
 * name=value line.
 */
package app.media;

import f5.b_2;
import f5.d_2;

public final class ImportStatistics {
    /**
     * The getters return the static fields, so every caller shares the same objects whichever
     * ImportStatistics reference it holds.
     */
    public static final ImportStatistics instance = new ImportStatistics();
    public static final d_2 opens = b_2.e(0L);
    public static final d_2 bytes = b_2.e(0L);
    public static final d_2 skipped = b_2.e(0L);
    public static final d_2 versionQueries = b_2.e(0L);
    public static final d_2 memoryHits = b_2.e(0L);
    public static final d_2 diskHits = b_2.e(0L);
    public static final d_2 pending = b_2.e(0L);
    public static final d_2 unavailable = b_2.e(0L);

    public final d_2 getBytes() {
        return bytes;
    }

    public final d_2 getMemoryHits() {
        return memoryHits;
    }

    public final d_2 getOpens() {
        return opens;
    }

    public final d_2 getPending() {
        return pending;
    }

    public final d_2 getDiskHits() {
        return diskHits;
    }

    public final d_2 getSkipped() {
        return skipped;
    }

    public final d_2 getUnavailable() {
        return unavailable;
    }

    public final d_2 getVersionQueries() {
        return versionQueries;
    }

    public final String describe() {
        return "opens=" + opens.b()
                + " bytes=" + bytes.b()
                + " skipped=" + skipped.b()
                + " versionQueries=" + versionQueries.b()
                + " memoryHits=" + memoryHits.b()
                + " diskHits=" + diskHits.b()
                + " pending=" + pending.b()
                + " unavailable=" + unavailable.b();
    }
}
