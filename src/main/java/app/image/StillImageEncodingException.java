/*
 * Checked exception for still-image encoding failures that carries a code, a stage and a detail,
 * all required non-null, plus an optional cause.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class StillImageEncodingException extends Exception {
    public final MediaAttachment code;
    public final String detail;
    public final String stage;

    public StillImageEncodingException(MediaAttachment code, String stage, String detail, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is read, and it drops the cause to null.
        this(code, stage, detail, (mask & 8) != 0 ? null : cause);
    }

    public StillImageEncodingException(MediaAttachment code, String stage, String detail) {
        this(code, stage, detail, null);
    }

    public final MediaAttachment getCode() {
        return this.code;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getStage() {
        return this.stage;
    }

    public StillImageEncodingException(MediaAttachment code, String stage, String detail, Throwable cause) {
        // The call to super must come first, so the message is assembled before the null checks
        // run. It reads Still image encoding: code (stage/detail), with each value's own text in
        // place of the names.
        super("Still image encoding: " + code + " (" + stage + "/" + detail + ")", cause);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.code = code;
        this.stage = stage;
        this.detail = detail;
    }
}
