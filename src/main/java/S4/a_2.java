package S4;

import kotlin.ExceptionsKt;

public abstract class a_2 {
  /**
   * A null closeable does nothing. When cause is set, a failure from close goes to ExceptionsKt.addSuppressed together
   * with cause and is not thrown.
   */
  public static final void a(AutoCloseable closeable, Throwable cause) {
    try {
      if (closeable != null) {
        if (cause == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable closeException) {
            ExceptionsKt.addSuppressed(cause, closeException);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows the throwable unchanged, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
