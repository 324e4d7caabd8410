/*
 * Builds ffmpeg geq expressions that cut frames to a circle or other shape template through the
 * alpha channel. buildMaskSpec is the shared core. buildMaskFilter turns it into a plain -vf
 * fragment, and buildFilterGraph wraps it in a labelled graph behind the placement filter with a
 * 2x2 dithered alpha.
 */
package app.gif;

import kotlin.ranges.RangesKt;
import app.gif.editor.GifGenType;
import com.drarinex.fire.taltavio.editor.GifShapeTemplate;
import com.drarinex.fire.taltavio.media.GifCircleComposition;
import kotlin.jvm.internal.Intrinsics;

public final class MaskFilterBuilder {
    /**
     * Stateless singleton, so it can be shared by any number of callers.
     */
    public static final MaskFilterBuilder INSTANCE = new MaskFilterBuilder();

    /**
     * Always uses GifGenType.Full and ignores the spec's prefix, because the placement filter
     * already begins with format=rgba. The graph reads input [0:v] and labels its output
     * [gifFrames].
     */
    public final String buildFilterGraph(GifCircleComposition gifCircleComposition) {
        Intrinsics.checkNotNullParameter(gifCircleComposition, "plan");
        MaskSpec buildMaskSpec = buildMaskSpec(gifCircleComposition.getRadiusPercent(), GifGenType.Full, gifCircleComposition.getTemplate());
        // 2x2 ordered dither turns the soft alpha mask into fully opaque or fully transparent pixels
        String ditheredAlpha = "if(gte(" + buildMaskSpec.getAlphaMask() + ",if(eq(mod(Y,2),0),if(eq(mod(X,2),0),32,160),if(eq(mod(X,2),0),224,96))),255,0)";
        // Worked case: a mask value of 100 passes thresholds 32 and 96 but not 160 or 224, so two
        // pixels of each 2x2 block become opaque.
        return "[0:v]" + PlacementFilterBuilderKt.buildPlacementFilter(gifCircleComposition.getPlacement(), gifCircleComposition.getWidth(), gifCircleComposition.getHeight()) + ",geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='" + ditheredAlpha + "'[gifFrames]";
    }

    /**
     * Clamps the radius to 0..100. The corner radius is min(W,H)*r/200, so 100 gives half the
     * short side; a 400x300 frame at 50 gets 75 px. The alpha result multiplies the existing alpha
     * by the mask divided by 255, and pixels that are already transparent stay 0.
     */
    public final MaskSpec buildMaskSpec(int i, GifGenType gifGenType, GifShapeTemplate gifShapeTemplate) {
        int radiusPercent = RangesKt.coerceIn(i, 0, 100);
        String str = "min(W,H)*" + radiusPercent + "/200";
        String str2 = "if(eq(alpha(X,Y),0),0,alpha(X,Y)*(" + (gifShapeTemplate == GifShapeTemplate.Circle ? FfmpegFilters.roundedCornerMask(str) : TemplateMasks.buildTemplateMask(gifShapeTemplate, radiusPercent)) + ")/255)";
        // Square output first centre-crops to the shorter side. The commas inside the crop
        // expressions are escaped so ffmpeg does not split the filter chain there.
        String cropPrefix = gifGenType == GifGenType.Square ? "crop=min(iw\\,ih):min(iw\\,ih):(iw-min(iw\\,ih))/2:(ih-min(iw\\,ih))/2," : "";
        return new MaskSpec(cropPrefix + "format=rgba,", str2);
    }

    /**
     * The RGB channels are copied unchanged by geq, and only alpha takes the mask expression.
     */
    public final String buildMaskFilter(int i, GifGenType gifGenType, GifShapeTemplate template) {
        Intrinsics.checkNotNullParameter(gifGenType, "genType");
        Intrinsics.checkNotNullParameter(template, "template");
        MaskSpec buildMaskSpec = buildMaskSpec(i, gifGenType, template);
        return buildMaskSpec.getPrefix() + "geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='" + buildMaskSpec.getAlphaMask() + '\'';
    }

    /**
     * The prefix always ends in "format=rgba," so appending a geq filter directly yields a valid
     * chain.
     */
    public static final class MaskSpec {
        public final String prefix;
        public final String alphaMask;

        public MaskSpec(String prefix, String alphaMask) {
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            Intrinsics.checkNotNullParameter(alphaMask, "alphaMask");
            this.prefix = prefix;
            this.alphaMask = alphaMask;
        }

        public final String getAlphaMask() {
            return this.alphaMask;
        }

        public final String getPrefix() {
            return this.prefix;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MaskSpec)) {
                return false;
            }
            MaskSpec maskSpec = (MaskSpec) obj;
            if (!Intrinsics.areEqual(this.prefix, maskSpec.prefix)) {
                return false;
            }
            if (Intrinsics.areEqual(this.alphaMask, maskSpec.alphaMask)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (this.prefix.hashCode() * 31) + this.alphaMask.hashCode();
        }

        @Override
        public String toString() {
            return "MaskSpec(prefix=" + this.prefix + ", alphaMask=" + this.alphaMask + ')';
        }
    }
}
