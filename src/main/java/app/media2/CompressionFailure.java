package app.media2;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Failure that carries a MediaEditInputSnapshotFailureKind and a detail string next to the usual cause.
 */
public final class CompressionFailure extends IllegalStateException {
  public final MediaEditInputSnapshotFailureKind getCode() {
    return code;
  }
  public final String getDetail() {
    return detail;
  }
  public final MediaEditInputSnapshotFailureKind code;
  public final String detail;


  public CompressionFailure(MediaEditInputSnapshotFailureKind code, String detail, Throwable cause) {
    // Only the cause reaches the superclass, so getMessage reflects the cause and never the
    // detail.
    super(cause);
    this.code = code;
    this.detail = detail;
  }

  public CompressionFailure(MediaEditInputSnapshotFailureKind code, String detail) {
    this(code, detail, null);
  }

  // Bit 4 of defaultsMask leaves the cause out.
  public CompressionFailure(MediaEditInputSnapshotFailureKind code, String detail, Throwable cause, int defaultsMask, DefaultConstructorMarker marker) {
    this(code, detail, (defaultsMask & 4) != 0 ? null : cause);
  }
}
