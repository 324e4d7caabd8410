package app.external;

/**
 * The answer of an outside flow (sign-in, progress reporter): the signed-in account, a cancel, or
 * an error code.
 */
public sealed interface ExternalResult {

    record Success(String accountNo) implements ExternalResult {
        public String getAccountNo() {
            return accountNo;
        }
    }

    final class Cancelled implements ExternalResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }

        @Override
        public String toString() {
            return "Cancelled";
        }
    }

    record Error(String code) implements ExternalResult {
        public String getCode() {
            return code;
        }
    }
}
