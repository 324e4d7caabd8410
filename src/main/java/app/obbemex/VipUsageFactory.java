/*
 * Builds GifVipPaywallContext values that describe a paid feature: the feature, the caller's tier,
 * the tool, current usage, the free and VIP allowances, and a trim policy for falling back to the
 * free limit. Each named method fixes the allowances for one feature. run takes a PayFeature and a
 * usage, checks that the usage unit fits the feature, and then builds the matching context
 * directly or through a named method. The $default bridges put in VipTier.Free, and for
 * preciseTiming a null tool, when the mask bit of an omitted argument is set.
 */
package app.obbemex;

import app.gif.editor.ToolId;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public final class VipUsageFactory {
    public static final VipUsageFactory INSTANCE = new VipUsageFactory();

    // Default-argument bridges: a set bit in mask selects the default value of that parameter.
    public static GifVipPaywallContext batchProcessing$default(VipUsageFactory factory, ToolId toolId, int fileCount, VipTier tier, int mask, Object marker) {
        // Bit 4 is the third parameter, tier, and toolId and fileCount have no default.
        return factory.batchProcessing(toolId, fileCount, (mask & 4) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext mediaSplitTemplates$default(VipUsageFactory factory, VipTier tier, int mask, Object marker) {
        return factory.mediaSplitTemplates((mask & 1) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext gifOutputWidth$default(VipUsageFactory factory, ToolId toolId, int currentWidth, int freeMaxWidth, int vipMaxWidth, VipTier tier, int mask, Object marker) {
        // Bit 0x10 is the fifth parameter, tier, and none of the three widths can be defaulted.
        return factory.gifOutputWidth(toolId, currentWidth, freeMaxWidth, vipMaxWidth, (mask & 0x10) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext membershipOverview$default(VipUsageFactory factory, MembershipEntry entry, VipTier tier, int mask, Object marker) {
        return factory.membershipOverview(entry, (mask & 2) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext homeToolPinning$default(VipUsageFactory factory, int currentPinnedCount, VipTier tier, int mask, Object marker) {
        return factory.homeToolPinning(currentPinnedCount, (mask & 2) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext preciseTiming$default(VipUsageFactory factory, ToolId toolId, VipTier tier, int mask, Object marker) {
        // This is the only bridge where toolId can also be defaulted, and it defaults to null,
        // which preciseTiming accepts.
        return factory.preciseTiming((mask & 1) != 0 ? null : toolId, (mask & 2) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext run$default(VipUsageFactory factory, ToolId toolId, PayFeature capability, GifVipUsage currentUsage, VipTier tier, int mask, Object marker) {
        return factory.run(toolId, capability, currentUsage, (mask & 8) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext sameFrameTemplates$default(VipUsageFactory factory, VipTier tier, int mask, Object marker) {
        return factory.sameFrameTemplates((mask & 1) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext shapeTemplates$default(VipUsageFactory factory, VipTier tier, int mask, Object marker) {
        return factory.shapeTemplates((mask & 1) != 0 ? VipTier.Free : tier);
    }

    public static GifVipPaywallContext watermarkRegionCount$default(VipUsageFactory factory, int currentRegions, VipTier tier, int mask, Object marker) {
        return factory.watermarkRegionCount(currentRegions, (mask & 2) != 0 ? VipTier.Free : tier);
    }

    public final GifVipPaywallContext batchProcessing(ToolId toolId, int fileCount, VipTier tier) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        Intrinsics.checkNotNullParameter(tier, "tier");
        // In each constructor call the int before the trailing null is a mask of the same kind,
        // counted from the first argument as bit 0: 384 sets bits 7 and 8, the positions given 0
        // and null. Here the free allowance is one file and the VIP allowance is twenty, and
        // falling back keeps the current file.
        return new GifVipPaywallContext(PayFeature.BatchProcessing, tier, toolId, GifVipUsage.Companion.ofFiles(fileCount), GifVipUsage.Companion.ofFiles(1), GifVipUsage.Companion.ofFiles(20), TrimPolicy.KeepCurrentFile.INSTANCE, 0, null, 384, null);
    }

    public final GifVipPaywallContext mediaSplitTemplates(VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        // Template features carry only the feature, the tier and a fixed tool, and 504 marks every
        // argument from the current usage onward as defaulted.
        return new GifVipPaywallContext(PayFeature.MediaSplitTemplates, tier, ToolId.GridSplit, null, null, null, null, 0, null, 504, null);
    }

    public final GifVipPaywallContext gifOutputWidth(ToolId toolId, int currentWidth, int freeMaxWidth, int vipMaxWidth, VipTier tier) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        Intrinsics.checkNotNullParameter(tier, "tier");
        // The widths must be non-negative and the VIP cap at least the free cap, so (800, 480,
        // 960) passes but a VIP cap of 400 with a free cap of 480 throws.
        if (currentWidth < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (freeMaxWidth < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (vipMaxWidth < freeMaxWidth) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Falling back restores the free maximum width, for example 480 when freeMaxWidth is 480.
        return new GifVipPaywallContext(PayFeature.GifOutputWidth, tier, toolId, GifVipUsage.Companion.ofPixelWidth(currentWidth), GifVipUsage.Companion.ofPixelWidth(freeMaxWidth), GifVipUsage.Companion.ofPixelWidth(vipMaxWidth), new TrimPolicy.RestoreOutputWidth(freeMaxWidth), 0, null, 384, null);
    }

    public final GifVipPaywallContext membershipOverview(MembershipEntry entry, VipTier tier) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(tier, "tier");
        // Only the membership entry is passed, and mask 252 defaults the tool through the int at
        // bit 7 while keeping the entry.
        return new GifVipPaywallContext(PayFeature.MembershipOverview, tier, null, null, null, null, null, 0, entry, 252, null);
    }

    public final GifVipPaywallContext personalization() {
        // This and stylePinning take no tier and always use Free, unlike the other builders.
        return new GifVipPaywallContext(PayFeature.Personalization, VipTier.Free, null, null, null, null, null, 0, null, 508, null);
    }

    public final GifVipPaywallContext homeToolPinning(int currentPinnedCount, VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        PayFeature payFeature = PayFeature.HomeToolPinning;
        GifVipUsage currentUsage = GifVipUsage.Companion.ofPinnedTools(currentPinnedCount);
        GifVipUsage freeAllowance = GifVipUsage.Companion.ofPinnedTools(1);
        // Because the unset limit is null, the VIP allowance below is null, so pinning has a free
        // allowance of one tool and no VIP cap.
        Integer unsetLimit = TemplateLimits.INSTANCE.getUnsetLimit();
        return new GifVipPaywallContext(payFeature, tier, null, currentUsage, freeAllowance, unsetLimit != null ? GifVipUsage.Companion.ofPinnedTools(unsetLimit.intValue()) : null, new TrimPolicy.KeepPinnedTools(1), 0, null, 388, null);
    }

    public final GifVipPaywallContext preciseTiming(ToolId toolId, VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        return new GifVipPaywallContext(PayFeature.PreciseTiming, tier, toolId, null, null, null, null, 0, null, 504, null);
    }

    public final GifVipPaywallContext run(ToolId toolId, PayFeature capability, GifVipUsage currentUsage, VipTier tier) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        Intrinsics.checkNotNullParameter(capability, "capability");
        Intrinsics.checkNotNullParameter(currentUsage, "currentUsage");
        Intrinsics.checkNotNullParameter(tier, "tier");
        // Each run capability first requires the unit that the feature counts in, so passing an
        // Images usage for MediaToGifDuration throws IllegalArgumentException.
        switch (capability) {
            case MediaToGifDuration:
                if (currentUsage.getUnit() != UsageUnit.DurationMilliseconds) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The free allowance is 15000 ms with no VIP cap, and the trim policy cuts the
                // duration to 15000 ms.
                return new GifVipPaywallContext(capability, tier, toolId, currentUsage, GifVipUsage.Companion.ofDuration(15000L), null, new TrimPolicy.TrimToDuration(15000L), 0, null, 384, null);
            case ImageToGifCount:
                if (currentUsage.getUnit() != UsageUnit.Images) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Free allows 10 images and VIP allows 100, and falling back keeps the first 10
                // images.
                return new GifVipPaywallContext(capability, tier, toolId, currentUsage, GifVipUsage.Companion.ofImages(10), GifVipUsage.Companion.ofImages(100), new TrimPolicy.KeepFirstImages(10), 0, null, 384, null);
            case StitchSequenceCount:
                if (currentUsage.getUnit() != UsageUnit.Images) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The free allowance is again 10, but the VIP cap is 30 and there is no trim
                // policy, which mask 448 marks as defaulted.
                return new GifVipPaywallContext(capability, tier, toolId, currentUsage, GifVipUsage.Companion.ofImages(10), GifVipUsage.Companion.ofImages(30), null, 0, null, 448, null);
            case StitchSequenceDuration:
                if (currentUsage.getUnit() != UsageUnit.DurationMilliseconds) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return new GifVipPaywallContext(capability, tier, toolId, currentUsage, GifVipUsage.Companion.ofDuration(15000L), null, null, 0, null, 448, null);
            case BatchProcessing:
                if (currentUsage.getUnit() != UsageUnit.Files) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Reuses the dedicated builder by casting the long file count to int, so the tier
                // and allowances match a direct batchProcessing call.
                return batchProcessing(toolId, (int) currentUsage.getValue(), tier);
            case WatermarkRegionCount:
                if (currentUsage.getUnit() != UsageUnit.WatermarkRegions) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return watermarkRegionCount((int) currentUsage.getValue(), tier);
            case MembershipOverview:
            case GifOutputWidth:
            case RememberParameters:
            case PreciseTiming:
            case SameFrameTemplates:
            case MediaSplitTemplates:
            case ShapeTemplates:
            case HomeToolPinning:
            case StylePinning:
            case Personalization:
                // Features that have their own builders are rejected with IllegalStateException
                // rather than IllegalArgumentException.
                throw new IllegalStateException((capability + " is not a run capability").toString());
            default:
                // Reached only by a PayFeature constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final GifVipPaywallContext sameFrameTemplates(VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        return new GifVipPaywallContext(PayFeature.SameFrameTemplates, tier, ToolId.SameFramePlayback, null, null, null, null, 0, null, 504, null);
    }

    public final GifVipPaywallContext shapeTemplates(VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        return new GifVipPaywallContext(PayFeature.ShapeTemplates, tier, ToolId.CircleGif, null, null, null, null, 0, null, 504, null);
    }

    public final GifVipPaywallContext stylePinning(int currentPinnedCount) {
        Integer unsetLimit = TemplateLimits.INSTANCE.getUnsetLimit();
        // Builds the usages directly with PinnedStyles because the companion has no factory for
        // that unit, and clamps the count itself as the companion methods do, so -1 becomes 0.
        return new GifVipPaywallContext(PayFeature.StylePinning, VipTier.Free, null, new GifVipUsage(RangesKt.coerceAtLeast(currentPinnedCount, 0), UsageUnit.PinnedStyles), new GifVipUsage(1L, UsageUnit.PinnedStyles), unsetLimit != null ? new GifVipUsage(unsetLimit.intValue(), UsageUnit.PinnedStyles) : null, null, 0, null, 452, null);
    }

    public final GifVipPaywallContext watermarkRegionCount(int currentRegions, VipTier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        // Free allows 1 region and VIP allows 5, and no trim policy is given.
        return new GifVipPaywallContext(PayFeature.WatermarkRegionCount, tier, ToolId.RemoveWatermark, GifVipUsage.Companion.ofWatermarkRegions(currentRegions), GifVipUsage.Companion.ofWatermarkRegions(1), GifVipUsage.Companion.ofWatermarkRegions(5), null, 0, null, 448, null);
    }
}
