/*
 * Helpers that turn a share request and scene into gateway values: the MIME types allowed per
 * scene, a URI's scheme, the request's single item, the WechatShareGatewayItem and
 * WechatShareGatewayRequest built from them, and the mapping from ShareResult2 to ShareOutcome.
 * Several public names are thin aliases that only delegate to another method with the same
 * arguments.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Set;

public abstract class ShareMimeTypes {
    /**
     * Timeline accepts any image type pattern or MP4 video; Session accepts images only.
     */
    public static final Set<String> timelineMimeTypes = kotlin.collections.SetsKt.setOf(new String[]{"image/*", "video/mp4"});
    public static final Set<String> sessionMimeTypes = kotlin.collections.SetsKt.setOf("image/*");

    public static final Set<String> mimeTypesFor(ShareScene scene) {
        // Session and Timeline are the handled scenes; any other constant throws
        // NoWhenBranchMatchedException.
        switch (scene) {
            case Session:
                return sessionMimeTypes;
            case Timeline:
                return timelineMimeTypes;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final String schemeOf(String uri) {
        if (kotlin.text.StringsKt.startsWith(uri, '/', false)) {
            return "file";
        }
        int colonIndex = kotlin.text.StringsKt.indexOf(uri, ':', 0, false);
        String scheme = "";
        if (colonIndex > 0) {
            scheme = uri.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(scheme, "substring(...)");
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, avoiding rules such as
        // Turkish dotless i.
        String lowerCase = scheme.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static final String resolveScheme(String uri) {
        return schemeOf(uri);
    }

    public static final ShareItem firstItem(ShareRequest request) {
        // singleOrNull returns null both for an empty list and for more than one item, so only a
        // request with exactly one item yields an item.
        return (ShareItem) kotlin.collections.CollectionsKt.singleOrNull(request.getItems());
    }

    public static final ShareItem primaryItem(ShareRequest request) {
        return firstItem(request);
    }

    public static final Set<String> allowedMimeTypes(ShareScene scene) {
        return mimeTypesFor(scene);
    }

    public static final WechatShareGatewayItem buildPreparedItem(ShareItem item, long sizeBytes) {
        // The MIME type is normalized through ShareHelpersKt before it enters the gateway item,
        // while the size is passed through unchanged.
        return new WechatShareGatewayItem(item.getSourceUri(), item.getDisplayName(), ShareHelpersKt.normalizeMimeType(item.getMimeType()), sizeBytes, item.getPreviewUri());
    }

    public static final WechatShareGatewayItem toPreparedItem(ShareItem item, long sizeBytes) {
        return buildPreparedItem(item, sizeBytes);
    }

    public static final WechatShareGatewayRequest buildSceneRequest(ShareRequest request, ShareScene scene, WechatShareGatewayItem preparedItem, ShareDataMode dataMode) {
        // Copies request ID, title, message and web page from the request and adds the given
        // scene, prepared item and data mode.
        return new WechatShareGatewayRequest(request.getRequestId(), scene, request.getTitle(), request.getMessage(), preparedItem, dataMode, request.getWebPage());
    }

    public static final WechatShareGatewayRequest toSceneRequest(ShareRequest request, ShareScene scene, WechatShareGatewayItem preparedItem, ShareDataMode dataMode) {
        return buildSceneRequest(request, scene, preparedItem, dataMode);
    }

    /**
     * Maps each ShareResult2 variant to the ShareOutcome of the same name; Unsupported keeps its
     * reason and Failed keeps its error code, stage and SDK code. Any other value throws
     * NoWhenBranchMatchedException.
     */
    public static final ShareOutcome buildOutcome(ShareResult2 result) {
        if (Intrinsics.areEqual(result, ShareResult2.Launched.INSTANCE)) {
            return ShareOutcome.Launched.INSTANCE;
        }
        if (Intrinsics.areEqual(result, ShareResult2.Completed.INSTANCE)) {
            return ShareOutcome.Completed.INSTANCE;
        }
        if (Intrinsics.areEqual(result, ShareResult2.Cancelled.INSTANCE)) {
            return ShareOutcome.Cancelled.INSTANCE;
        }
        if (result instanceof ShareResult2.Unsupported) {
            return new ShareOutcome.Unsupported(((ShareResult2.Unsupported) result).getReason());
        }
        if (result instanceof ShareResult2.Failed) {
            ShareResult2.Failed failed = (ShareResult2.Failed) result;
            // The message takes its default, the empty text.
            return new ShareOutcome.Failed(failed.getErrorCode(), "", failed.getStage(), failed.getSdkCode());
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final ShareOutcome toOutcome(ShareResult2 result) {
        return buildOutcome(result);
    }
}
