/*
 * Converts a name-format config to and from JSON with one shared Json instance that ignores
 * unknown keys. serializeConfig writes the StoredNameFormat wrapper. parseConfig first tries that
 * wrapper, then a bare NameFormatConfig, then a default built from defaultPrefix, and only the
 * later paths apply legacyNumber.
 */
package app.nameformat;

import com.drarinex.fire.nameformat.NameFormatConfig;
import com.drarinex.fire.nameformat.StoredNameFormat;
import F4.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import u5.JsonKt;

public abstract class NameFormatJson {

    public static final Object lock = new Object();
    /**
     * Built once from configureJson and shared by both directions, so encoding and decoding use
     * the same settings.
     */
    public static final Json json = JsonKt.Json$default(null, (given0) -> configureJson((JsonBuilder) given0), 1, null);

    public static final Object getLock() {
        return lock;
    }

    /**
     * Wraps the config in StoredNameFormat before encoding, which is the shape parseConfig's first
     * decode attempt expects.
     */
    public static final String serializeConfig(final NameFormatConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        Json codec = json;
        StoredNameFormat stored = new StoredNameFormat(config);
        codec.getSerializersModule();
        return codec.encodeToString(StoredNameFormat.Companion.serializer(), stored);
    }

    public static final NameFormatConfig parseConfig(final String payload, final String legacyNumber, final String defaultPrefix) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(legacyNumber, "legacyNumber");
        Intrinsics.checkNotNullParameter(defaultPrefix, "defaultPrefix");
        // A blank payload skips the wrapper attempt and goes straight to the bare-config decode
        // below.
        if (!StringsKt.isBlank(payload)) {
            Object result$iv2;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                Json codec = json;
                codec.getSerializersModule();
                result$iv2 = Result.b((StoredNameFormat) codec.decodeFromString(StoredNameFormat.Companion.serializer(), payload));
            } catch (Throwable e) {
                kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                result$iv2 = Result.b(ResultKt.createFailure(e));
            }
            StoredNameFormat it2 = (StoredNameFormat) (Result.g(result$iv2) ? null : result$iv2);
            // A decoded wrapper returns its config as is, so legacyNumber is not applied to a
            // payload that decodes this way.
            if (it2 != null) {
                return it2.getConfig();
            }
        }

        // Fall back to a bare NameFormatConfig payload (or the defaults), then apply the legacy number.
        Object result$iv;
        try {
            kotlin.Result.Companion companion3 = kotlin.Result.Companion;
            Json codec2 = json;
            codec2.getSerializersModule();
            result$iv = Result.b((NameFormatConfig) codec2.decodeFromString(NameFormatConfig.Companion.serializer(), payload));
        } catch (Throwable e2) {
            kotlin.Result.Companion companion4 = kotlin.Result.Companion;
            result$iv = Result.b(ResultKt.createFailure(e2));
        }
        // Used when the bare decode fails; it carries defaultPrefix in its first position and
        // defaults elsewhere.
        NameFormatConfig fallback = new NameFormatConfig(defaultPrefix, false, null, 0, null, false, 0, 0, 0, 510, null);
        NameFormatConfig decoded = (NameFormatConfig) (Result.g(result$iv) ? fallback : result$iv);
        Integer num = StringsKt.toIntOrNull(legacyNumber);
        // Only the seventh position changes: legacyNumber parsed as an int, or 1 when it doesn't
        // parse, so "42" gives 42 and "abc" gives 1.
        return NameFormatConfig.copy$default(decoded, null, false, null, 0, null, false, num != null ? num.intValue() : 1, 0, 0, 447, null);
    }

    public static final Unit configureJson(JsonBuilder the$this$) {
        Intrinsics.checkNotNullParameter(the$this$, "$this$Json");
        // Without this, kotlinx.serialization throws on any JSON key the target class lacks, and
        // parsing would drop to the fallback config.
        the$this$.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
