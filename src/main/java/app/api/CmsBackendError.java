/*
 * Carries a resolved backend failure as an exception that compares by value. equals and hashCode
 * cover the code, message, status code, remote code and FireError, so two instances with the same
 * fields are equal even with different stack traces.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import w3.FireError;

public final class CmsBackendError extends Exception {

    /**
     * Application-level error code, taken from the resolved FireError in toBackendError.
     */
    public final String code;

    /**
     * Also passed to the Exception constructor, and getMessage is overridden to return this field.
     */
    public final String message;

    /**
     * HTTP status of the response the error was built from.
     */
    public final int statusCode;

    /**
     * Remote code from the resolver's result, kept beside the mapped code so both can be
     * inspected.
     */
    public final String remoteCode;

    public final FireError fireError;

    public CmsBackendError(String code, String message, int statusCode, String remoteCode, FireError fireError) {
        super(message);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(remoteCode, "remoteCode");
        Intrinsics.checkNotNullParameter(fireError, "fireError");
        this.code = code;
        this.message = message;
        this.statusCode = statusCode;
        this.remoteCode = remoteCode;
        this.fireError = fireError;
    }

    public final String getCode() {
        return this.code;
    }

    public final FireError getFireError() {
        return this.fireError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CmsBackendError)) {
            return false;
        }
        CmsBackendError other = (CmsBackendError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.statusCode != other.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteCode, other.remoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fireError, other.fireError)) {
            return false;
        }
        return true;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final String getRemoteCode() {
        return this.remoteCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        // Combines the five fields with the multiply-by-31 scheme, in the same order that equals
        // compares them, so equal errors always get equal hashes.
        return (((this.code.hashCode() * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.statusCode)) * 31 + this.remoteCode.hashCode()) * 31 + this.fireError.hashCode();
    }

    @Override
    public String toString() {
        return "CmsBackendError(code=" + this.code + ", message=" + this.message + ", statusCode=" + this.statusCode + ", remoteCode=" + this.remoteCode + ", fireError=" + this.fireError + ')';
    }
}
