/*
 * Maps each editor tool to a fixed set of seven output policies: dimensions, cadence, repeat,
 * transparency, encoding, cadence validation and source transparency validation. GifOutputContract
 * is an immutable value holding those seven fields. The Companion factories build the base shapes:
 * source-preserving, generated, re-encoded with an encoding plan, operation-defined only, and
 * non-transforming. Companion.forTool picks one of these shapes for each ToolId and overrides
 * single fields through the bitmask helpers. Callers reach it through the static forTool, which
 * delegates to the one Companion instance.
 */
package com.drarinex.fire.taltavio.editor;

import kotlin.NoWhenBranchMatchedException;
import app.gif.editor.ToolId;

/**
 * Immutable holder: every field is final, and copy builds a new instance rather than changing this
 * one.
 */
public final class GifOutputContract {
    /**
     * Stateless companion through which the static forTool reaches the factories; each factory
     * call creates a fresh contract.
     */
    public static final Companion Companion = new Companion();
    public final DimensionPolicy dimensions;
    public final CadencePolicy cadence;
    public final RepeatMode repeat;
    public final TransparencyMode transparency;
    public final EncodingPolicy encoding;
    public final CadenceValidation cadenceValidation;
    public final SourceTransparencyValidation sourceTransparencyValidation;

    public GifOutputContract(
            DimensionPolicy dimensions,
            CadencePolicy cadence,
            RepeatMode repeat,
            TransparencyMode transparency,
            EncodingPolicy encoding,
            CadenceValidation cadenceValidation,
            SourceTransparencyValidation sourceTransparencyValidation) {
        this.dimensions = dimensions;
        this.cadence = cadence;
        this.repeat = repeat;
        this.transparency = transparency;
        this.encoding = encoding;
        this.cadenceValidation = cadenceValidation;
        this.sourceTransparencyValidation = sourceTransparencyValidation;
    }

    // Each bit set in mask keeps the contract's own value at that position instead of the given one.
    public static GifOutputContract copyWithDefaults(
            GifOutputContract contract,
            DimensionPolicy dimensions,
            CadencePolicy cadence,
            RepeatMode repeat,
            TransparencyMode transparency,
            EncodingPolicy encoding,
            CadenceValidation cadenceValidation,
            SourceTransparencyValidation sourceTransparencyValidation,
            int mask,
            Object unused) {
        // Bit values follow field order, from 1 for dimensions up to 0x40 for source transparency
        // validation. A mask of 0x7F therefore returns a contract equal to the input, and 0 takes
        // all seven given values, nulls included.
        return contract.copy(
                (mask & 1) != 0 ? contract.dimensions : dimensions,
                (mask & 2) != 0 ? contract.cadence : cadence,
                (mask & 4) != 0 ? contract.repeat : repeat,
                (mask & 8) != 0 ? contract.transparency : transparency,
                (mask & 0x10) != 0 ? contract.encoding : encoding,
                (mask & 0x20) != 0 ? contract.cadenceValidation : cadenceValidation,
                (mask & 0x40) != 0 ? contract.sourceTransparencyValidation : sourceTransparencyValidation);
    }

    /**
     * Unlike copyWithDefaults, takes every field as given, so a null argument is stored as null.
     */
    public final GifOutputContract copy(
            DimensionPolicy dimensions,
            CadencePolicy cadence,
            RepeatMode repeat,
            TransparencyMode transparency,
            EncodingPolicy encoding,
            CadenceValidation cadenceValidation,
            SourceTransparencyValidation sourceTransparencyValidation) {
        return new GifOutputContract(
                dimensions,
                cadence,
                repeat,
                transparency,
                encoding,
                cadenceValidation,
                sourceTransparencyValidation);
    }

    public CadencePolicy getCadence() { return cadence; }
    public CadenceValidation getCadenceValidation() { return cadenceValidation; }
    public DimensionPolicy getDimensions() { return dimensions; }
    public EncodingPolicy getEncoding() { return encoding; }
    public RepeatMode getRepeat() { return repeat; }
    public SourceTransparencyValidation getSourceTransparencyValidation() {
        return sourceTransparencyValidation;
    }
    public TransparencyMode getTransparency() { return transparency; }

