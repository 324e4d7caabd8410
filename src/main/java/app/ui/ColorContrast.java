/*
 * Measures contrast between packed colors with the standard relative-luminance formula and uses it
 * to choose background alphas. In the dark, non-Immersive case, buildColorScheme first finds the
 * surface alpha over two fixed backgrounds. It then blends the surface at that alpha over each of
 * them and finds the container alpha over those blended results, so the container step must come
 * after the surface step. findMinimumAlpha tests each candidate through contrastRatio, which rests
 * on relativeLuminance and linearizedChannel.
 */
package app.ui;

import F.C0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import X.v0_2;
import X.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ColorContrast {
    /**
     * Built once when the class loads, by giving F.w_2.f a supplier of defaultScene(), which
     * returns SceneType.Ordinary.
     */
    public static final C0_2 defaultSceneState = F.w_2.f(() -> {
        return defaultScene();
    });
    /**
     * Same pattern as the scene holder, fed by isDefaultDark(), which returns false.
     */
    public static final C0_2 defaultDarkState = F.w_2.f(() -> {
        return isDefaultDark();
    });

    public static final boolean isDefaultDark() {
        return false;
    }

    public static final SceneType defaultScene() {
        return SceneType.Ordinary;
    }

    /**
     * Mixes i2 over i3 channel by channel: each channel is the weight times i2's value plus one
     * minus the weight times i3's, with the weight first passed through a5.k_2.n with bounds 0 and
     * 1, and the result always gets alpha 1. For weight 0.25, a channel of 1.0 over 0.0 gives
     * 0.25.
     */
    public static final int blendColor(int i2, float f2, int i3) {
        long jColor = x0_2.b(i2);
        long jColor2 = x0_2.b(i3);
        float fCoerceIn = a5.k_2.n(f2, 0.0f, 1.0f);
        return x0_2.k(x0_2.e((v0_2.v(jColor) * fCoerceIn) + (v0_2.v(jColor2) * (1.0f - fCoerceIn)), (v0_2.u(jColor) * fCoerceIn) + (v0_2.u(jColor2) * (1.0f - fCoerceIn)), (v0_2.s(jColor) * fCoerceIn) + (v0_2.s(jColor2) * (1.0f - fCoerceIn)), 1.0f, null, 16, null));
    }

    public static final C0_2 getDefaultDarkState() {
        return defaultDarkState;
    }

    public static final C0_2 getDefaultSceneState() {
        return defaultSceneState;
    }

    /**
     * Symmetric in its arguments: it divides the larger luminance plus 0.05 by the smaller plus
     * 0.05. The result runs from 1 for equal luminances up to 21 for luminances 1 and 0 (1.05 /
     * 0.05).
     */
    public static final double contrastRatio(int i2, int i3) {
        double dRelativeLuminance = relativeLuminance(i2);
        double dRelativeLuminance2 = relativeLuminance(i3);
        return (Math.max(dRelativeLuminance, dRelativeLuminance2) + 0.05d) / (Math.min(dRelativeLuminance, dRelativeLuminance2) + 0.05d);
    }

    public static final double relativeLuminance(int i2) {
        // Weights the bytes at bits 16–23, 8–15 and 0–7 by 0.2126, 0.7152 and 0.0722. The weights
        // sum to 1, so the result stays in 0..1, and the top byte never enters.
        return (0.2126d * linearizedChannel(i2, 16)) + (0.7152d * linearizedChannel(i2, 8)) + (0.0722d * linearizedChannel(i2, 0));
    }

    public static final double linearizedChannel(int i2, int i3) {
        double d2 = (i2 >>> i3) & 255;
        double d3 = d2 / 255.0d;
        // Low values scale linearly and higher ones follow the 2.4 power curve: byte 10 gives
        // 0.0392 / 12.92 ≈ 0.0030, and byte 255 gives exactly 1.0.
        return d3 <= 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
    }

    // Smallest alpha (from the start value up to 1) at which the color, laid over every background,
    // keeps text colors at a 4.5 contrast and the other colors at 3.0.
    public static final float findMinimumAlpha(int i2, float f2, List<Integer> list, List<Integer> list2, List<Integer> list3) {
        // Candidates are whole hundredths, and the start value truncates, so f2 = 0.2 begins at
        // step 20; steps run through 100 inclusive.
        int iStep = (int) (f2 * 100);
        steps:
        while (iStep < 101) {
            // The alpha used for blending and returned is the value v0_2.r reads back after v0_2.o
            // is given step/100, not step/100 itself.
            float fAlpha = v0_2.r(v0_2.o(x0_2.b(i2), iStep / 100.0f, 0.0f, 0.0f, 0.0f, 14, null));
            // With no backgrounds nothing can fail, so the first candidate is returned at once.
            if (list.isEmpty()) {
                return fAlpha;
            }
            Iterator<Integer> it2 = list.iterator();
            backgrounds:
            while (it2.hasNext()) {
                int iBlendColor = blendColor(i2, fAlpha, it2.next().intValue());
                checks:
                {
                    Iterator<Integer> it3 = list2.iterator();
                    while (it3.hasNext()) {
                        // A single color in list2 below 4.5 against the blend rejects this alpha
                        // for every background.
                        if (!(contrastRatio(it3.next().intValue(), iBlendColor) >= 4.5d)) {
                            break checks;
                        }
                    }
                    Iterator<Integer> it4 = list3.iterator();
                    while (it4.hasNext()) {
                        if (!(contrastRatio(it4.next().intValue(), iBlendColor) >= 3.0d)) {
                            break checks;
                        }
                    }
                    continue backgrounds;
                }
                // A failed check raises the step by one and restarts from the first background, so
                // a returned alpha passes for the whole list.
                iStep++;
                continue steps;
            }
            return fAlpha;
        }
        // No step up to 100 passed, so full opacity is returned.
        return 1.0f;
    }

    /**
     * A null s, scene or profile throws before any work is done. Surface and container are
     * adjusted only when isDark is set and the scene is not Immersive.
     */
    public static final ColorSchemeResult buildColorScheme(ColorSeed s, SceneType scene, boolean isDark, ContrastProfile profile) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(profile, "profile");
        long jColor = x0_2.b(s.getSurfaceColor());
        long jColor2 = x0_2.b(s.getContainerColor());
        if (isDark && scene != SceneType.Immersive) {
            Integer numF = s.getTextColor();
            Integer numJ = s.getSecondaryTextColor();
            Integer numI = s.getHintColor();
            Integer numH = s.getTitleColor();
            Integer numN = s.getLabelColor();
            Integer numR = s.getIconTextColor();
            // Six foregrounds that must keep text contrast; the icon text slot falls back to the
            // icon color when getIconTextColor returns null.
            List<Integer> listListOf = CollectionsKt.listOf((Object[]) new Integer[]{numF, numJ, numI, numH, numN, Integer.valueOf(numR != null ? numR.intValue() : s.getIconColor())});
            float f2 = 0.2f;
            // The scene sets where the surface alpha search begins, for example 0.52 for Dense,
            // which starts at step 52.
            switch (scene) {
                case Ordinary:
                    f2 = 0.2f;
                    break;
                case Dense:
                    f2 = 0.52f;
                    break;
                case FocusedMedia:
                    f2 = 0.74f;
                    break;
                case Immersive:
                    f2 = 1.0f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float f3 = f2;
            List<Integer> listListOf2 = CollectionsKt.listOf((Object[]) new Integer[]{-16777216, -1});
            float f4 = 0.04f;
            // The profile sets where the container search begins; Solid at 1.0 gives step 100, the
            // only step tried.
            switch (profile) {
                case Translucent:
                    f4 = 0.04f;
                    break;
                case Balanced:
                    f4 = 0.12f;
                    break;
                case Solid:
                    f4 = 1.0f;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The surface alpha is searched over the two fixed backgrounds, with the six
            // foregrounds held to 4.5 and the icon color to 3.0.
            long jAdjusted = v0_2.o(jColor, findMinimumAlpha(s.getSurfaceColor(), f3, listListOf2, listListOf, CollectionsKt.listOf(s.getIconColor())), 0.0f, 0.0f, 0.0f, 14, null);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listListOf2, 10));
            Iterator<Integer> it2 = listListOf2.iterator();
            // Each fixed background is blended under the surface at its chosen alpha, giving the
            // colors the container will sit on.
            while (it2.hasNext()) {
                int iIntValue = it2.next().intValue();
                arrayList.add(Integer.valueOf(blendColor(s.getSurfaceColor(), v0_2.r(jAdjusted), iIntValue)));
            }
            // The container search runs over those blended backgrounds, so it depends on the
            // surface alpha found above.
            long jAdjusted2 = v0_2.o(jColor2, findMinimumAlpha(s.getContainerColor(), f4, arrayList, listListOf, CollectionsKt.listOf(s.getIconColor())), 0.0f, 0.0f, 0.0f, 14, null);
            return new ColorSchemeResult(v0_2.b.d(), jAdjusted2, jColor2, jAdjusted, jAdjusted2, null);
        }
        // Outside the adjusted case, both seed colors pass through as they are, and the last color
        // slot is 0L.
        return new ColorSchemeResult(jColor, jColor2, jColor2, v0_2.b.d(), 0L, 16, null);
    }
}
