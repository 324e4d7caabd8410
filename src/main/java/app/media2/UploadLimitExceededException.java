/*
 * Unchecked exception that records media type, size and limit in bytes, with a message showing
 * size > limit.
 */
package app.media2;

public final class UploadLimitExceededException extends IllegalStateException {
    public final String mediaType;
    public final long limitBytes;
    public final long sizeBytes;

    public UploadLimitExceededException(String mediaType, long sizeBytes, long limitBytes, String reason) {
        // The ": reason" suffix is added only when reason is non-null.
        super("Attachment " + mediaType + " is over upload limit (" + sizeBytes + " > " + limitBytes + ") and compression is unavailable or failed" + (reason == null ? "" : ": " + reason));
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.limitBytes = limitBytes;
    }
}
