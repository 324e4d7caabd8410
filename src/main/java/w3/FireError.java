package w3;

import java.util.Objects;

/** An error as the app shows and reports it: a dotted code such as "network.http_error" and a message. */
public final class FireError {
    public final String code;
    public final String message;

    public FireError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FireError that && code.equals(that.code) && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "FireError(code=" + code + ", message=" + message + ")";
    }
}