    @Override
    public boolean equals(Object o) {
        // Fields are compared by reference rather than with equals, so two contracts match only
        // when each of the seven slots holds the very same object. Contracts built from the same
        // shared constants, such as two forTool calls for one tool, compare equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof GifOutputContract)) {
            return false;
        }
        GifOutputContract other = (GifOutputContract) o;
        if (dimensions != other.dimensions) {
            return false;
        }
        if (cadence != other.cadence) {
            return false;
        }
        if (repeat != other.repeat) {
            return false;
        }
        if (transparency != other.transparency) {
            return false;
        }
        if (encoding != other.encoding) {
            return false;
        }
        if (cadenceValidation != other.cadenceValidation) {
            return false;
        }
        return sourceTransparencyValidation == other.sourceTransparencyValidation;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes with multiplier 31, in the same order equals checks them,
        // so contracts that are equal hash alike.
        return (((((dimensions.hashCode() * 31 + cadence.hashCode()) * 31 + repeat.hashCode()) * 31
                + transparency.hashCode()) * 31 + encoding.hashCode()) * 31 + cadenceValidation.hashCode()) * 31
                + sourceTransparencyValidation.hashCode();
    }

    @Override
    public String toString() {
        return "GifOutputContract(dimensions=" + dimensions + ", cadence=" + cadence + ", repeat=" + repeat
                + ", transparency=" + transparency + ", encoding=" + encoding + ", cadenceValidation="
                + cadenceValidation + ", sourceTransparencyValidation=" + sourceTransparencyValidation + ")";
    }

    /** The contract of one tool, as callers reach it: GifOutputContract.forTool(toolId). */
    public static GifOutputContract forTool(ToolId toolId) {
        return Companion.forTool(toolId);
    }

    public static final class Companion {
        public Companion() {
        }

        // Each bit set in mask replaces the given value with the generated default.
        public static GifOutputContract generatedWithDefaults(
                Companion companion,
                DimensionPolicy dimensions,
                CadencePolicy cadence,
                CadenceValidation cadenceValidation,
                int mask,
                Object unused) {
            // Bit 1 substitutes DimensionPolicy.Generated and bit 2 substitutes
            // CadencePolicy.Generated. cadenceValidation has no bit and is always passed through,
            // so mask 3 gives Generated for both whatever else is passed.
            return companion.generated(
                    (mask & 1) != 0 ? DimensionPolicy.Generated : dimensions,
                    (mask & 2) != 0 ? CadencePolicy.Generated : cadence,
                    cadenceValidation);
        }

        // Each bit set in mask replaces the given value with the source-preserving default.
        public static GifOutputContract withEncodingPlanWithDefaults(
                Companion companion,
                DimensionPolicy dimensions,
                CadencePolicy cadence,
                TransparencyMode transparency,
                CadenceValidation cadenceValidation,
                int mask,
                Object unused) {
            // Bits 1, 2 and 4 substitute PreserveSource for dimensions, cadence and transparency;
            // cadenceValidation is always passed through. Mask 7 therefore ignores all three given
            // values, which is why callers pass null for them.
            return companion.withEncodingPlan(
                    (mask & 1) != 0 ? DimensionPolicy.PreserveSource : dimensions,
                    (mask & 2) != 0 ? CadencePolicy.PreserveSource : cadence,
                    (mask & 4) != 0 ? TransparencyMode.PreserveSource : transparency,
                    cadenceValidation);
        }

        /**
         * Every field takes its source-preserving or Exact value, with EncodingPolicy.ByteExact;
         * GifLoop starts from this and swaps two fields.
         */
        public final GifOutputContract preserveSource() {
            return new GifOutputContract(
                    DimensionPolicy.PreserveSource,
                    CadencePolicy.PreserveSource,
                    RepeatMode.PreserveSource,
                    TransparencyMode.PreserveSource,
                    EncodingPolicy.ByteExact,
                    CadenceValidation.Exact,
                    SourceTransparencyValidation.Exact);
        }

        /**
         * Differs from operationDefinedOnly in cadence and transparency, which are
         * OperationDefined here rather than NotApplicable.
         */
        public final GifOutputContract operationDefined() {
            return new GifOutputContract(
                    DimensionPolicy.OperationDefined,
                    CadencePolicy.OperationDefined,
                    RepeatMode.NotApplicable,
                    TransparencyMode.OperationDefined,
                    EncodingPolicy.Reencode,
                    CadenceValidation.NotApplicable,
                    SourceTransparencyValidation.NotApplicable);
        }

        /**
         * Every listed ToolId maps to exactly one contract. An unlisted value reaches default and
         * throws NoWhenBranchMatchedException, so a new tool needs a case here. In the mask
         * helpers a set bit means the factory default is used, so the null passed at that position
         * is never read.
         */
        public final GifOutputContract forTool(ToolId toolId) {
            switch (toolId) {
                case AnimatedToGif:
                case AnimatedToWebp:
                case AnimatedToApng:
                    // Mask 7 makes dimensions, cadence and transparency PreserveSource.
                    // withEncodingPlan then adds repeat PreserveSource, Reencode and
                    // EncodingPlanOnly.
                    return withEncodingPlanWithDefaults(this, null, null, null, CadenceValidation.Exact, 7, null);
                case VideoToGif:
                case LivePhotoToGif:
                    // Mask 2 only: cadence becomes CadencePolicy.Generated, while the explicit
                    // GeneratedFromSourceAspectRatio dimensions are kept.
                    return generatedWithDefaults(
                            this, DimensionPolicy.GeneratedFromSourceAspectRatio, null, CadenceValidation.Exact, 2, null);
                case StitchSequence:
                    // Mask 1: dimensions default to Generated, and cadence is OperationDefined.
                    return generatedWithDefaults(
                            this, null, CadencePolicy.OperationDefined, CadenceValidation.Exact, 1, null);
                case SameFramePlayback:
                    // Starts from Generated dimensions and cadence with Exact validation (mask 3).
                    // The outer mask 123 is 0x7B, which sets every bit except 4, so only repeat is
                    // replaced, turning GeneratedInfinite into UserConfigured.
                    return GifOutputContract.copyWithDefaults(
                            generatedWithDefaults(this, null, null, CadenceValidation.Exact, 3, null),
                            null,
                            null,
                            RepeatMode.UserConfigured,
                            null,
                            null,
                            null,
                            null,
                            123,
                            null);
                case ImageToGif:
                    // Same contract as StitchSequence.
                    return generatedWithDefaults(
                            this, null, CadencePolicy.OperationDefined, CadenceValidation.Exact, 1, null);
                case AiImageStyleTransfer:
                case AiImageToStickers:
                    // Mask 118 is 0x76, which clears bits 1 and 8: dimensions become Generated and
                    // transparency becomes OperationDefined. Cadence, repeat, encoding and both
                    // validations keep operationDefinedOnly's values.
                    return GifOutputContract.copyWithDefaults(
                            operationDefinedOnly(),
                            DimensionPolicy.Generated,
                            null,
                            null,
                            TransparencyMode.OperationDefined,
                            null,
                            null,
                            null,
                            118,
                            null);
                case AiImageToGif:
                    // Same as ImageToGif except that cadence validation is ReadableOnly instead of
                    // Exact.
                    return generated(
                            DimensionPolicy.Generated,
                            CadencePolicy.OperationDefined,
                            CadenceValidation.ReadableOnly);
                case TextEmoji:
                    // Mask 1 yields the same contract that AiImageToGif builds explicitly.
                    return generatedWithDefaults(
                            this, null, CadencePolicy.OperationDefined, CadenceValidation.ReadableOnly, 1, null);
                case Rotate:
                    // Mask 6 (bits 2 and 4) makes cadence and transparency PreserveSource;
                    // dimensions are OperationDefined.
                    return withEncodingPlanWithDefaults(
                            this, DimensionPolicy.OperationDefined, null, null, CadenceValidation.ReadableOnly, 6, null);
                case CircleGif:
                    // Mask 2: only cadence falls back to PreserveSource, while dimensions and
                    // transparency are OperationDefined.
                    return withEncodingPlanWithDefaults(
                            this,
                            DimensionPolicy.OperationDefined,
                            null,
                            TransparencyMode.OperationDefined,
                            CadenceValidation.ReadableOnly,
                            2,
                            null);
                case GifAddText:
                    // All four values are given directly, so no field comes from the
                    // source-preserving defaults.
                    return withEncodingPlan(
                            DimensionPolicy.UserOptional,
                            CadencePolicy.UserOptional,
                            TransparencyMode.OperationDefined,
                            CadenceValidation.UserEditedOnly);
                case GifCompress:
                    // Mask 4 makes transparency PreserveSource; dimensions and cadence are
                    // Adaptive.
                    return withEncodingPlanWithDefaults(
                            this,
                            DimensionPolicy.Adaptive,
                            CadencePolicy.Adaptive,
                            null,
                            CadenceValidation.ReadableOnly,
                            4,
                            null);
                case GifResize:
                    // Mask 4 again: transparency is PreserveSource, with UserRequired dimensions
                    // and UserOptional cadence.
                    return withEncodingPlanWithDefaults(
                            this,
                            DimensionPolicy.UserRequired,
                            CadencePolicy.UserOptional,
                            null,
                            CadenceValidation.UserEditedOnly,
                            4,
                            null);
                case ColorShift:
                case RemoveWatermark:
                case MirrorFlip:
                    // Mask 7 sets all three to PreserveSource, as for the animated conversions,
                    // but with ReadableOnly instead of Exact cadence validation.
                    return withEncodingPlanWithDefaults(
                            this, null, null, null, CadenceValidation.ReadableOnly, 7, null);
                case TransparentBackground:
                    // Mask 3 makes dimensions and cadence PreserveSource; transparency is
                    // OperationDefined.
                    return withEncodingPlanWithDefaults(
                            this, null, null, TransparencyMode.OperationDefined, CadenceValidation.ReadableOnly, 3, null);
                case ImageClarityRestore:
                    // Mask 6 matches Rotate except that cadence validation is Exact.
                    return withEncodingPlanWithDefaults(
                            this, DimensionPolicy.OperationDefined, null, null, CadenceValidation.Exact, 6, null);
                case GifLoop:
                    // Mask 107 is 0x6B, which clears bits 4 and 0x10: repeat becomes
                    // UserConfigured and encoding becomes MetadataOnly. Everything else stays as
                    // in preserveSource.
                    return GifOutputContract.copyWithDefaults(
                            preserveSource(),
                            null,
                            null,
                            RepeatMode.UserConfigured,
                            null,
                            EncodingPolicy.MetadataOnly,
                            null,
                            null,
                            107,
                            null);
                case GifCrop:
                case CutSplit:
                    // Mask 4 makes transparency PreserveSource; dimensions and cadence are
                    // OperationDefined.
                    return withEncodingPlanWithDefaults(
                            this,
                            DimensionPolicy.OperationDefined,
                            CadencePolicy.OperationDefined,
                            null,
                            CadenceValidation.Exact,
                            4,
                            null);
                case SpeedAdjust:
                case ReversePlayback:
                case DeleteFrames:
                    // Mask 5 (bits 1 and 4) makes dimensions and transparency PreserveSource;
                    // cadence is OperationDefined.
                    return withEncodingPlanWithDefaults(
                            this, null, CadencePolicy.OperationDefined, null, CadenceValidation.Exact, 5, null);
                case GifToVideo:
                case GifToLivePhoto:
                case ExtractFrames:
                    return operationDefined();
                case LivePhotoToVideo:
                case VideoToLivePhoto:
                case ImageResize:
                case GridSplit:
                    return operationDefinedOnly();
                case RenameFile:
                case ChangeImageFormat:
                case FormatRepair:
                    return preserveSource();
                case DeleteFormatMismatch:
                case GifInfo:
                    return nonTransform();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Fixes repeat to GeneratedInfinite, transparency to OperationDefined, encoding to
         * Reencode and source transparency validation to NotApplicable. Only dimensions, cadence
         * and cadence validation vary per tool.
         */
        public final GifOutputContract generated(
                DimensionPolicy dimensions,
                CadencePolicy cadence,
                CadenceValidation cadenceValidation) {
            return new GifOutputContract(
                    dimensions,
                    cadence,
                    RepeatMode.GeneratedInfinite,
                    TransparencyMode.OperationDefined,
                    EncodingPolicy.Reencode,
                    cadenceValidation,
                    SourceTransparencyValidation.NotApplicable);
        }

        /**
         * All fields except dimensions (OperationDefined) and encoding (Reencode) are
         * NotApplicable.
         */
        public final GifOutputContract operationDefinedOnly() {
            return new GifOutputContract(
                    DimensionPolicy.OperationDefined,
                    CadencePolicy.NotApplicable,
                    RepeatMode.NotApplicable,
                    TransparencyMode.NotApplicable,
                    EncodingPolicy.Reencode,
                    CadenceValidation.NotApplicable,
                    SourceTransparencyValidation.NotApplicable);
        }

        /**
         * Every field is NotApplicable except encoding, which is NonTransform.
         */
        public final GifOutputContract nonTransform() {
            return new GifOutputContract(
                    DimensionPolicy.NotApplicable,
                    CadencePolicy.NotApplicable,
                    RepeatMode.NotApplicable,
                    TransparencyMode.NotApplicable,
                    EncodingPolicy.NonTransform,
                    CadenceValidation.NotApplicable,
                    SourceTransparencyValidation.NotApplicable);
        }

        /**
         * Re-encodes while keeping repeat PreserveSource and source transparency validation
         * EncodingPlanOnly. The caller supplies dimensions, cadence, transparency and cadence
         * validation.
         */
        public final GifOutputContract withEncodingPlan(
                DimensionPolicy dimensions,
                CadencePolicy cadence,
                TransparencyMode transparency,
                CadenceValidation cadenceValidation) {
            return new GifOutputContract(
                    dimensions,
                    cadence,
                    RepeatMode.PreserveSource,
                    transparency,
                    EncodingPolicy.Reencode,
                    cadenceValidation,
                    SourceTransparencyValidation.EncodingPlanOnly);
        }
    }
}
