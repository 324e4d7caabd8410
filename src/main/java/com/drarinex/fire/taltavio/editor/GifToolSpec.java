/*
 * Describes one editor tool as an immutable value: the ObbeMexUnit it wraps, its category and
 * source kind, how its output file is named, how many inputs it accepts, whether and how it runs,
 * its release stage and access level, the capabilities it requires, its output target and an
 * optional cloud task. Most queries are computed on demand from these fields, and several read the
 * unit's part ids, which getCapabilityList exposes. The main constructor validates the non-null
 * fields, stores them all, and then builds a ToolRememberSpec only when the unit lists
 * RememberParameters. The mask constructor fills in defaults, and equals, hashCode and toString
 * treat animationTarget through MediaAnimationFormat rather than as a plain string.
 */
package com.drarinex.fire.taltavio.editor;

import app.cloud.task.CloudTaskSpec;

import app.core.BuildType;

import app.gif.gifactions.EditActionsKt;
import app.gif.ExecutionOperation;

import app.obbemex.AccessLevel;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.GifRunActionSpec;
import app.gif.editor.OutputTarget;
import app.obbemex.ReleaseStage;
import app.gif.editor.SourceKind;
import app.gif.editor.ToolCategory;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.List;
import java.util.Set;

public final class GifToolSpec {
    public final AccessLevel accessLevel;
    public final String animationTarget;
    public final CloudTaskSpec cloudTaskSpec;
    public final ObbeMexUnit editorUnit;
    public final ToolCategory group;
    public final int maxInputCount;
    public final int minInputCount;
    public final String outputExtension;
    public final OutputTarget outputTarget;
    public final String outputSuffix;
    public final Set requiredCapabilities;
    public final GifRunActionSpec runActionSpec;
    public final boolean showOnHome;
    public final SourceKind sourceKind;
    public final boolean supportsBatch;
    /**
     * Non-null only when the unit's part ids contain ToolFeature.RememberParameters; callers must
     * handle null for every other tool.
     */
    public final ToolRememberSpec rememberSpec;
    public final boolean executionSupported;
    public final ReleaseStage releaseStage;

    /**
     * animationTarget, runActionSpec and cloudTaskSpec are allowed to be null, and every other
     * reference parameter is checked. minInputCount and maxInputCount are stored without checking
     * that min does not exceed max.
     */
    public GifToolSpec(ObbeMexUnit editorUnit, ToolCategory toolCategory, SourceKind sourceKind, String outputSuffix, String animationTarget, String outputExtension, int minInputCount, int maxInputCount, boolean supportsBatch, boolean executionSupported, GifRunActionSpec gifRunActionSpec, boolean showOnHome, ReleaseStage releaseStage, AccessLevel accessLevel, Set set, OutputTarget outputTarget, CloudTaskSpec cloudTaskSpec) {
        Intrinsics.checkNotNullParameter(editorUnit, "editorUnit");
        Intrinsics.checkNotNullParameter(toolCategory, "group");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        Intrinsics.checkNotNullParameter(outputSuffix, "outputSuffix");
        Intrinsics.checkNotNullParameter(outputExtension, "outputExtension");
        Intrinsics.checkNotNullParameter(releaseStage, "releaseStage");
        Intrinsics.checkNotNullParameter(accessLevel, "accessLevel");
        Intrinsics.checkNotNullParameter(set, "requiredCapabilities");
        Intrinsics.checkNotNullParameter(outputTarget, "outputTarget");
        this.editorUnit = editorUnit;
        this.group = toolCategory;
        this.sourceKind = sourceKind;
        this.outputSuffix = outputSuffix;
        this.animationTarget = animationTarget;
        this.outputExtension = outputExtension;
        this.minInputCount = minInputCount;
        this.maxInputCount = maxInputCount;
        this.supportsBatch = supportsBatch;
        this.executionSupported = executionSupported;
        this.runActionSpec = gifRunActionSpec;
        this.showOnHome = showOnHome;
        this.releaseStage = releaseStage;
        this.accessLevel = accessLevel;
        this.requiredCapabilities = set;
        this.outputTarget = outputTarget;
        this.cloudTaskSpec = cloudTaskSpec;
        // This assignment comes after every other field is set because the spec passes itself to
        // ToolRememberSpec, so any field read from it there is already assigned.
        this.rememberSpec = editorUnit.getPartIds().contains(ToolFeature.RememberParameters) ? new ToolRememberSpec(this) : null;
    }

