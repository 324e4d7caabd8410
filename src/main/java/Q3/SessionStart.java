package Q3;

/** When the current install's review window starts, in epoch milliseconds. */
public final class SessionStart {
    public final long startMillis;

    public SessionStart(long startMillis) {
        this.startMillis = startMillis;
    }

    public long getStartMillis() { return startMillis; }
}
