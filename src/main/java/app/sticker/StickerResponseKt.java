/*
 * Parses HTTP responses from the online sticker endpoints into checked values or exceptions.
 * parseJsonResponse is the shared first step for authorization and completion. It handles 401,
 * checks that the body is a JSON object, and turns error statuses into OnlineStickerException with
 * a code, a message, an optional balance and a retry flag. parseAuthorizationBody and
 * parseCompletion then check the fields they need and throw IllegalStateException on the first bad
 * one. parseStickerResponse uses its own path: it decodes a typed DTO and checks the business
 * code. The public wrappers only delegate.
 */
package app.sticker;

import F4.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiResponse;
import com.drarinex.fire.taltavio.online.OnlineStickerDownloadPolicyDto;
import com.drarinex.fire.taltavio.online.OnlineStickerResponseDto;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import u5.JsonKt;

public abstract class StickerResponseKt {
    /**
     * Unlike the codec in StickerCodecKt, this instance is lenient and does not set encodeDefaults
     * or coerceInputValues.
     */
    public static final Json json = JsonKt.Json$default(null, builder -> configureJson((JsonBuilder) builder), 1, null);

    public static final Unit configureJson(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.setIgnoreUnknownKeys(true);
        Json.setLenient(true);
        return Unit.INSTANCE;
    }

    public static final OnlineStickerDownloadAuthorization parseAuthorization(ApiResponse response) {
        return parseAuthorizationBody(response);
    }

    public static final Long getCompletionCredits(ApiResponse response, String downloadId) {
        return parseCompletion(response, downloadId);
    }

    public static final JsonObject readJsonResponse(ApiResponse response, String operationName) {
        return parseJsonResponse(response, operationName);
    }

    public static final OnlineStickerResponseDto parseStickerResponseDto(ApiResponse response) {
        return parseStickerResponse(response);
    }

    public static final boolean isHttpUrl(String url) {
        return isHttpUrlString(url);
    }

    public static final Long readLong(JsonObject object, String key) {
        return readLongValue(object, key);
    }

    public static final String readString(JsonObject object, String key) {
        return readStringValue(object, key);
    }

    public static final OnlineStickerDownloadPolicy toDownloadPolicy(OnlineStickerDownloadPolicyDto dto) {
        return buildDownloadPolicy(dto);
    }

    public static final OnlineStickerDownloadAuthorization parseAuthorizationBody(ApiResponse response) {
        // Fields are checked in this order: download id, URL, charged credits, available credits,
        // then charge number. The first failure throws IllegalStateException with its own message.
        JsonObject json = parseJsonResponse(response, "online sticker authorization");
        String downloadId = (String)readStringValue(json, "download_id");
        String downloadUrl = (String)readStringValue(json, "download_url");
        Long chargedCredits = readLongValue(json, "charged_credits");
        Long availableCredits = readLongValue(json, "available_credits");
        String chargeNo = (String)readStringValue(json, "charge_no");
        // Missing fields become empty strings, so an absent download_id or charge_no fails the
        // blank check, and an absent download_url fails the http prefix check.
        String id = downloadId == null ? "" : downloadId;
        String url = downloadUrl == null ? "" : downloadUrl;
        String chargeId = chargeNo == null ? "" : chargeNo;
        boolean require = kotlin.text.StringsKt.isBlank(id);
        if (require) {
            throw new IllegalStateException("online sticker authorization download id is empty".toString());
        } else {
            boolean validUrl;
            // At this point require is false, so validUrl is simply the result of
            // isHttpUrlString(url).
            if (!isHttpUrlString(url) && !require) {
                validUrl = false;
            } else {
                validUrl = true;
            }

            if (!validUrl) {
                throw new IllegalStateException("online sticker authorization URL is invalid".toString());
            } else if (chargedCredits != null && chargedCredits > 0) {
                // A balance of 0 is accepted. Only a missing or negative available_credits is
                // rejected.
                if (availableCredits != null && availableCredits >= 0L) {
                    if (kotlin.text.StringsKt.isBlank(chargeId)) {
                        throw new IllegalStateException("online sticker authorization charge number is empty".toString());
                    } else {
                        return new OnlineStickerDownloadAuthorization(id, url, chargedCredits, availableCredits, chargeId);
                    }
                } else {
                    throw new IllegalStateException("online sticker authorization balance is invalid".toString());
                }
            } else {
                throw new IllegalStateException("online sticker authorization charged credits are invalid".toString());
            }
        }
    }

    public static final Long parseCompletion(ApiResponse response, String downloadId) {
        // Returns the remaining balance after a completed download. The result may be null when
        // the response has no available_credits.
        JsonObject json = parseJsonResponse(response, "online sticker completion");
        String completionDownloadId = (String)readStringValue(json, "download_id");
        String status = (String)readStringValue(json, "status");
        Long availableCredits = readLongValue(json, "available_credits");
        // An exact match is required, and a missing download_id counts as a mismatch.
        if (!Intrinsics.areEqual(completionDownloadId, downloadId)) {
            throw new IllegalStateException("online sticker completion download id does not match".toString());
        } else if (!Intrinsics.areEqual(status, "SAVED")) {
            throw new IllegalStateException("online sticker completion status is invalid".toString());
        } else {
            if (availableCredits != null) {
                // A negative balance throws IllegalStateException, while an absent one passes
                // through as null.
                if (availableCredits < 0L) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }

            return availableCredits;
        }
    }

