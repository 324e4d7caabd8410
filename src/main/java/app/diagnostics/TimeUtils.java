package app.diagnostics;

public abstract class TimeUtils {
    public static final int hoursCeil(long j) {
        // Rounds up to whole hours. For example, 3,600,001 ms gives 2.
        return (int) ((a5.k_2.f(j, 3600000L) + 3599999) / 3600000);
    }

    public static final long hoursToMillis(int i) {
        return a5.k_2.e(i, 1) * 3600000L;
    }
}
