/*
 * Immutable request to load an image by URI, carrying a label, a version, a cache identity,
 * optional decode options and a cache flag.
 */
package app.media;

import app.ui.SizeKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoadRequest {
    @NotNull
    public final String uri;
    @Nullable
    public final String label;
    public final int version;
    @NotNull
    public final String cacheIdentity;
    @Nullable
    public final SizeKt decodeOptions;
    public final boolean useCache;

    public ImageLoadRequest(String uri, String label, int version, String cacheIdentity, SizeKt decodeOptions, boolean useCache) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(cacheIdentity, "cacheIdentity");
        this.uri = uri;
        this.label = label;
        this.version = version;
        this.cacheIdentity = cacheIdentity;
        this.decodeOptions = decodeOptions;
        this.useCache = useCache;
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public ImageLoadRequest(String uri, String label, int version, String cacheIdentity, SizeKt decodeOptions, boolean useCache, int mask, DefaultConstructorMarker marker) {
        // Bit 8 makes cacheIdentity fall back to uri, bit 16 clears decodeOptions and bit 32 turns
        // useCache off; uri, label and version always pass through unchanged. For example, mask 40
        // gives cacheIdentity = uri and useCache = false. The null check on cacheIdentity runs
        // after this substitution, so a null argument is accepted when bit 8 is set.
        this(uri, label, version,
                (mask & 8) != 0 ? uri : cacheIdentity,
                (mask & 16) != 0 ? null : decodeOptions,
                (mask & 32) != 0 ? false : useCache,
                null);
    }

    public ImageLoadRequest(String uri, String label, int version, String cacheIdentity, SizeKt decodeOptions, boolean useCache, DefaultConstructorMarker marker) {
        this(uri, label, version, cacheIdentity, decodeOptions, useCache);
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getVersion() {
        return this.version;
    }
}
