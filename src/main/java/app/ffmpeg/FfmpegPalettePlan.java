/*
 * Holds two ffmpeg argument lists, paletteArgs and encodeArgs, together with palettePath,
 * outputPath and two stage labels. Every constructor argument is checked for null, so all six
 * fields are non-null once a plan exists; the lists are stored as passed, not copied, and their
 * contents stay mutable through the public fields. equals, hashCode and toString cover all six
 * fields, so two plans are equal only when their paths, labels and both argument lists match
 * element by element in the same order.
 */
package app.ffmpeg;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FfmpegPalettePlan {
    public final List<String> paletteArgs;
    public final List<String> encodeArgs;
    public final String palettePath;
    public final String outputPath;
    public final String paletteStage;
    public final String encodeStage;

    /**
     * The null checks all run before any assignment, so a null argument throws and no partly built
     * plan escapes.
     */
    public FfmpegPalettePlan(String palettePath, String outputPath, List paletteArgs, List encodeArgs, String paletteStage, String encodeStage) {
        Intrinsics.checkNotNullParameter(palettePath, "palettePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(paletteArgs, "paletteArgs");
        Intrinsics.checkNotNullParameter(encodeArgs, "encodeArgs");
        Intrinsics.checkNotNullParameter(paletteStage, "paletteStage");
        Intrinsics.checkNotNullParameter(encodeStage, "encodeStage");
        this.palettePath = palettePath;
        this.outputPath = outputPath;
        this.paletteArgs = paletteArgs;
        this.encodeArgs = encodeArgs;
        this.paletteStage = paletteStage;
        this.encodeStage = encodeStage;
    }

    public final String getPalettePath() {
        return this.palettePath;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final List<String> getPaletteArgs() {
        return this.paletteArgs;
    }

    public final List<String> getEncodeArgs() {
        return this.encodeArgs;
    }

    public final String getPaletteStage() {
        return this.paletteStage;
    }

    public final String getEncodeStage() {
        return this.encodeStage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FfmpegPalettePlan)) {
            return false;
        }
        FfmpegPalettePlan other = (FfmpegPalettePlan) obj;
        return Intrinsics.areEqual(this.palettePath, other.palettePath) && Intrinsics.areEqual(this.outputPath, other.outputPath) && Intrinsics.areEqual(this.paletteArgs, other.paletteArgs) && Intrinsics.areEqual(this.encodeArgs, other.encodeArgs) && Intrinsics.areEqual(this.paletteStage, other.paletteStage) && Intrinsics.areEqual(this.encodeStage, other.encodeStage);
    }

    public int hashCode() {
        // Folds the six field hashes with the usual 31 multiplier in field order; no null handling
        // is needed because the constructor rejects nulls. Since the lists are not copied,
        // changing one after the plan is placed in a hash set changes its hash.
        return (((((((((this.palettePath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + this.paletteArgs.hashCode()) * 31) + this.encodeArgs.hashCode()) * 31) + this.paletteStage.hashCode()) * 31) + this.encodeStage.hashCode();
    }

    public String toString() {
        String str = this.palettePath;
        String str2 = this.outputPath;
        List list = this.paletteArgs;
        List list2 = this.encodeArgs;
        String str3 = this.paletteStage;
        String str4 = this.encodeStage;
        return "FfmpegPalettePlan(palettePath=" + str + ", outputPath=" + str2 + ", paletteArgs=" + list + ", encodeArgs=" + list2 + ", paletteStage=" + str3 + ", encodeStage=" + str4 + ")";
    }
}
