/*
 * Holds sixteen immutable settings for an editable integer slider: a label, a value range,
 * separate steps for the slider and for typed input, display formatting values, preset values and
 * four flags. The sixteen-argument constructor null-checks label, presetValues and inputPolicy and
 * stores every argument as given. The mask constructor fills defaults for the chosen arguments and
 * then delegates to it. The range, steps and digit counts are stored with no checks between them,
 * and equals, hashCode and toString all walk the same sixteen fields in declaration order.
 */
package app.taltavio.components;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.ui.InputPolicy;

public final class GifEditableIntSliderSpec {
    public final String label;
    public final int minValue;
    public final int maxValue;
    /**
     * Kept apart from inputStep so the two can differ; the mask constructor defaults both to 1.
     */
    public final int sliderStep;
    public final int inputStep;
    /**
     * unit and supportingText are the only fields that may be null. Both default to null in the
     * mask constructor, and toString prints a null one as "null".
     */
    public final String unit;
    public final String supportingText;
    public final boolean showPositiveSign;
    /**
     * An untyped list that is never null, because the constructor rejects null. It defaults to an
     * empty list and equals compares it by content.
     */
    public final List presetValues;
    /**
     * Defaults to 1 in the mask constructor; any value, zero included, is stored as passed.
     */
    public final int displayDivisor;
    /**
     * Both fraction digit counts default to 0 in the mask constructor.
     */
    public final int minimumFractionDigits;
    public final int maximumFractionDigits;
    /**
     * enabled and compact default to true in the mask constructor, while showPositiveSign and
     * inline default to false.
     */
    public final boolean enabled;
    public final boolean compact;
    /**
     * Never null; the mask constructor defaults it to InputPolicy.Clamp.
     */
    public final InputPolicy inputPolicy;
    public final boolean inline;

    // Substitutes the default value for every argument whose bit is set in mask.
    public GifEditableIntSliderSpec(String label, int minValue, int maxValue, int sliderStep, int inputStep, String unit, String supportingText, boolean showPositiveSign, List presetValues, int displayDivisor, int minimumFractionDigits, int maximumFractionDigits, boolean enabled, boolean compact, InputPolicy inputPolicy, boolean inline, int mask, DefaultConstructorMarker marker) {
        // Bit values: 8 sliderStep, 16 inputStep, 32 unit, 64 supportingText, 128
        // showPositiveSign, 256 presetValues, 512 displayDivisor, 1024 and 2048 the two fraction
        // digit counts, 4096 enabled, 8192 compact, 16384 inputPolicy and 32768 inline. Bits 1, 2
        // and 4 are never read, so label, minValue and maxValue are always taken as passed. For
        // example, mask 24 forces both steps to 1 and keeps every other argument, and the passed
        // values for set bits are ignored.
        this(label, minValue, maxValue, (mask & 8) != 0 ? 1 : sliderStep, (mask & 16) != 0 ? 1 : inputStep, (mask & 32) != 0 ? null : unit, (mask & 64) != 0 ? null : supportingText, (mask & 128) != 0 ? false : showPositiveSign, (mask & 256) != 0 ? CollectionsKt.emptyList() : presetValues, (mask & 512) != 0 ? 1 : displayDivisor, (mask & 1024) != 0 ? 0 : minimumFractionDigits, (mask & 2048) != 0 ? 0 : maximumFractionDigits, (mask & 4096) != 0 ? true : enabled, (mask & 8192) != 0 ? true : compact, (mask & 16384) != 0 ? InputPolicy.Clamp : inputPolicy, (mask & 32768) != 0 ? false : inline);
    }

    /**
     * Throws through Intrinsics.checkNotNullParameter when label, presetValues or inputPolicy is
     * null, before any field is assigned. unit and supportingText pass without a check.
     */
    public GifEditableIntSliderSpec(String label, int minValue, int maxValue, int sliderStep, int inputStep, String unit, String supportingText, boolean showPositiveSign, List presetValues, int displayDivisor, int minimumFractionDigits, int maximumFractionDigits, boolean enabled, boolean compact, InputPolicy inputPolicy, boolean inline) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(presetValues, "presetValues");
        Intrinsics.checkNotNullParameter(inputPolicy, "inputPolicy");
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.sliderStep = sliderStep;
        this.inputStep = inputStep;
        this.unit = unit;
        this.supportingText = supportingText;
        this.showPositiveSign = showPositiveSign;
        this.presetValues = presetValues;
        this.displayDivisor = displayDivisor;
        this.minimumFractionDigits = minimumFractionDigits;
        this.maximumFractionDigits = maximumFractionDigits;
        this.enabled = enabled;
        this.compact = compact;
        this.inputPolicy = inputPolicy;
        this.inline = inline;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isCompact() {
        return this.compact;
    }

    public final InputPolicy getInputPolicy() {
        return this.inputPolicy;
    }

