/*
 * Translates a share-gateway request into the shapes the WeChat side needs: a capability query
 * payload, a share action carrying a typed source, and a key of request id, scene and mode. In the
 * other direction it maps WeChat callback results and bridge errors to ShareResult2 values with
 * "wechat." reason codes. Small helpers normalise MIME types and URI schemes, which the payload,
 * source and delivery checks share, and bound a cache map to 16 entries.
 */
package app.wechat;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.share.ShareDataMode;
import app.share.ShareResult2;
import app.share.ShareScene;
import app.share.ShareWebPage;
import app.share.Utf8Length;
import app.share.WechatShareGatewayCapability;
import app.share.WechatShareGatewayCapabilityRequest;
import app.share.WechatShareGatewayItem;
import app.share.WechatShareGatewayRequest;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class WechatConvertersKt {

    /**
     * The access$ methods below only forward to the helpers of the same name, passing their
     * arguments through unchanged.
     */
    public static final boolean access$isSameSource(AccountQuotes source, AccountQuotes other) {
        return isSameSource(source, other);
    }

    public static final WechatShareGatewayCapability access$withDefaultError(WechatShareGatewayCapability capability) {
        return withDefaultError(capability);
    }

    public static final void access$trimCache(Map map) {
        trimCache(map);
    }

    public static final boolean access$shouldDeliverAsFile(WechatShareGatewayRequest request) {
        return shouldDeliverAsFile(request);
    }

    public static final String access$normalizeMimeType(String str) {
        return normalizeMimeType(str);
    }

    public static final Set access$toLowerCaseSet(Set set) {
        return toLowerCaseSet(set);
    }

    public static final long access$getContentSize(WechatShareGatewayRequest request) {
        return getContentSize(request);
    }

    public static final PreparedShareKey access$toMetadata(WechatShareGatewayRequest request) {
        return toMetadata(request);
    }

    public static final WechatShareGatewayCapabilityRequest access$toPayload(WechatShareGatewayRequest request) {
        return toPayload(request);
    }

    public static final ChromeAction.ShareSession access$toRequest(WechatShareGatewayRequest request) {
        return toRequest(request);
    }

    public static final ShareResult2 access$toResult(WechatResult result, String expectedTransaction) {
        return toResult(result, expectedTransaction);
    }

    public static final ShareResult2 access$toError(WechatBridge.WechatError error) {
        return toError(error);
    }

    public static final Set<String> toLowerCaseSet(Set<String> set) {
        Iterable $this$mapTo$iv = (Iterable) set;
        // A LinkedHashSet keeps first-seen order and merges entries that differ only by case, e.g.
        // {"Image/PNG", "image/png"} becomes {"image/png"}; Locale.ROOT keeps the lowering
        // independent of the device language.
        Collection destination$iv$iv = new LinkedHashSet();
        Iterator it = $this$mapTo$iv.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            String strToLowerCase = ((String) item$iv$iv).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            destination$iv$iv.add(strToLowerCase);
        }
        return (Set) destination$iv$iv;
    }

    public static final long getContentSize(WechatShareGatewayRequest wechatShareGatewayRequest) {
        String strUrl;
        WechatShareGatewayItem itemItem = wechatShareGatewayRequest.getItem();
        // An attached item reports its own byte size; without one, the size is measured on the web
        // page URL, or on the message when there is no web page or its URL is null.
        if (itemItem != null) {
            return itemItem.getSizeBytes();
        }
        Utf8Length utf8Length = Utf8Length.INSTANCE;
        ShareWebPage webPageWebPage = wechatShareGatewayRequest.getWebPage();
        if (webPageWebPage == null || (strUrl = webPageWebPage.getUrl()) == null) {
            strUrl = wechatShareGatewayRequest.getMessage();
        }
        return utf8Length.utf8ByteLength(strUrl);
    }

    public static final PreparedShareKey toMetadata(WechatShareGatewayRequest $this$toMetadata) {
        // Only request id, scene and mode go into the key; item, web page and message are left
        // out.
        return new PreparedShareKey($this$toMetadata.getRequestId(), $this$toMetadata.getScene(), $this$toMetadata.getMode());
    }

    public static final WechatShareGatewayCapabilityRequest toPayload(WechatShareGatewayRequest $this$toPayload) {
        String source;
        ShareScene scene = $this$toPayload.getScene();
        WechatShareGatewayItem itemItem = $this$toPayload.getItem();
        // Content type falls back in order: the item's MIME type as given (not normalised), then
        // "text/uri-list" for a web page, else "text/plain".
        String mimeTypeMimeType = itemItem != null ? itemItem.getMimeType() : null;
        if (mimeTypeMimeType != null) {
            source = mimeTypeMimeType;
        } else if ($this$toPayload.getWebPage() != null) {
            source = "text/uri-list";
        } else {
            source = "text/plain";
        }
        long contentSize = getContentSize($this$toPayload);
        WechatShareGatewayItem itemItem2 = $this$toPayload.getItem();
        String strExtractScheme = itemItem2 != null ? extractScheme(itemItem2.getSourceUri()) : null;
        String source2 = strExtractScheme != null ? strExtractScheme : "inline";
        return new WechatShareGatewayCapabilityRequest(scene, source, contentSize, source2, $this$toPayload.getMode());
    }

    public static final ChromeAction.ShareSession toRequest(WechatShareGatewayRequest $this$toRequest) {
        WechatScene wechatScene;
        AccountQuotes source;
        WechatShareGatewayItem itemItem = $this$toRequest.getItem();
        ShareWebPage webPageWebPage = $this$toRequest.getWebPage();
        // Order of checks matters: a web page wins even when an item is also set, a missing item
        // then means plain text, and File mode forces a FileSource before any MIME-based choice.
        if (webPageWebPage != null) {
            source = new AccountQuotes.WebPageSource(webPageWebPage.getUrl(), webPageWebPage.getTitle(), webPageWebPage.getDescription(), webPageWebPage.getThumbnailPng());
        } else if (itemItem == null) {
            source = new AccountQuotes.TextSource($this$toRequest.getMessage());
        } else if ($this$toRequest.getMode() == ShareDataMode.File) {
            source = new AccountQuotes.FileSource(itemItem.getSourceUri(), itemItem.getDisplayName(), normalizeMimeType(itemItem.getMimeType()), itemItem.getSizeBytes());
        } else if (Intrinsics.areEqual(normalizeMimeType(itemItem.getMimeType()), "image/gif")) {
            source = new AccountQuotes.GifSource(itemItem.getSourceUri(), itemItem.getDisplayName(), normalizeMimeType(itemItem.getMimeType()), itemItem.getSizeBytes(), null);
        } else if (StringsKt.startsWith(normalizeMimeType(itemItem.getMimeType()), "image/", false)) {
            source = new AccountQuotes.ImageSource(itemItem.getSourceUri(), itemItem.getDisplayName(), normalizeMimeType(itemItem.getMimeType()), itemItem.getSizeBytes());
        } else {
            source = StringsKt.startsWith(normalizeMimeType(itemItem.getMimeType()), "video/", false) ? new AccountQuotes.VideoSource(itemItem.getSourceUri(), itemItem.getDisplayName(), normalizeMimeType(itemItem.getMimeType()), itemItem.getSizeBytes()) : new AccountQuotes.FileSource(itemItem.getSourceUri(), itemItem.getDisplayName(), normalizeMimeType(itemItem.getMimeType()), itemItem.getSizeBytes());
        }
        String requestId = $this$toRequest.getRequestId();
        ShareScene scene = $this$toRequest.getScene();
        // Only Session and Timeline are mapped; any other ShareScene value throws
        // NoWhenBranchMatchedException.
        switch (scene) {
            case Session:
                wechatScene = WechatScene.Session;
                break;
            case Timeline:
                wechatScene = WechatScene.Timeline;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ChromeAction.ShareSession(requestId, wechatScene, source, "");
    }

    public static final WechatShareGatewayCapability withDefaultError(WechatShareGatewayCapability $this$withDefaultError) {
        Long maxBytes = $this$withDefaultError.getMaxBytes();
        // A capability is kept only when it is available and reports a positive maxBytes; e.g.
        // available with maxBytes 0 or null becomes unavailable, keeping its own reason or falling
        // back to "wechat.gateway_unavailable".
        return ($this$withDefaultError.isAvailable() && maxBytes != null && maxBytes.longValue() > 0) ? $this$withDefaultError : WechatShareGatewayCapability.Companion.unavailable($this$withDefaultError.getUnavailableReason() != null ? $this$withDefaultError.getUnavailableReason() : "wechat.gateway_unavailable");
    }

    public static final ShareResult2 toResult(WechatResult $this$toResult, String expectedTransaction) {
        // A callback counts only if it is a share result for the expected transaction; anything
        // else, including a share result for another transaction, becomes
        // "wechat.invalid_callback".
        if (($this$toResult instanceof WechatResult.Share) && Intrinsics.areEqual(((WechatResult.Share) $this$toResult).getTransactionId(), expectedTransaction)) {
            switch (((WechatResult.Share) $this$toResult).getErrCode()) {
                case -2:
                    return ShareResult2.Cancelled.INSTANCE;
                case -1000:
                    return new ShareResult2.Unsupported("wechat.disabled_by_host");
                case 0:
                    return ShareResult2.Completed.INSTANCE;
                // Any other error code, e.g. -3, becomes "wechat.sdk_failed" with "callback" and
                // the raw code attached.
                default:
                    return new ShareResult2.Failed("wechat.sdk_failed", "callback", Integer.valueOf(((WechatResult.Share) $this$toResult).getErrCode()));
            }
        }
        return new ShareResult2.Failed("wechat.invalid_callback", null, null, 6, null);
    }

    public static final ShareResult2 toError(WechatBridge.WechatError $this$toError) {
        String code = $this$toError.getCode();
        // Host-level conditions (not registered, not installed, disabled by host, unsupported
        // operation) map to Unsupported without the bridge message; the rest map to Failed
        // carrying the message, and unknown codes become "wechat.dispatch_failed".
        switch (code) {
            case "wechat_not_registered":
                return new ShareResult2.Unsupported("wechat.gateway_unavailable");
            case "wechat_not_installed":
                return new ShareResult2.Unsupported("wechat.not_installed");
            case "wechat_request_in_progress":
                return new ShareResult2.Failed("wechat.request_in_progress", $this$toError.getMessage(), null, 4, null);
            case "wechat_invalid_request":
                return new ShareResult2.Failed("wechat.invalid_request", $this$toError.getMessage(), null, 4, null);
            case "wechat_disabled_by_host":
                return new ShareResult2.Unsupported("wechat.disabled_by_host");
            case "wechat_sdk_exception":
                return new ShareResult2.Failed("wechat.sdk_exception", $this$toError.getMessage(), null, 4, null);
            case "wechat_host_unavailable":
                return new ShareResult2.Failed("wechat.host_unavailable", $this$toError.getMessage(), null, 4, null);
            case "wechat_unsupported_operation":
                return new ShareResult2.Unsupported("wechat.gateway_unavailable");
            case "wechat_sdk_rejected":
                return new ShareResult2.Failed("wechat.sdk_rejected", $this$toError.getMessage(), null, 4, null);
            default:
                return new ShareResult2.Failed("wechat.dispatch_failed", $this$toError.getMessage(), null, 4, null);
        }
    }

    public static final boolean shouldDeliverAsFile(WechatShareGatewayRequest $this$shouldDeliverAsFile) {
        boolean z = false;
        // File mode returns false unless an item is shared to Session; e.g. File mode to Timeline
        // gives false even with an item.
        if ($this$shouldDeliverAsFile.getMode() == ShareDataMode.File && ($this$shouldDeliverAsFile.getItem() == null || $this$shouldDeliverAsFile.getScene() != ShareScene.Session)) {
            return false;
        }
        ShareWebPage webPageWebPage = $this$shouldDeliverAsFile.getWebPage();
        if (webPageWebPage != null) {
            // With a web page, the result is true only for Auto mode with no item and a shareable
            // page. The thumbnail must be at most 32768 bytes, where none counts as 0. The title
            // must be at most 512 UTF-8 bytes and the description at most 1024.
            if ($this$shouldDeliverAsFile.getItem() == null && $this$shouldDeliverAsFile.getMode() == ShareDataMode.Auto && webPageWebPage.isShareable()) {
                byte[] thumbnailPng = webPageWebPage.getThumbnailPng();
                if ((thumbnailPng != null ? thumbnailPng.length : 0) <= 32768 && StringsKt.encodeToByteArray(webPageWebPage.getTitle()).length <= 512 && StringsKt.encodeToByteArray(webPageWebPage.getDescription()).length <= 1024) {
                    z = true;
                }
            }
            return z;
        }
        WechatShareGatewayItem item = $this$shouldDeliverAsFile.getItem();
        if (item == null) {
            // No web page and no item: true exactly when the message has non-whitespace text.
            return StringsKt.isBlank($this$shouldDeliverAsFile.getMessage()) ^ true;
        }
        // An item gives true unless its normalised MIME type is "text/plain" and its URI scheme is
        // "inline".
        return (Intrinsics.areEqual(normalizeMimeType(item.getMimeType()), "text/plain") && Intrinsics.areEqual(extractScheme(item.getSourceUri()), "inline")) ? false : true;
    }

    public static final String extractScheme(String str) {
        String strSubstring;
        if (StringsKt.startsWith(str, '/', false)) {
            return "file";
        }
        int iIndexOf$default = StringsKt.indexOf((CharSequence) str, ':', 0, false);
        if (iIndexOf$default > 0) {
            String strSubstring2 = str.substring(0, iIndexOf$default);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            String strToLowerCase = strSubstring2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            strSubstring = strToLowerCase;
        } else {
            strSubstring = "";
        }
        return strSubstring;
    }

    public static final String normalizeMimeType(String str) {
        // Drops parameters after the first ';', then trims and lowercases, so " Image/GIF ;
        // charset=x" becomes "image/gif"; a type with no ';' is only trimmed and lowercased.
        String mimeType = StringsKt.trim(StringsKt.substringBefore(str, ';', str)).toString();
        String strToLowerCase = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
        return strToLowerCase;
    }

    public static final boolean isSameSource(AccountQuotes $this$isSameSource, AccountQuotes other) {
        if (($this$isSameSource instanceof AccountQuotes.GifSource) && (other instanceof AccountQuotes.GifSource)) {
            // Two GIF sources match on URI, name, MIME type and size, ignoring the other's preview
            // URI; a receiver with a null preview URI never matches. All other pairs use plain
            // equality.
            if (((AccountQuotes.GifSource) $this$isSameSource).getPreviewUri() != null && Intrinsics.areEqual(((AccountQuotes.GifSource) $this$isSameSource).getSourceUri(), ((AccountQuotes.GifSource) other).getSourceUri()) && Intrinsics.areEqual(((AccountQuotes.GifSource) $this$isSameSource).getDisplayName(), ((AccountQuotes.GifSource) other).getDisplayName()) && Intrinsics.areEqual(((AccountQuotes.GifSource) $this$isSameSource).getMimeType(), ((AccountQuotes.GifSource) other).getMimeType()) && Intrinsics.areEqual(((AccountQuotes.GifSource) $this$isSameSource).getSizeBytes(), ((AccountQuotes.GifSource) other).getSizeBytes())) {
                return true;
            }
            return false;
        }
        return Intrinsics.areEqual($this$isSameSource, other);
    }

    // Drops the earliest keys until at most 16 entries remain.
    public static final void trimCache(Map $this$trimCache) {
        // Removal follows keySet iteration order, so the first keys are the oldest only in an
        // insertion-ordered map; a map of 20 entries loses its first four, and one of 16 or fewer
        // is left as it is.
        while ($this$trimCache.size() > 16) {
            $this$trimCache.remove(CollectionsKt.first((Iterable) $this$trimCache.keySet()));
        }
    }
}
