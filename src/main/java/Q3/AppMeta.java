/*
 * An immutable record of one build: version name and code, channel, application id, debug flag and
 * commit count. ConfigFactory.create turns the first five into X-App-* request headers.
 */
package Q3;

/** Build facts the network layer sends with each request. */
public final class AppMeta {
    public final String versionName;
    public final String channel;
    public final String applicationId;
    /**
     * ConfigFactory.create sends this as the text "true" or "false".
     */
    public final boolean debug;
    public final int versionCode;
    public final int commitCount;

    public AppMeta(String versionName, String channel, String applicationId, boolean debug, int versionCode, int commitCount) {
        this.versionName = versionName;
        this.channel = channel;
        this.applicationId = applicationId;
        this.debug = debug;
        this.versionCode = versionCode;
        this.commitCount = commitCount;
    }
}
