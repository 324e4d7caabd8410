/*
 * Sizes images to a pixel budget and works out which part of an image a zoomed, panned viewport
 * shows, then supplies those results to nested content. computeScaledSize is the core that
 * computeScaledSizeWithDefaults, resolveSize and resolveSizeWithDefaults feed, and the mask-based
 * variants fill in the scale, the budget or the snapping. InspectionContent hands the result of
 * computePlacement to its content through inspectionLocal, and ThumbnailContent hands a width
 * through thumbnailLocal. Each of the two registers a callback that re-enters it through its
 * WithDefaults twin.
 */
package app.ui;

import E0.s_2;

import F.C0_2;
import F.D0_2;
import F.G0_2;
import F.Q0_2;
import F.l_2;

import W.f_2;
import W.g_2;

public abstract class MmImageResolutionKt {
    /**
     * InspectionContent supplies its computed placement through this with inspectionLocal.c.
     */
    public static final C0_2 inspectionLocal = F.w_2.f(() -> new ImagePlacement(0.0F, null, false, 7, null));
    /**
     * ThumbnailContent supplies the thumbnail width through this, and the lambda here yields null.
     */
    public static final C0_2 thumbnailLocal = F.w_2.f(() -> null);

    // Rounds the scaled length up to the next multiple of 128.
    public static final double alignTo128(double factor, int length) {
        // Example: factor 1.5 and length 1000 give 1500 / 128 = 11.72, rounded up to 12, so the
        // result is 1536. It is a double and never below the scaled length.
        return Math.ceil(length * factor / 128.0) * 128.0;
    }

    // Scales the size by the zoom (1..8), keeps it within the pixel budget and aligns it to 128-pixel steps.
    public static final long computeScaledSize(int width, int height, int fallbackSize, float scale, long maxPixels) {
        // A zero or negative width or height skips all scaling and returns fallbackSize for both
        // sides.
        if (width > 0 && height > 0) {
            Float boxedScale = scale;
            float scaleValue = boxedScale.floatValue();
            // Only infinite or NaN scales are dropped here, so the zoom term falls back to 1.0.
            // Zero and negative scales are kept, unlike in computePlacement.
            if (Float.isInfinite(scaleValue) || Float.isNaN(scaleValue)) {
                boxedScale = null;
            }

            // The factor is the smaller of the zoom term and the factor that would bring width ×
            // height down to the budget, so a large source is shrunk even at zoom 1.
            double factor = Math.min(boxedScale != null ? a5.k_2.n(boxedScale.floatValue(), 1.0F, 8.0F) : 1.0F,
                    Math.sqrt(a5.k_2.f(maxPixels, 1L) / ((double)width * height)));
            double alignedWidth = alignTo128(factor, width);
            double alignedHeight = alignTo128(factor, height);
            // Rounding both sides up to 128 can push the area back over the budget, so a second
            // factor of at most 1 shrinks them again. The int casts then truncate, so the final
            // sides need not be multiples of 128. Example with a zoom term of 1 and a budget of
            // 4194304: 4000 × 3000 gives factor 0.5912, aligned 2432 × 1792 (4358144 pixels), fit
            // 0.9810, result 2385 × 1757.
            double fit = Math.min(1.0, Math.sqrt(a5.k_2.f(maxPixels, 1L) / (alignedWidth * alignedHeight)));
            return s_2.a(a5.k_2.e((int)(alignedWidth * fit), 1), a5.k_2.e((int)(alignedHeight * fit), 1));
        } else {
            return s_2.a(fallbackSize, fallbackSize);
        }
    }

