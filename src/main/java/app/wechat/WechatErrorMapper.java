/*
 * Turns WeChat outcomes into AuthResult values. mapAuthResponse checks an auth response against
 * the expected state and maps its error code to success, cancellation or a failure reason.
 * toErrorResult maps a failure's string code through parseErrorCode and keeps the raw code
 * alongside. The access$ methods only forward to these two.
 */
package app.wechat;

import auth.AuthFailureReason;
import auth.AuthResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WechatErrorMapper {
    public static final AuthResult.AuthException access$toErrorResult(OperationOutcome.Failure failure) {
        return toErrorResult(failure);
    }

    public static final AuthResult access$mapAuthResponse(WechatResult response, String expectedState) {
        return mapAuthResponse(response, expectedState);
    }

    public static final AuthResult.AuthException toErrorResult(OperationOutcome.Failure failure) {
        // The reason comes from the parsed code and the raw string is kept as detail;
        // "wechat_not_installed" becomes NotInstalled carrying that same string.
        return new AuthResult.AuthException(parseErrorCode(failure.getCode()), failure.getCode());
    }

    public static final AuthResult mapAuthResponse(WechatResult response, String expectedState) {
        AuthResult result;
        // Any non-auth result is rejected, and so is one whose transaction id is not equal to
        // expectedState. The expected state therefore doubles as the transaction id.
        if (!(response instanceof WechatResult.Auth) || !Intrinsics.areEqual(response.getTransactionId(), expectedState)) {
            return new AuthResult.AuthException(AuthFailureReason.InvalidResponse, (String) null, 2, (DefaultConstructorMarker) null);
        }
        // A failed response without a state is not checked against the expected state.
        boolean checkState = true;
        if (((WechatResult.Auth) response).getErrCode() != 0) {
            String state = ((WechatResult.Auth) response).getState();
            if (state == null || StringsKt.isBlank(state)) {
                checkState = false;
            }
        }
        // A success response must always carry the expected state, and a failure with a non-blank
        // state is checked too.
        if (checkState && !Intrinsics.areEqual(((WechatResult.Auth) response).getState(), expectedState)) {
            return new AuthResult.AuthException(AuthFailureReason.InvalidResponse, (String) null, 2, (DefaultConstructorMarker) null);
        }
        // Error code -1000 is tested first, so it maps to DisabledByHost before the success or
        // cancel checks run.
        if (((WechatResult.Auth) response).getErrCode() == -1000) {
            result = new AuthResult.AuthException(AuthFailureReason.DisabledByHost, (String) null, 2, (DefaultConstructorMarker) null);
        } else {
            // Success needs errCode 0 and a non-blank code. An errCode of 0 with a null or blank
            // code falls through and becomes InvalidResponse.
            if (((WechatResult.Auth) response).getErrCode() == 0) {
                String code = ((WechatResult.Auth) response).getCode();
                if (!(code == null || StringsKt.isBlank(code))) {
                    return new AuthResult.Success(((WechatResult.Auth) response).getCode());
                }
            }
            // -2 gives the shared cancelled value. Any other code becomes PlatformError with the
            // code as text; for example, -3 gives PlatformError with "-3".
            if (((WechatResult.Auth) response).getErrCode() == -2) {
                result = AuthResult.Cancelled.CANCELLED;
            } else if (((WechatResult.Auth) response).getErrCode() == 0) {
                result = new AuthResult.AuthException(AuthFailureReason.InvalidResponse, (String) null, 2, (DefaultConstructorMarker) null);
            } else {
                result = new AuthResult.AuthException(AuthFailureReason.PlatformError, String.valueOf(((WechatResult.Auth) response).getErrCode()));
            }
        }
        return result;
    }

    /**
     * Each recognized string maps to one reason. Any other string, including an empty one, falls
     * back to PlatformError.
     */
    public static final AuthFailureReason parseErrorCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        switch (str) {
            case "wechat_request_in_progress":
                return AuthFailureReason.OperationInProgress;
            case "wechat_disabled_by_host":
                return AuthFailureReason.DisabledByHost;
            case "wechat_not_installed":
                return AuthFailureReason.NotInstalled;
            case "wechat_not_registered":
                return AuthFailureReason.NotRegistered;
            case "wechat_unsupported_operation":
                return AuthFailureReason.Unsupported;
            case "wechat_invalid_request":
                return AuthFailureReason.InvalidResponse;
            case "wechat_sdk_rejected":
                return AuthFailureReason.RequestRejected;
            default:
                return AuthFailureReason.PlatformError;
        }
    }
}
