/*
 * Result of a WeChat call, as one of three final classes for auth, pay and share. Each one carries
 * a transaction id and an error code, and its constructor fixes the operation that
 * ResultDispatcher uses for routing. Auth also holds an optional code and state, which
 * WechatErrorMapper checks. equals and hashCode leave out the operation because the class already
 * decides it.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;

public interface WechatResult {

    final class Auth implements WechatResult {
        public final String transactionId;
        public final int errCode;
        public final String code;
        public final String state;
        public final BatchState operation;

        /**
         * Only transactionId is required. code and state may be null, and WechatErrorMapper treats
         * a null or blank value as absent.
         */
        public Auth(String transactionId, int errCode, String code, String state) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            this.transactionId = transactionId;
            this.errCode = errCode;
            this.code = code;
            this.state = state;
            // The operation is not a parameter, so an Auth result can never be routed to another
            // operation's listener.
            this.operation = BatchState.Auth;
        }

        @Override
        public String getTransactionId() {
            return this.transactionId;
        }

        @Override
        public BatchState getOperation() {
            return this.operation;
        }

        @Override
        public int getErrCode() {
            return this.errCode;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getState() {
            return this.state;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Auth)) {
                return false;
            }
            Auth auth = (Auth) other;
            // The operation field is left out because two Auth instances always share it.
            return Intrinsics.areEqual(this.transactionId, auth.transactionId) && this.errCode == auth.errCode && Intrinsics.areEqual(this.code, auth.code) && Intrinsics.areEqual(this.state, auth.state);
        }

        public int hashCode() {
            // A null code or state adds 0. For example, both null give ((id*31)+errCode)*31*31.
            int hash = ((this.transactionId.hashCode() * 31) + Integer.hashCode(this.errCode)) * 31;
            String str = this.code;
            int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.state;
            return hash2 + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            return "Auth(transactionId=" + this.transactionId + ", errCode=" + this.errCode + ", code=" + this.code + ", state=" + this.state + ")";
        }
    }

    final class Pay implements WechatResult {
        public final String transactionId;
        public final int errCode;
        public final BatchState operation;

        /**
         * A pay result carries only a transaction id and an error code, and its operation is fixed
         * to Pay.
         */
        public Pay(String transactionId, int errCode) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            this.transactionId = transactionId;
            this.errCode = errCode;
            this.operation = BatchState.Pay;
        }

        @Override
        public String getTransactionId() {
            return this.transactionId;
        }

        @Override
        public BatchState getOperation() {
            return this.operation;
        }

        @Override
        public int getErrCode() {
            return this.errCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pay)) {
                return false;
            }
            Pay pay = (Pay) other;
            // Equality compares the id by value and the code numerically; the fixed operation is
            // not needed.
            return Intrinsics.areEqual(this.transactionId, pay.transactionId) && this.errCode == pay.errCode;
        }

        public int hashCode() {
            return (this.transactionId.hashCode() * 31) + Integer.hashCode(this.errCode);
        }

        public String toString() {
            String str = this.transactionId;
            int i = this.errCode;
            return "Pay(transactionId=" + str + ", errCode=" + i + ")";
        }
    }

    final class Share implements WechatResult {
        public final String transactionId;
        public final int errCode;
        public final BatchState operation;

        /**
         * A share result has the same shape as Pay but is routed under the Share operation.
         */
        public Share(String transactionId, int errCode) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            this.transactionId = transactionId;
            this.errCode = errCode;
            this.operation = BatchState.Share;
        }

        @Override
        public String getTransactionId() {
            return this.transactionId;
        }

        @Override
        public BatchState getOperation() {
            return this.operation;
        }

        @Override
        public int getErrCode() {
            return this.errCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Share)) {
                return false;
            }
            Share share = (Share) other;
            // Two Share results are equal when their transaction id and error code match.
            return Intrinsics.areEqual(this.transactionId, share.transactionId) && this.errCode == share.errCode;
        }

        public int hashCode() {
            return (this.transactionId.hashCode() * 31) + Integer.hashCode(this.errCode);
        }

        public String toString() {
            String str = this.transactionId;
            int i = this.errCode;
            return "Share(transactionId=" + str + ", errCode=" + i + ")";
        }
    }

    /**
     * For auth, WechatErrorMapper requires this to equal the expected state.
     */
    String getTransactionId();

    /**
     * This is the key ResultDispatcher uses to find the registered listener.
     */
    BatchState getOperation();

    /**
     * For auth results WechatErrorMapper reads 0 as success, -2 as cancellation and -1000 as
     * disabled by host.
     */
    int getErrCode();
}