    // Works out the part of the content that is visible in the viewport at the given zoom and pan.
    public static final ImagePlacement computePlacement(long viewportSize, W.h_2 content, float scale, long offset, boolean enabled) {
        V4.t_2.h(content, "content");
        Float boxedScale = scale;
        float scaleValue = boxedScale.floatValue();
        // Infinite, NaN, zero or negative scales are replaced by 1.0, so the divisions below never
        // use them.
        if (Float.isInfinite(scaleValue) || Float.isNaN(scaleValue) || !(scaleValue > 0.0F)) {
            boxedScale = null;
        }

        float effectiveScale = boxedScale != null ? boxedScale.floatValue() : 1.0F;
        // Any zero or negative viewport or content extent yields a placement with the effective
        // scale and a null rectangle instead of dividing.
        if (!(W.l_2.i(viewportSize) <= 0.0F) && !(W.l_2.g(viewportSize) <= 0.0F) && !(content.r() <= 0.0F) && !(content.l() <= 0.0F)) {
            long origin = f_2.s(f_2.t(content.k(), offset), f_2.u(g_2.a(content.r(), content.l()), effectiveScale / 2.0F));
            return new ImagePlacement(effectiveScale,
                    new W.h_2(a5.k_2.n(-f_2.o(origin) / effectiveScale, 0.0F, content.r()),
                    a5.k_2.n(-f_2.p(origin) / effectiveScale, 0.0F, content.l()),
                    a5.k_2.n((W.l_2.i(viewportSize) - f_2.o(origin)) / effectiveScale, 0.0F, content.r()),
                    a5.k_2.n((W.l_2.g(viewportSize) - f_2.p(origin)) / effectiveScale, 0.0F, content.l())), enabled);
        }

        return new ImagePlacement(effectiveScale, null, enabled, 2, null);
    }

