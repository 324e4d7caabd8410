/*
 * Decides whether a free or VIP user may run a GIF tool with given input counts, watermark
 * regions, timing and session settings. Each single check returns a `GifToolAccessDecision`. It is
 * either allowed with no paywall or, through `forPlan`, denied with a paywall context built by
 * `VipUsageFactory`. `buildRestrictions` gathers every paywall context that applies to a whole
 * session, reusing `checkCount`, `checkFrameCount` and `getDurationLimit`; VIP users always get an
 * empty list. The planner holds no state and is reached through `INSTANCE`.
 */
package app.gif.editor;

import app.obbemex.GifVipPaywallContext;
import app.obbemex.GifVipUsage;
import app.obbemex.PayFeature;
import app.obbemex.TemplateLimits;
import app.obbemex.VipUsageFactory;
import app.media.split.SplitTemplateRegistry;

import kotlin.jvm.internal.Intrinsics;
import F4.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import java.util.List;

public final class ToolActionPlanner {
    public static final ToolActionPlanner INSTANCE = new ToolActionPlanner();

    /**
     * Allowed when the tool has no count metric, the count fits the free maximum, or the user is
     * VIP. Example: `ImageToGif` with a tool maximum of 50 and count 12 for a free user gives a
     * free maximum of min(50, 10) = 10. Since 12 > 10, the result is a paywall built with
     * `ofImages(12)`; `StitchSequence` would use `ofFiles` instead.
     */
    public final GifToolAccessDecision checkCount(GifToolSpec tool, int count, boolean isVip) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        PayFeature countMetric = getCountMetric(tool);
        if (countMetric == null || count <= getMaxCount(tool, false) || isVip) {
            return new GifToolAccessDecision(true, null, 2, null);
        }
        return forPlan(VipUsageFactory.run$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), countMetric, countMetric == PayFeature.ImageToGifCount ? GifVipUsage.Companion.ofImages(count) : GifVipUsage.Companion.ofFiles(count), null, 8, null));
    }

    public final GifToolAccessDecision checkBatch(GifToolSpec tool, int count, boolean isVip) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // Denied only when the tool supports batch, more than one input is given and the user is
        // not VIP; every other case is allowed.
        return !(tool.isSupportsBatch() && count > 1 && !isVip) ? new GifToolAccessDecision(true, null, 2, null) : forPlan(VipUsageFactory.batchProcessing$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), count, null, 4, null));
    }

    public final GifToolAccessDecision checkFrameCount(int count, boolean isVip) {
        // Counts outside 1..5 are refused outright without going through `forPlan`, whatever the
        // VIP flag.
        if (count < 1 || count >= 6) {
            return new GifToolAccessDecision(false, null, 2, null);
        }
        // A free user gets 1 region and a VIP user 5. So a count of 3 is allowed for VIP, but for
        // a free user it produces a watermark region paywall.
        if (count <= getFreeFrameLimit(isVip)) {
            return new GifToolAccessDecision(true, null, 2, null);
        }
        return forPlan(VipUsageFactory.watermarkRegionCount$default(VipUsageFactory.INSTANCE, count, null, 2, null));
    }

    public final GifToolAccessDecision checkPreviewLimit(GifToolSpec tool, boolean isVip) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // A VIP user is always allowed; anyone else is always denied with a precise-timing paywall
        // for the tool's media kind.
        return isVip ? new GifToolAccessDecision(true, null, 2, null) : forPlan(VipUsageFactory.preciseTiming$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), null, 2, null));
    }

    /**
     * Free users get 10 inputs for `ImageToGif` and `StitchSequence`, while VIP users get 100 and
     * 30; other kinds use the tool's own maximum. The tool maximum always caps the result, e.g. a
     * VIP `StitchSequence` with a tool maximum of 20 gives min(20, 30) = 20.
     */
    public final int getMaxCount(GifToolSpec tool, boolean isVip) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        int i = 10;
        switch (tool.getMediaKind()) {
            case ImageToGif:
                if (isVip) {
                    i = 100;
                }
                break;
            case StitchSequence:
                if (isVip) {
                    i = 30;
                }
                break;
            default:
                i = tool.getMaxInputCount();
                break;
        }
        return Math.min(tool.getMaxInputCount(), i);
    }

    public final Long getDurationLimit(GifToolSpec tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // A 15000 ms limit exists only for `StitchSequence`; null means no duration limit applies.
        return tool.getMediaKind() == ToolId.StitchSequence ? 15000L : null;
    }

    public final int getFreeFrameLimit(boolean isVip) {
        return isVip ? 5 : 1;
    }

    public final PayFeature getCountMetric(GifToolSpec tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // Only these two kinds have a count metric; null makes `checkCount` allow any count.
        switch (tool.getMediaKind()) {
            case ImageToGif:
                return PayFeature.ImageToGifCount;
            case StitchSequence:
                return PayFeature.StitchSequenceCount;
            default:
                return null;
        }
    }

    public final GifRunAccessDecision buildRestrictions(GifToolSpec tool, ObbeMexSession session, boolean isVip, Long durationMs) {
        Integer outputWidth;
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(session, "session");
        if (isVip) {
            return new GifRunAccessDecision(CollectionsKt.emptyList());
        }
        GifOutputWidthLimits resizeLimits = ObbeMexSupportKt.resizeLimits(tool);
        // Output width is taken in this order: the same-frame project's custom width, then the
        // width of a freshly created same-frame plan, then the session width. A failed plan counts
        // as having no width.
        GifSameFrameProject sameFrameProject = session.getSameFrameProject();
        if (sameFrameProject != null) {
            outputWidth = sameFrameProject.getOutput().getCustomWidth();
            if (outputWidth == null) {
                Object createPlan = GifSameFrameSupportKt.createPlan$default(sameFrameProject, false, null, 4, null);
                if (Result.isFailure(createPlan)) {
                    createPlan = null;
                }
                GifSameFramePlan gifSameFramePlan = (GifSameFramePlan) createPlan;
                outputWidth = gifSameFramePlan != null ? gifSameFramePlan.getWidth() : null;
            }
            if (outputWidth == null) {
                outputWidth = session.getOutputWidthPx();
            }
        } else {
            outputWidth = session.getOutputWidthPx();
        }
        int intValue = outputWidth.intValue();
        List<GifVipPaywallContext> restrictions = CollectionsKt.createListBuilder();
        // Flags precise timing when the frame duration is not already on the step that
        // `alignToStep` snaps to.
        if (tool.getCapabilityList().contains(ToolFeature.ImageFrameDuration) && ObbeMexSupportKt.alignToStep(session.getImageFrameDurationMs(), false) != session.getImageFrameDurationMs()) {
            restrictions.add(VipUsageFactory.preciseTiming$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), null, 2, null));
        }
        // Adds a count paywall only when `checkCount` produced a context.
        GifVipPaywallContext paywallContext = checkCount(tool, session.getSourceFiles().size(), isVip).getPaywallContext();
        if (paywallContext != null) {
            restrictions.add(paywallContext);
        }
        Long durationLimit = getDurationLimit(tool);
        // Applies only when the tool has a limit and a duration was supplied, e.g. 20000 ms for
        // `StitchSequence` exceeds 15000 and adds a duration paywall.
        if (!(durationLimit == null || durationMs == null || durationMs.longValue() <= durationLimit.longValue())) {
            restrictions.add(VipUsageFactory.run$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), PayFeature.StitchSequenceDuration, GifVipUsage.Companion.ofDuration(durationMs.longValue()), null, 8, null));
        }
        if (tool.getMediaKind() == ToolId.RemoveWatermark) {
            List watermarkRegions = session.getWatermarkRegions();
            // A missing region list is checked as zero regions.
            if (watermarkRegions == null) {
                watermarkRegions = CollectionsKt.emptyList();
            }
            GifVipPaywallContext paywallContext2 = checkFrameCount(watermarkRegions.size(), isVip).getPaywallContext();
            if (paywallContext2 != null) {
                restrictions.add(paywallContext2);
            }
        }
        if (tool.getCapabilityList().contains(ToolFeature.GifRadius) && TemplateLimits.INSTANCE.isNotCircle(session.getShapeTemplate())) {
            restrictions.add(VipUsageFactory.shapeTemplates$default(VipUsageFactory.INSTANCE, null, 1, null));
        }
        if (tool.getCapabilityList().contains(ToolFeature.MediaSplit)) {
            Object splitRestricted;
            try {
                // Both the template lookup and the restriction check run inside the try, so a
                // throw from either becomes a failed result instead of escaping.
                splitRestricted = Result.wrap(TemplateLimits.INSTANCE.isRestrictedTemplate(SplitTemplateRegistry.INSTANCE.findTemplate(session.getMediaSplit())));
            } catch (Throwable e) {
                splitRestricted = Result.wrap(ResultKt.createFailure(e));
            }
            // A split template that cannot be checked counts as restricted.
            if ((Boolean) (Result.isFailure(splitRestricted) ? Boolean.TRUE : splitRestricted)) {
                restrictions.add(VipUsageFactory.mediaSplitTemplates$default(VipUsageFactory.INSTANCE, null, 1, null));
            }
        }
        GifSameFrameProject sameFrameProject2 = session.getSameFrameProject();
        // Whether the layout is restricted depends on the layout together with its instance count.
        if (sameFrameProject2 != null && TemplateLimits.INSTANCE.isRestrictedLayout(sameFrameProject2.getLayout(), sameFrameProject2.getInstances().size())) {
            restrictions.add(VipUsageFactory.sameFrameTemplates$default(VipUsageFactory.INSTANCE, null, 1, null));
        }
        // Animated-source tools trimmed beyond 15000 ms need VIP for the longer duration.
        if (ObbeMexSupportKt.isAnimatedSourceTool(tool.getMediaKind()) && session.getTrimDurationMs() > 15000L) {
            restrictions.add(VipUsageFactory.run$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), PayFeature.MediaToGifDuration, GifVipUsage.Companion.ofDuration(session.getTrimDurationMs()), null, 8, null));
        }
        if (resizeLimits != null) {
            int vipMaxWidthPx = resizeLimits.getVipMaxWidthPx();
            int i = resizeLimits.getFreeMaxWidthPx();
            // Flags only widths strictly above the free maximum and at most the VIP maximum. With
            // free 480 and VIP 1080, a width of 720 is flagged, while 480 and 1200 are not; if the
            // VIP maximum does not exceed the free one, nothing is flagged.
            if (vipMaxWidthPx > i && i + 1 <= intValue && intValue <= resizeLimits.getVipMaxWidthPx()) {
                restrictions.add(VipUsageFactory.gifOutputWidth$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), intValue, resizeLimits.getFreeMaxWidthPx(), resizeLimits.getVipMaxWidthPx(), null, 16, null));
            }
        }
        // Same rule as `checkBatch`; the VIP case has already returned empty above.
        if (tool.isSupportsBatch() && session.getSourceFiles().size() > 1) {
            restrictions.add(VipUsageFactory.batchProcessing$default(VipUsageFactory.INSTANCE, tool.getMediaKind(), session.getSourceFiles().size(), null, 4, null));
        }
        // Restrictions appear in the order the checks run, and several may apply at once.
        return new GifRunAccessDecision(CollectionsKt.build(restrictions));
    }

    /**
     * Always a denial that carries the given paywall context.
     */
    public final GifToolAccessDecision forPlan(GifVipPaywallContext paywallContext) {
        return new GifToolAccessDecision(false, paywallContext);
    }
}
