package w3;

/** A resolved error, with the code the server sent (empty when it sent none). */
public final class FireErrorResult {
    public final FireError error;
    public final String remoteCode;

    public FireErrorResult(FireError error, String remoteCode) {
        this.error = error;
        this.remoteCode = remoteCode;
    }

    public final FireError getError() {
        return this.error;
    }

    public final String getRemoteCode() {
        return this.remoteCode;
    }
}