    public final boolean isInline() {
        return this.inline;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getSliderStep() {
        return this.sliderStep;
    }

    public final int getInputStep() {
        return this.inputStep;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getSupportingText() {
        return this.supportingText;
    }

    public final boolean getShowPositiveSign() {
        return this.showPositiveSign;
    }

    public final List getPresetValues() {
        return this.presetValues;
    }

    public final int getDisplayDivisor() {
        return this.displayDivisor;
    }

    public final int getMinimumFractionDigits() {
        return this.minimumFractionDigits;
    }

    public final int getMaximumFractionDigits() {
        return this.maximumFractionDigits;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns false at the first differing field, in declaration order. Strings and the preset
     * list go through Intrinsics.areEqual, which treats two nulls as equal, while inputPolicy is
     * compared by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifEditableIntSliderSpec)) {
            return false;
        }
        GifEditableIntSliderSpec gifEditableIntSliderSpec = (GifEditableIntSliderSpec) other;
        if (!Intrinsics.areEqual(this.label, gifEditableIntSliderSpec.label)) {
            return false;
        }
        if (this.minValue != gifEditableIntSliderSpec.minValue) {
            return false;
        }
        if (this.maxValue != gifEditableIntSliderSpec.maxValue) {
            return false;
        }
        if (this.sliderStep != gifEditableIntSliderSpec.sliderStep) {
            return false;
        }
        if (this.inputStep != gifEditableIntSliderSpec.inputStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, gifEditableIntSliderSpec.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingText, gifEditableIntSliderSpec.supportingText)) {
            return false;
        }
        if (this.showPositiveSign != gifEditableIntSliderSpec.showPositiveSign) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presetValues, gifEditableIntSliderSpec.presetValues)) {
            return false;
        }
        if (this.displayDivisor != gifEditableIntSliderSpec.displayDivisor) {
            return false;
        }
        if (this.minimumFractionDigits != gifEditableIntSliderSpec.minimumFractionDigits) {
            return false;
        }
        if (this.maximumFractionDigits != gifEditableIntSliderSpec.maximumFractionDigits) {
            return false;
        }
        if (this.enabled != gifEditableIntSliderSpec.enabled) {
            return false;
        }
        if (this.compact != gifEditableIntSliderSpec.compact) {
            return false;
        }
        if (this.inputPolicy != gifEditableIntSliderSpec.inputPolicy) {
            return false;
        }
        return this.inline == gifEditableIntSliderSpec.inline;
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 step. A null unit or
     * supportingText adds 0, so equal specs always get the same hash, and int overflow simply
     * wraps.
     */
    @Override
    public int hashCode() {
        int result = ((((((((this.label.hashCode() * 31) + Integer.hashCode(this.minValue)) * 31) + Integer.hashCode(this.maxValue)) * 31) + Integer.hashCode(this.sliderStep)) * 31) + Integer.hashCode(this.inputStep)) * 31;
        String unit = this.unit;
        int result1 = (result + (unit == null ? 0 : unit.hashCode())) * 31;
        String supportingText = this.supportingText;
        return ((((((((((((((((((result1 + (supportingText != null ? supportingText.hashCode() : 0)) * 31) + Boolean.hashCode(this.showPositiveSign)) * 31) + this.presetValues.hashCode()) * 31) + Integer.hashCode(this.displayDivisor)) * 31) + Integer.hashCode(this.minimumFractionDigits)) * 31) + Integer.hashCode(this.maximumFractionDigits)) * 31) + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.compact)) * 31) + this.inputPolicy.hashCode()) * 31) + Boolean.hashCode(this.inline);
    }

    @Override
    public String toString() {
        // Copies each field into a local first, then appends "name=value" pairs in declaration
        // order. The preset list appears through its own toString.
        String label = this.label;
        int minValue = this.minValue;
        int maxValue = this.maxValue;
        int sliderStep = this.sliderStep;
        int inputStep = this.inputStep;
        String unit = this.unit;
        String supportingText = this.supportingText;
        boolean showPositiveSign = this.showPositiveSign;
        List presetValues = this.presetValues;
        int displayDivisor = this.displayDivisor;
        int minimumFractionDigits = this.minimumFractionDigits;
        int maximumFractionDigits = this.maximumFractionDigits;
        boolean enabled = this.enabled;
        boolean compact = this.compact;
        InputPolicy inputPolicy = this.inputPolicy;
        boolean inline = this.inline;
        StringBuilder sb = new StringBuilder();
        sb.append("GifEditableIntSliderSpec(label=");
        sb.append(label);
        sb.append(", minValue=");
        sb.append(minValue);
        sb.append(", maxValue=");
        sb.append(maxValue);
        sb.append(", sliderStep=");
        sb.append(sliderStep);
        sb.append(", inputStep=");
        sb.append(inputStep);
        sb.append(", unit=");
        sb.append(unit);
        sb.append(", supportingText=");
        sb.append(supportingText);
        sb.append(", showPositiveSign=");
        sb.append(showPositiveSign);
        sb.append(", presetValues=");
        sb.append(presetValues);
        sb.append(", displayDivisor=");
        sb.append(displayDivisor);
        sb.append(", minimumFractionDigits=");
        sb.append(minimumFractionDigits);
        sb.append(", maximumFractionDigits=");
        sb.append(maximumFractionDigits);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", compact=");
        sb.append(compact);
        sb.append(", inputPolicy=");
        sb.append(inputPolicy);
        sb.append(", inline=");
        sb.append(inline);
        sb.append(")");
        return sb.toString();
    }
}
