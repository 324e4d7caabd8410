/*
 * Turns an ApiResponse into a CmsBackendError by handing the body, status, mapped fallback code,
 * fallback message and report flag to FireErrorResolver, then copying the resolved error into the
 * exception.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import w3.FireErrorResolver;
import w3.FireErrorResult;
import w3.KnownErrorCodes;

public abstract class BackendErrorsKt {
    public static final CmsBackendError toBackendError(ApiResponse apiResponse, String fallbackCode, String fallbackMessage, boolean report) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        Intrinsics.checkNotNullParameter(fallbackCode, "fallbackCode");
        Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
        // The fallback code first passes through mapErrorCode, so the resolver only receives a
        // known code or backend.unmapped.
        FireErrorResult fireError = FireErrorResolver.resolve$default(apiResponse.getBody(), apiResponse.getStatusCode(), mapErrorCode(fallbackCode), fallbackMessage, report, null, 32, null);
        // Code and message come from the resolved error, while the status code is the raw one from
        // the response.
        return new CmsBackendError(fireError.getError().getCode(), fireError.getError().getMessage(), apiResponse.getStatusCode(), fireError.getRemoteCode(), fireError.getError());
    }

    // Bit 4 of the mask selects the default value true for the last flag.
    public static CmsBackendError backendErrorFromApiResponse$default(ApiResponse apiResponse, String fallbackCode, String fallbackMessage, boolean report, int mask, Object marker) {
        if ((mask & 4) != 0) {
            report = true;
        }
        return toBackendError(apiResponse, fallbackCode, fallbackMessage, report);
    }

    /**
     * Translates four fixed codes, passes through any code that KnownErrorCodes contains, and maps
     * everything else to backend.unmapped. For example, login_failed gives auth.failed, and both
     * server_error and network_error give network.http_error.
     */
    public static final String mapErrorCode(String code) {
        switch (code) {
            case "server_error":
                return "network.http_error";
            case "login_failed":
                return "auth.failed";
            case "network_error":
                return "network.http_error";
            case "parse_error":
                return "network.parse_error";
        }
        if (KnownErrorCodes.INSTANCE.contains(code)) {
            return code;
        }
        return "backend.unmapped";
    }
}