    /**
     * Forwards every argument except the marker, unchanged, to the main constructor; the mask
     * constructor below ends by calling this one.
     */
    public GifToolSpec(ObbeMexUnit obbeMexUnit, ToolCategory toolCategory, SourceKind sourceKind, String outputSuffix, String animationTarget, String outputExtension, int minInputCount, int maxInputCount, boolean supportsBatch, boolean executionSupported, GifRunActionSpec gifRunActionSpec, boolean showOnHome, ReleaseStage releaseStage, AccessLevel accessLevel, Set set, OutputTarget outputTarget, CloudTaskSpec cloudTaskSpec, DefaultConstructorMarker defaultConstructorMarker) {
        this(obbeMexUnit, toolCategory, sourceKind, outputSuffix, animationTarget, outputExtension, minInputCount, maxInputCount, supportsBatch, executionSupported, gifRunActionSpec, showOnHome, releaseStage, accessLevel, set, outputTarget, cloudTaskSpec);
    }

    // Fills in the Kotlin default arguments for the parameters flagged in mask.
    public GifToolSpec(ObbeMexUnit obbeMexUnit, ToolCategory toolCategory, SourceKind sourceKind, String outputSuffix, String animationTarget, String outputExtension, int minInputCount, int maxInputCount, boolean supportsBatch, boolean executionSupported, GifRunActionSpec gifRunActionSpec, boolean showOnHome, ReleaseStage releaseStage, AccessLevel accessLevel, Set set, OutputTarget outputTarget, CloudTaskSpec cloudTaskSpec, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 clears animationTarget. Bit 32 derives outputExtension from
        // MediaAnimationFormat.extensionOf of that same target and falls back to "gif" when the
        // target is cleared, null or has no known extension. Bit 1024 builds a default
        // GifRunActionSpec only when executionSupported is true, and otherwise leaves null. The
        // higher bits default showOnHome to true, releaseStage to Stable, accessLevel to Standard,
        // requiredCapabilities to an empty set, outputTarget to File and cloudTaskSpec to null.
        // For example, mask 48 yields a null target and the extension "gif", and mask 1024 with
        // executionSupported false yields no run action.
        this(obbeMexUnit, toolCategory, sourceKind, outputSuffix, (mask & 16) != 0 ? null : animationTarget, (mask & 32) != 0 ? ((mask & 16) != 0 || animationTarget == null || MediaAnimationFormat.extensionOf(animationTarget) == null) ? "gif" : MediaAnimationFormat.extensionOf(animationTarget) : outputExtension, minInputCount, maxInputCount, supportsBatch, executionSupported, (mask & 1024) != 0 ? executionSupported ? new GifRunActionSpec(null, false, false, 7, null) : null : gifRunActionSpec, (mask & 2048) != 0 ? true : showOnHome, (mask & 4096) != 0 ? ReleaseStage.Stable : releaseStage, (mask & 8192) != 0 ? AccessLevel.Standard : accessLevel, (mask & 16384) != 0 ? SetsKt.emptySet() : set, (32768 & mask) != 0 ? OutputTarget.File : outputTarget, (mask & 65536) != 0 ? null : cloudTaskSpec, null);
    }

    public final AccessLevel getAccessLevel() {
        return this.accessLevel;
    }

    public final String getAnimationTarget() {
        return this.animationTarget;
    }

    public final CloudTaskSpec getCloudTaskSpec() {
        return this.cloudTaskSpec;
    }

    public final ObbeMexUnit getEditorUnit() {
        return this.editorUnit;
    }

    public final ToolCategory getGroup() {
        return this.group;
    }

    /**
     * Casts the unit's id to ToolId, so a unit whose id is another type throws ClassCastException
     * here and in every method that goes through it, such as getId, getTitleKey, isCrop and
     * getMediaKind.
     */
    public final ToolId getMediaKind() {
        return (ToolId) this.editorUnit.getId();
    }

    /** The tool's id under the name the screens read (spec.id); the same as getMediaKind. */
    /** Key of the tool's title (its id): the top bar and the run dock's fallback label show toolTitle(titleKey). */
    public final ToolId getTitleKey() {
        return getId();
    }

    public final ToolId getId() {
        return getMediaKind();
    }

