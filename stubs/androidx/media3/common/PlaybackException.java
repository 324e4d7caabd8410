// Stand-in for androidx.media3.common.PlaybackException (Google Maven only): an error with a numeric code.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public static final int ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED = 3003;
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        // Only these three codes are named here, while the real method names every code it
        // defines.
        return switch (errorCode) {
            case ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND";
            case ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED";
            default -> "invalid error code";
        };
    }
}
