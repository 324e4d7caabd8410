/*
 * Key and readiness helpers linking picker assets with format facts. Assets and facts are matched
 * through source versions: isReadyFor and isSameSource need equal versions, and sourceKey and
 * factKey build id|version strings. applyFact copies a ready fact's media kind and live photo
 * details onto the asset, and toRequest turns an asset into an ImageSource.
 */
package app.media;

import V4.Intrinsics;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.PhotoMediaKind;

import java.util.Locale;

public abstract class MediaKeys {
    public static final boolean isSameSource(AssetFormatFact assetFormatFact, MediaPickerAsset mediaPickerAsset) {
        return isSameSource$hasSameSourceUrl(assetFormatFact, mediaPickerAsset);
    }

    /**
     * The access$ methods forward their arguments unchanged to the helpers of the same name.
     */
    public static final String access$normalizeUrl(String str) {
        return normalizeUrl(str);
    }

    public static final String access$factKey(AssetFormatFact assetFormatFact) {
        return factKey(assetFormatFact);
    }

    public static final String access$requestKey(ImageSource imageSource, String key) {
        return requestKey(imageSource, key);
    }

    public static final String access$sourceKey(MediaPickerAsset photoAsset) {
        return sourceKey(photoAsset);
    }

    public static final ImageSource access$toRequest(MediaPickerAsset photoAsset) {
        return toRequest(photoAsset);
    }

    public static final boolean isSourceChanged(AssetFormatFact assetFormatFact) {
        Intrinsics.h(assetFormatFact, "<this>");
        // A failed fact counts as source-changed for the exact reason media_format_source_changed,
        // or when the reason passes the d5.v_2.q check against _IOException.
        return assetFormatFact.getStatus() == GifState.Failed && (Intrinsics.d(assetFormatFact.getFailureReason(), "media_format_source_changed") || d5.v_2.q(assetFormatFact.getFailureReason(), "_IOException", false, 2, null));
    }

    public static final boolean isReadyFor(MediaPickerAsset mediaPickerAsset, AssetFormatFact assetFormatFact) {
        Intrinsics.h(mediaPickerAsset, "<this>");
        // All must hold: a Ready status, an asset version that fails the d5.w_2.W check and equals
        // the fact's, and a media kind that is present and not Unknown.
        return assetFormatFact != null && assetFormatFact.getStatus() == GifState.Ready && !d5.w_2.W(mediaPickerAsset.getSourceVersion()) && Intrinsics.d(mediaPickerAsset.getSourceVersion(), assetFormatFact.getSourceVersion()) && assetFormatFact.getMediaKind() != null && assetFormatFact.getMediaKind() != PhotoMediaKind.Unknown;
    }

    public static final String normalizeUrl(String str) {
        // Lowercasing uses Locale.ROOT so the result does not depend on the device locale, for
        // example Turkish dotted and dotless i.
        String lowerCase = d5.w_2.H0(d5.w_2.I0(d5.w_2.I0(d5.w_2.L0(d5.w_2.L0(str, '?', null, 2, null), '#', null, 2, null), '/', null, 2, null), '\\', null, 2, null), '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.g(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static final String factKey(AssetFormatFact assetFormatFact) {
        return assetFormatFact.getAssetId() + "|" + assetFormatFact.getSourceVersion();
    }

    public static final String requestKey(ImageSource imageSource, String key) {
        // A key that passes the d5.w_2.W check is replaced by the source's stable key, so id 42
        // with such a key and stable key s1 gives 42|s1.
        String sourceVersion = (d5.w_2.W(key) ? imageSource.getStableKey() : key);
        return (String.valueOf(imageSource.getId()) + "|" + sourceVersion);
    }

    /**
     * Same id|version shape as factKey, so an asset and a fact with equal ids and versions yield
     * equal strings. Returns null when the version passes the d5.w_2.W check.
     */
    public static final String sourceKey(MediaPickerAsset photoAsset) {
        String sourceVersion = photoAsset.getSourceVersion();
        String key = null;
        if (d5.w_2.W(sourceVersion)) {
            sourceVersion = null;
        }
        if (sourceVersion != null) {
            key = photoAsset.getId() + '|' + sourceVersion;
        }
        return key;
    }

    public static final ImageSource toRequest(MediaPickerAsset photoAsset) {
        String id = photoAsset.getId();
        String sourceUri = photoAsset.getSourceUri();
        if (d5.w_2.W(sourceUri)) {
            // Falls back to the asset's uri when the source uri passes the d5.w_2.W check.
            sourceUri = photoAsset.getUri();
        }
        return new ImageSource(id, sourceUri, photoAsset.getDisplayName(), photoAsset.getMimeType(), photoAsset.getSourceVersion(), photoAsset.getMediaKind());
    }

    public static final MediaPickerAsset applyFact(final MediaPickerAsset photoAsset, final AssetFormatFact assetFormatFact) {
        Intrinsics.h(photoAsset, "<this>");
        Intrinsics.h(assetFormatFact, "fact");
        if (!isReadyFor(photoAsset, assetFormatFact)) {
            return photoAsset;
        }

        PhotoMediaKind mediaKind = assetFormatFact.getMediaKind();
        if (mediaKind == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            // The fact's live photo details win; the asset's own are kept when the fact has none.
            LivePhotoDetails livePhotoDetails = assetFormatFact.getLivePhotoDetails();
            if (livePhotoDetails == null) {
                livePhotoDetails = photoAsset.getLivePhotoDetails();
            }

            return MediaPickerAsset.copyWithDefaults(photoAsset, null, null, null, null, null, 0L, null, 0, 0, 0L, 0L, null, null, null, null, 0L, null, null, null, null, mediaKind, null, null, livePhotoDetails, 7340031, null);
        }
    }

    public static final boolean isSameSource$hasSameSourceUrl(AssetFormatFact assetFormatFact, MediaPickerAsset mediaPickerAsset) {
        // Compares only source versions: true needs the fact's version to fail the d5.w_2.W check
        // and to equal the asset's.
        if(!d5.w_2.W(assetFormatFact.getSourceVersion())) {
            if(Intrinsics.d(assetFormatFact.getSourceVersion(), mediaPickerAsset.getSourceVersion())) {
                return true;
            }
        }
        return false;
    }
}
