/*
 * Builds the analytics key for a purchase from its product type and, for VIP entitlements, from
 * the paywall context. analyticsKey handles credit packs, unknown types and a null context first.
 * It then builds the VIP key from a scope, and from a capability name except for membership
 * overview. getScope uses either the placement from getPlacement or the tool name from
 * TelemetryCodes. Both lookups throw NoBranchMatchedException on a value they do not list.
 */
package app.pay;

import app.gif.editor.ToolId;

import F4.NoBranchMatchedException;
import app.obbemex.GifVipPaywallContext;
import app.obbemex.MembershipEntry;
import app.obbemex.PayFeature;

import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.pay.model.ProductType;

import app.toolbox.job.TelemetryCodes;

public abstract class PurchaseKeyKt {
    /**
     * Generates purchase analytics key based on product type and context.
     */
    public static final String analyticsKey(ProductType productType, GifVipPaywallContext paywallContext) {
        // Credit packs ignore the context. VIP keys are "taltavio.vip.<scope>.<capability>", for
        // example "taltavio.vip.global.watermark_regions" when no tool is set. A VIP purchase
        // with a null context falls back to "taltavio.vip.unknown".
        Intrinsics.checkNotNullParameter(productType, "productType");
        if (productType == ProductType.CREDIT_PACK) {
            return "taltavio.credits.purchase";
        }
        // Any product type other than the two named ones ends here, and the context is not read.
        if (productType != ProductType.VIP_ENTITLEMENT) {
            return "taltavio.purchase.unknown";
        }
        if (paywallContext == null) {
            return "taltavio.vip.unknown";
        }

        // Membership overview keys carry only the placement, no capability suffix.
        if (paywallContext.getCapability() == PayFeature.MembershipOverview) {
            // For example, this gives "taltavio.vip.membership.home.top_bar", or
            // "taltavio.vip.membership" when there is no entry.
            return "taltavio.vip." + getScope(paywallContext);
        }
        // The capability is looked up before the scope, so a feature that is not listed throws
        // before getScope runs.
        final String capabilityKey = getCapabilityKey(paywallContext.getCapability());
        final String scope = getScope(paywallContext);
        return "taltavio.vip." + scope + "." + capabilityKey;
    }

    /**
     * Two pairs of features share a key: both count features give image_count and both duration
     * features give duration. MembershipOverview would reach default and throw, but analyticsKey
     * returns before calling this for it.
     */
    private static String getCapabilityKey(PayFeature payFeature) {
        // A null feature makes this enum switch throw NullPointerException.
        switch (payFeature) {
            case ImageToGifCount:
            case StitchSequenceCount:
                return "image_count";
            case WatermarkRegionCount:
                return "watermark_regions";
            case GifOutputWidth:
                return "output_width";
            case MediaToGifDuration:
            case StitchSequenceDuration:
                return "duration";
            case PreciseTiming:
                return "precise_timing";
            case RememberParameters:
                return "remember_parameters";
            case BatchProcessing:
                return "batch";
            case SameFrameTemplates:
                return "templates";
            case MediaSplitTemplates:
                return "split_templates";
            case ShapeTemplates:
                return "shape_templates";
            case HomeToolPinning:
                return "home_pinning";
            case StylePinning:
                return "style_pinning";
            case Personalization:
                return "personalization";
            default:
                throw new NoBranchMatchedException();
        }
    }

    /**
     * A null entry returns null instead of throwing; getScope turns that into plain "membership".
     */
    private static String getPlacement(MembershipEntry membershipEntry) {
        if (membershipEntry == null) {
            return null;
        }
        // Singleton entries are compared with areEqual against their INSTANCE, while
        // EditorQuickPanel carries a tool id and is matched by type.
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.HomeTopBar.INSTANCE)) {
            return "home.top_bar";
        }
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.GifTopBar.INSTANCE)) {
            return "gif.top_bar";
        }
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.VideoTopBar.INSTANCE)) {
            return "video.top_bar";
        }
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.ProfileVipArea.INSTANCE)) {
            return "profile.vip_area";
        }
        if (membershipEntry instanceof MembershipEntry.EditorQuickPanel) {
            // For example, an editor quick panel gives "editor.<tool name>.quick_panel", where the
            // name comes from TelemetryCodes.toToolName.
            return "editor." + TelemetryCodes.toToolName(((MembershipEntry.EditorQuickPanel) membershipEntry).getToolId()) + ".quick_panel";
        }
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.GifPreviewQuickPanel.INSTANCE)) {
            return "gif.preview_quick_panel";
        }
        if (Intrinsics.areEqual(membershipEntry, MembershipEntry.VideoPreviewQuickPanel.INSTANCE)) {
            return "video.preview_quick_panel";
        }
        throw new NoBranchMatchedException();
    }

    private static String getScope(GifVipPaywallContext paywallContext) {
        // For membership overview the tool id is ignored and only the entry is used.
        if (paywallContext.getCapability() == PayFeature.MembershipOverview) {
            String placement = getPlacement(paywallContext.getMembershipEntry());
            return placement == null ? "membership" : "membership." + placement;
        }
        ToolId toolId = paywallContext.getToolId();
        // A null tool id and a tool name of null both lead to "global".
        String toolName = toolId != null ? TelemetryCodes.toToolName(toolId) : null;
        return toolName == null ? "global" : toolName;
    }
}