    public static final JsonObject parseJsonResponse(ApiResponse response, String operationName) {
        // The 401 check comes before the body is read, so any 401 ends as AUTHENTICATION_REQUIRED
        // whatever the body holds.
        if (response.getStatusCode() == 401) {
            throw new OnlineStickerException("AUTHENTICATION_REQUIRED", "", null, false, 4, null);
        } else {
            Object parsed;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                Json codec = json;
                // Exceptions from parsing, or from a root element that is not a JSON object, are
                // caught here instead of leaving this method.
                parsed = Result.b(JsonElementKt.getJsonObject(codec.parseToJsonElement(response.getBody())));
            } catch (Throwable e) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                parsed = Result.b(ResultKt.createFailure(e));
            }

            if (Result.e(parsed) != null) {
                throw new OnlineStickerException("INVALID_RESPONSE", operationName + " response is invalid", null, false, 4, null);
            } else {
                JsonObject json = (JsonObject)parsed;
                // Error bodies are parsed before this check, so their message, code and
                // available_credits fields can be read.
                if (!response.isSuccessful()) {
                    String message = (String)readStringValue(json, "message");
                    if (message == null) {
                        // Fallback message when the body has none. For example, a 503 during
                        // completion gives "online sticker completion failed (503)".
                        message = operationName + " failed (" + response.getStatusCode() + ')';
                    }

                    String code = (String)readStringValue(json, "code");
                    if (code == null) {
                        // Fallback code when the body has none, for example "HTTP_404".
                        code = "HTTP_" + response.getStatusCode();
                    }

                    String errorCode = code;
                    // Only the two listed codes are renamed. Any other code from the body is
                    // passed through as it is.
                    if (Intrinsics.areEqual(code, "20032")) {
                        errorCode = "INSUFFICIENT_CREDITS";
                    } else if (Intrinsics.areEqual(code, "20033")) {
                        errorCode = "PRICE_CHANGED";
                    }

                    Long availableCredits = readLongValue(json, "available_credits");
                    boolean retryable;
                    // Retryable only for status -1, 408, 429 or any status of 500 and above. For
                    // example, 503 and 429 are retryable, while 404 and 400 are not.
                    if (response.getStatusCode() != -1 && response.getStatusCode() != 408 && response.getStatusCode() != 429 && response.getStatusCode() < 500) {
                        retryable = false;
                    } else {
                        retryable = true;
                    }

                    // The balance from the error body is attached so callers can show it. It is
                    // null when the field is missing or not an integer.
                    throw new OnlineStickerException(errorCode, message, availableCredits, retryable);
                } else {
                    return json;
                }
            }
        }
    }

    public static final OnlineStickerResponseDto parseStickerResponse(ApiResponse response) {
        // Any unsuccessful status, including 401, becomes a plain IllegalStateException naming the
        // status. This differs from parseJsonResponse.
        if (!response.isSuccessful()) {
            throw new IllegalStateException(("online sticker http status=" + response.getStatusCode()).toString());
        } else {
            Json codec = json;
            String body = response.getBody();
            codec.getSerializersModule();
            // Decoding errors are not caught here, so a malformed body propagates as the
            // serializer's exception.
            OnlineStickerResponseDto content = (OnlineStickerResponseDto)codec.decodeFromString(OnlineStickerResponseDto.Companion.serializer(), body);
            // A business code of 0 is success. Any other code throws, using the body's message or,
            // if that is blank, a fallback such as "online sticker business code=7".
            if (content.getCode() != 0) {
                String message = content.getMessage();
                throw new IllegalStateException((kotlin.text.StringsKt.isBlank(message) ? "online sticker business code=" + content.getCode() : message).toString());
            } else {
                return content;
            }
        }
    }

    public static final boolean isHttpUrlString(String url) {
        return kotlin.text.StringsKt.startsWith(url, "https://", true) || kotlin.text.StringsKt.startsWith(url, "http://", true);
    }

    public static final Long readLongValue(JsonObject object, String key) {
        // A missing key gives null. For a present key, the element is taken as a primitive and its
        // content is parsed as a long, so 1.5 or "abc" gives null.
        Object value = object.get(key);
        if (value == null) {
            return null;
        } else {
            JsonElement element = (JsonElement)value;
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
            if (primitive == null) {
                return null;
            } else {
                return JsonElementKt.getLongOrNull(primitive);
            }
        }
    }

    public static final String readStringValue(JsonObject object, String key) {
        // A missing key gives null. For a present key, the primitive's content is returned as
        // text, so a number 42 reads as "42".
        Object value = object.get(key);
        if (value == null) {
            return null;
        } else {
            JsonElement element = (JsonElement)value;
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
            if (primitive == null) {
                return null;
            } else {
                return JsonElementKt.getContentOrNull(primitive);
            }
        }
    }

    /**
     * Credits are kept only if present and above zero. The policy is chargeable only when the DTO
     * is enabled and those credits survive. For example, enabled with creditsPerItem 0 gives
     * (false, null), and a null DTO also gives (false, null).
     */
    public static final OnlineStickerDownloadPolicy buildDownloadPolicy(OnlineStickerDownloadPolicyDto dto) {
        Long credits;
        if (dto != null) {
            credits = dto.getCreditsPerItem();
            if (credits != null) {
                credits = credits > 0L ? credits : null;
            } else {
                credits = null;
            }
        } else {
            credits = null;
        }
        boolean chargeable = false;
        if (dto != null) {
            if (dto.getEnabled() && credits != null) {
                chargeable = true;
            }

        }
        return new OnlineStickerDownloadPolicy(chargeable, credits);
    }
}
