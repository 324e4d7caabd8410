/*
 * Converts pending download requests to and from JSON, builds random request ids and turns text
 * into a hex string. The shared json instance ignores unknown keys, writes default values and
 * coerces input values. Both encodeRequest and decodeRequest use it, so a request written here
 * also carries its defaults when read back. The short public functions only delegate to the longer
 * implementations below.
 */
package app.sticker;

import F4.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import F4.x_2;
import G4.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import com.drarinex.fire.taltavio.online.OnlineStickerPendingDownloadRequest;
import d5.B_2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import u5.JsonKt;

public abstract class StickerCodecKt {
    /**
     * Built once when the class loads. Every encode and decode call in this class shares this
     * configuration.
     */
    public static final Json json = JsonKt.Json$default(null, builder -> configureJson((JsonBuilder) builder), 1, null);

    public static final Unit configureJson(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.setIgnoreUnknownKeys(true);
        Json.setEncodeDefaults(true);
        Json.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    public static final OnlineStickerPendingDownloadRequest parseRequest(String serializedRequest) {
        return decodeRequest(serializedRequest);
    }

    public static final String serializeRequest(OnlineStickerPendingDownloadRequest request) {
        return encodeRequest(request);
    }

    public static final Json getJson() {
        return json;
    }

    public static final String createId() {
        return generateBqbId();
    }

    public static final String encodeHex(String text) {
        return hexOrUnknown(text);
    }

    public static final OnlineStickerPendingDownloadRequest decodeRequest(String serializedRequest) {
        Object decoded;
        // A blank or whitespace-only string is treated like no request and returns null before any
        // parsing.
        String requestText = kotlin.text.StringsKt.isBlank(serializedRequest) ? null : serializedRequest;
        OnlineStickerPendingDownloadRequest request = null;
        if (requestText == null) {
            return null;
        }
        // Exceptions thrown while decoding are caught here instead of leaving this method.
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Json codec = json;
            codec.getSerializersModule();
            decoded = Result.b((OnlineStickerPendingDownloadRequest) codec.decodeFromString(OnlineStickerPendingDownloadRequest.Companion.serializer(), requestText));
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            decoded = Result.b(ResultKt.createFailure(e));
        }
        if (!Result.g(decoded)) {
            request = (OnlineStickerPendingDownloadRequest) decoded;
        }
        OnlineStickerPendingDownloadRequest it = request;
        // Even a well-formed request is discarded if its clientRequestId is blank or its
        // acceptedCredits is not positive. For example, acceptedCredits 0 returns null.
        if (it == null || kotlin.text.StringsKt.isBlank(it.getClientRequestId()) || it.getAcceptedCredits() <= 0) {
            it = null;
        }

        return it;
    }

    public static final String encodeRequest(OnlineStickerPendingDownloadRequest request) {
        Json codec = json;
        codec.getSerializersModule();
        // Uses the same json settings as decoding, so default values are written out too.
        return codec.encodeToString(OnlineStickerPendingDownloadRequest.Companion.serializer(), request);
    }

    /**
     * Builds "bqb" followed by three random chunks, with '-' before each chunk. The result is then
     * passed through StringsKt.take with a limit of 80.
     */
    public static final String generateBqbId() {
        StringBuilder builder = new StringBuilder();
        builder.append("bqb");
        builder.append('-');
        int i = 0;
        // The dash after the prefix is appended before the loop, so the loop adds one only before
        // the second and third chunks. This gives "bqb-" followed by three chunks joined by
        // dashes.
        while (i < 3) {
            // i2 holds the loop index for the increment at the end of each pass.
            int i2 = i;
            if (i > 0) {
                builder.append('-');
            }
            // random value written in base 16
            String chunk = B_2.a(x_2.b(Random.Default.nextLong()), 16);
            builder.append(chunk);
            i = i2 + 1;
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        String stickerId = StringsKt.take(sb, 80);
        return stickerId;
    }

    public static final String hexOrUnknown(String text) {
        // Each byte of the UTF-8 encoding goes through byteToHex. If the built string is blank,
        // the fixed text "unknown" is returned instead.
        String string = o_2.l0(kotlin.text.StringsKt.encodeToByteArray(text), "", null, null, 0, null, value -> byteToHex((Byte) value), 30, null);
        return kotlin.text.StringsKt.isBlank(string) ? "unknown" : string;
    }

    public static final CharSequence byteToHex(byte value) {
        // Masking with 255 reads the byte as unsigned, so -1 becomes 255 and gives "ff".
        String hex = Integer.toString(value & 255, CharsKt.checkRadix(16));
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        // Padding to two characters keeps every byte the same width. For example, 10 gives "a",
        // which becomes "0a".
        return kotlin.text.StringsKt.padStart(hex, 2, '0');
    }
}