    public final int getMaxInputCount() {
        return this.maxInputCount;
    }

    // Batch and multi-image tools take more than one input file.
    public final boolean supportsMultipleInputs() {
        return this.maxInputCount > 1;
    }

    public final int getMinInputCount() {
        return this.minInputCount;
    }

    /**
     * Same field as getGroup, under a second name.
     */
    public final ToolCategory getCategory() {
        return this.group;
    }

    public final String getOutputExtension() {
        return this.outputExtension;
    }

    public final String getOutputSuffix() {
        return this.outputSuffix;
    }

    public final OutputTarget getOutputTarget() {
        return this.outputTarget;
    }

    public final ToolRememberSpec getRememberSpec() {
        return this.rememberSpec;
    }

    /**
     * Returns the unit's part ids, the same list the constructor checks for RememberParameters and
     * that isGifTrimmable and supportsTrimRange search for TrimRange.
     */
    public final List getCapabilityList() {
        return this.editorUnit.getPartIds();
    }

    public final Set getRequiredCapabilities() {
        return this.requiredCapabilities;
    }

    public final GifRunActionSpec getRunActionSpec() {
        return this.runActionSpec;
    }

    public final SourceKind getSourceKind() {
        return this.sourceKind;
    }

    /**
     * A Stable tool is offered in every build type; any other release stage is offered only when
     * buildType is DEBUG. For example, a non-Stable tool in a non-DEBUG build returns false.
     */
    public final boolean isAvailableFor(BuildType buildType) {
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        return this.releaseStage == ReleaseStage.Stable || buildType == BuildType.DEBUG;
    }

    public final boolean isExecutionSupported() {
        return this.executionSupported;
    }

    // Only set for live-photo asset output.
    public final Long getShortDuration() {
        return this.outputTarget == OutputTarget.LivePhotoAsset ? Long.valueOf(3000L) : null;
    }

    // Only set for live-photo asset output.
    public final Long getLongDuration() {
        return this.outputTarget == OutputTarget.LivePhotoAsset ? Long.valueOf(5000L) : null;
    }

    public final boolean isShowOnHome() {
        return this.showOnHome;
    }

    public final boolean isSupportsBatch() {
        return this.supportsBatch;
    }

    public final boolean isCrop() {
        // Decides by looking up the execution operation registered for this tool's id, not by any
        // field of the spec itself.
        return EditActionsKt.operationFor(getMediaKind()) == ExecutionOperation.Crop;
    }

    public final boolean isGifTrimmable() {
        // All three must hold: a Video or LivePhoto source, TrimRange among the capabilities, and
        // an output extension exactly equal to "gif". For example, a Video tool with TrimRange but
        // extension "mp4" returns false, even though supportsTrimRange returns true for it.
        return isMotionSource() && getCapabilityList().contains(ToolFeature.TrimRange) && Intrinsics.areEqual(this.outputExtension, "gif");
    }

    /**
     * Only these two source kinds count as motion; isGifTrimmable depends on this check.
     */
    public final boolean isMotionSource() {
        return this.sourceKind == SourceKind.Video || this.sourceKind == SourceKind.LivePhoto;
    }

    public final boolean isNoSource() {
        return this.sourceKind == SourceKind.None;
    }