    /**
     * changed and dirty use these slots: viewportSize 6, contentRect 0x30, scale 0x180, offset
     * 0xc00, enabled 0x6000, content 0x30000. Bit 0 is set on calls back in from
     * InspectionContentWithDefaults. defaults bits 2, 4, 8 and 0x10 make contentRect, scale,
     * offset and enabled take the fallback values applied below. Bits 1 and 0x20 only fix the slot
     * codes of viewportSize and content.
     */
    public static final void InspectionContent(long viewportSize, W.h_2 contentRect, float scale, long offset, boolean enabled, U4.p_2 content, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        V4.t_2.h(content, "content");
        l_2 restartComposer = composer.q(-90873214);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.j(viewportSize) ? 4 : 2) | changed;
        }

        W.h_2 rect;
        if ((changed & 0x30) == 0) {
            int rectFlag;
            if ((defaults & 2) == 0) {
                rect = contentRect;
                if (restartComposer.T(contentRect)) {
                    rectFlag = 32;
                } else {
                    rectFlag = 16;
                }
            } else {
                rect = contentRect;
                rectFlag = 16;
            }

            dirty |= rectFlag;
        } else {
            rect = contentRect;
        }

        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.h(scale) ? 256 : 128;
        }

        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.j(offset) ? 2048 : 1024;
        }

        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(enabled) ? 16384 : 8192;
        }

        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.l(content) ? 131072 : 65536;
        }

        // 0x12493 covers bit 0 and the low bit of every slot. The test gives 0x12492 only when bit
        // 0 is clear and each slot holds a 2, 16, 128… code or a forced default code, never a 4,
        // 32, 256… code. Only then, and if restartComposer.u() agrees, is the body skipped.
        if ((0x12493 & dirty) == 74898 && restartComposer.u()) {
            restartComposer.D();
        } else {
            restartComposer.p();
            if ((changed & 1) != 0 && !restartComposer.I()) {
                restartComposer.D();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if ((defaults & 2) != 0) {
                    // The default rectangle is built from f_2.b.c() and viewportSize, and its slot
                    // bits (mask 0x70) are cleared because this value was never checked against
                    // restartComposer.
                    rect = W.i_2.b(f_2.b.c(), viewportSize);
                    dirty &= ~0x70;
                }

                if (scaleDefault != 0) {
                    scale = 1.0F;
                }

                if (offsetDefault != 0) {
                    offset = f_2.b.c();
                }

                if (enabledDefault != 0) {
                    enabled = true;
                }
            }

            restartComposer.S();
            if (F.o_2.I()) {
                F.o_2.U(-90873214, dirty, -1, "com.drarinex.fire.ui.MmImageInspectionScope (MmImageResolution.kt:53)");
            }

            // dirty >> 12 & 0x70 moves the slot of content from 0x30000 down to 0x30, its position
            // as the second argument of F.w_2.b.
            F.w_2.b(inspectionLocal.c(computePlacement(viewportSize, rect, scale, offset, enabled)), content, restartComposer, D0_2.d | dirty >> 12 & 0x70);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }

        // The callback captures the resolved rect, scale, offset and enabled values, but it keeps
        // the caller's original changed and defaults masks.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            W.h_2 finalRect = rect;
            float finalScale = scale;
            long finalOffset = offset;
            boolean finalEnabled = enabled;
            scope.a((nextComposer, force) -> InspectionContentWithDefaults(viewportSize, finalRect, finalScale, finalOffset, finalEnabled, content, changed, defaults, (l_2)nextComposer, (Integer)force));
        }
    }

    public static final F4.D_2 InspectionContentWithDefaults(long viewportSize, W.h_2 contentRect, float scale, long offset, boolean enabled, U4.p_2 content, int changed, int defaults, l_2 composer, int force) {
        InspectionContent(viewportSize, contentRect, scale, offset, enabled, content, composer, G0_2.a(changed | 1), defaults);
        return F4.D_2.a;
    }

    public static final void ThumbnailContent(int size, U4.p_2 content, l_2 composer, int changed) {
        V4.t_2.h(content, "content");
        // Uses the same slot scheme as InspectionContent with two arguments: size in mask 6 and
        // content in 0x30. There is no defaults mask, so both arguments are always taken as given.
        l_2 restartComposer = composer.q(519780983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }

        if ((dirty & 0x13) == 18 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(519780983, dirty, -1, "com.drarinex.fire.ui.MmImageThumbnailScope (MmImageResolution.kt:31)");
            }

            // Mask 24 sets bits 8 and 16, so the width is computed at scale 1.0 with the
            // 4194304-pixel budget. Example: size 0 skips scaling and yields preloadSizeLimit(),
            // while size 1000 with a zoom term of 1 gives 1024, since 1024 × 1024 stays under the
            // budget.
            int width = E0.r_2.g(computeScaledSizeWithDefaults(size, size, MediaComponentsKt.preloadSizeLimit(), 0.0F, 0L, 24, null));
            F.w_2.b(thumbnailLocal.c(width), content, restartComposer, dirty & 0x70 | D0_2.d);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }

        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> ThumbnailContentWithDefaults(size, content, changed, (l_2)nextComposer, (Integer)force));
        }
    }

    public static final F4.D_2 ThumbnailContentWithDefaults(int size, U4.p_2 content, int changed, l_2 composer, int force) {
        ThumbnailContent(size, content, composer, G0_2.a(changed | 1));
        return F4.D_2.a;
    }

    public static final C0_2 getInspectionLocal() {
        return inspectionLocal;
    }

    public static final C0_2 getThumbnailLocal() {
        return thumbnailLocal;
    }

    public static long computeScaledSizeWithDefaults(int width, int height, int fallbackSize, float scale, long maxPixels, int defaultMask, Object marker) {
        if ((defaultMask & 8) != 0) {
            scale = 1.0F;
        }

        if ((defaultMask & 16) != 0) {
            maxPixels = 4194304L;
        }

        return computeScaledSize(width, height, fallbackSize, scale, maxPixels);
    }

    public static final E0.r_2 resolveSize(E0.r_2 sourceSize, boolean scaled, int fallbackSize, float scale, long maxPixels, boolean snapToFallback) {
        if (!scaled) {
            return E0.r_2.b(s_2.a(fallbackSize, fallbackSize));
        } else if (sourceSize != null) {
            long packedSize = sourceSize.j();
            long scaledSize = computeScaledSize(E0.r_2.g(packedSize), E0.r_2.f(packedSize), fallbackSize, scale, maxPixels);
            // With snapToFallback set, a result whose longer side is at most fallbackSize becomes
            // the fallback square. With fallback 512, a result of 384 × 256 gives 512 × 512, while
            // 640 × 256 stays as it is.
            return snapToFallback && Math.max(E0.r_2.g(scaledSize), E0.r_2.f(scaledSize)) <= fallbackSize ? E0.r_2.b(s_2.a(fallbackSize, fallbackSize)) : E0.r_2.b(scaledSize);
        } else {
            return null;
        }
    }

    public static E0.r_2 resolveSizeWithDefaults(E0.r_2 sourceSize, boolean scaled, int fallbackSize, float scale, long maxPixels, boolean snapToFallback, int defaultMask, Object marker) {
        float effectiveScale = scale;
        if ((defaultMask & 8) != 0) {
            effectiveScale = 1.0F;
        }

        if ((defaultMask & 16) != 0) {
            maxPixels = 4194304L;
        }

        boolean effectiveSnap = snapToFallback;
        // Bit 32 turns snapping off, and bits 8 and 16 set the scale and the budget as in
        // computeScaledSizeWithDefaults.
        if ((defaultMask & 32) != 0) {
            effectiveSnap = false;
        }

        return resolveSize(sourceSize, scaled, fallbackSize, effectiveScale, maxPixels, effectiveSnap);
    }
}