    public final boolean supportsTrimRange() {
        return getCapabilityList().contains(ToolFeature.TrimRange);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifToolSpec)) {
            return false;
        }
        GifToolSpec gifToolSpec = (GifToolSpec) other;
        // group, sourceKind, releaseStage, accessLevel and outputTarget are compared with ==,
        // while the unit, strings, run action spec, capability set and cloud task spec use equals
        // through areEqual.
        if (!Intrinsics.areEqual(this.editorUnit, gifToolSpec.editorUnit) || this.group != gifToolSpec.group || this.sourceKind != gifToolSpec.sourceKind || !Intrinsics.areEqual(this.outputSuffix, gifToolSpec.outputSuffix)) {
            return false;
        }
        String target = this.animationTarget;
        String otherTarget = gifToolSpec.animationTarget;
        // animationTarget is compared through MediaAnimationFormat.isSame, not String.equals.
        // hashCode uses MediaAnimationFormat.hashCodeOf, and the two must agree so that equal specs
        // hash alike.
        if (!(target == null ? otherTarget == null : otherTarget != null && MediaAnimationFormat.isSame(target, otherTarget)) || !Intrinsics.areEqual(this.outputExtension, gifToolSpec.outputExtension) || this.minInputCount != gifToolSpec.minInputCount || this.maxInputCount != gifToolSpec.maxInputCount || this.supportsBatch != gifToolSpec.supportsBatch) {
            return false;
        }
        // Every stored field takes part in equality, but rememberSpec does not, since it is
        // derived from the unit in the constructor.
        return this.executionSupported == gifToolSpec.executionSupported && Intrinsics.areEqual(this.runActionSpec, gifToolSpec.runActionSpec) && this.showOnHome == gifToolSpec.showOnHome && this.releaseStage == gifToolSpec.releaseStage && this.accessLevel == gifToolSpec.accessLevel && Intrinsics.areEqual(this.requiredCapabilities, gifToolSpec.requiredCapabilities) && this.outputTarget == gifToolSpec.outputTarget && Intrinsics.areEqual(this.cloudTaskSpec, gifToolSpec.cloudTaskSpec);
    }

    public int hashCode() {
        // Fields are combined with the factor 31 in the same order equals checks them, so any
        // field added to one method must be added to the other.
        int result = ((((((this.editorUnit.hashCode() * 31) + this.group.hashCode()) * 31) + this.sourceKind.hashCode()) * 31) + this.outputSuffix.hashCode()) * 31;
        String target = this.animationTarget;
        // A null animationTarget adds 0; a non-null one is hashed through
        // MediaAnimationFormat.hashCodeOf.
        int result2 = ((((((result + (target == null ? 0 : MediaAnimationFormat.hashCodeOf(target))) * 31 + this.outputExtension.hashCode()) * 31 + Integer.hashCode(this.minInputCount)) * 31 + Integer.hashCode(this.maxInputCount)) * 31 + Boolean.hashCode(this.supportsBatch)) * 31 + Boolean.hashCode(this.executionSupported)) * 31;
        GifRunActionSpec gifRunActionSpec = this.runActionSpec;
        int result3 = ((((((result2 + (gifRunActionSpec == null ? 0 : gifRunActionSpec.hashCode())) * 31 + Boolean.hashCode(this.showOnHome)) * 31 + this.releaseStage.hashCode()) * 31 + this.accessLevel.hashCode()) * 31 + this.requiredCapabilities.hashCode()) * 31 + this.outputTarget.hashCode()) * 31;
        CloudTaskSpec cloudTaskSpec = this.cloudTaskSpec;
        return result3 + (cloudTaskSpec != null ? cloudTaskSpec.hashCode() : 0);
    }

    public String toString() {
        ObbeMexUnit obbeMexUnit = this.editorUnit;
        ToolCategory toolCategory = this.group;
        SourceKind sourceKind = this.sourceKind;
        String suffix = this.outputSuffix;
        String target = this.animationTarget;
        // The target is printed through MediaAnimationFormat.describe rather than as the raw
        // string, and a missing target prints as the text "null".
        String targetText = target == null ? "null" : MediaAnimationFormat.describe(target);
        String extension = this.outputExtension;
        int minCount = this.minInputCount;
        int maxCount = this.maxInputCount;
        boolean batch = this.supportsBatch;
        boolean execution = this.executionSupported;
        GifRunActionSpec gifRunActionSpec = this.runActionSpec;
        boolean home = this.showOnHome;
        ReleaseStage releaseStage = this.releaseStage;
        AccessLevel accessLevel = this.accessLevel;
        Set set = this.requiredCapabilities;
        OutputTarget outputTarget = this.outputTarget;
        CloudTaskSpec cloudTaskSpec = this.cloudTaskSpec;
        return "GifToolSpec(editorUnit=" + obbeMexUnit + ", group=" + toolCategory + ", sourceKind=" + sourceKind + ", outputSuffix=" + suffix + ", animationTarget=" + targetText + ", outputExtension=" + extension + ", minInputCount=" + minCount + ", maxInputCount=" + maxCount + ", supportsBatch=" + batch + ", executionSupported=" + execution + ", runActionSpec=" + gifRunActionSpec + ", showOnHome=" + home + ", releaseStage=" + releaseStage + ", accessLevel=" + accessLevel + ", requiredCapabilities=" + set + ", outputTarget=" + outputTarget + ", cloudTaskSpec=" + cloudTaskSpec + ")";
    }
}
