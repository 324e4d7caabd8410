package app.cloud.task;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy;

import java.util.Set;

/**
 * Describes what a cloud task accepts: content types, input limits, whether animated sources are
 * allowed, and an optional input preparation policy.
 */
public final class CloudTaskCapability {
    public final Set acceptedContentTypes;
    public final CloudTaskInputLimits inputLimits;
    public final boolean supportsAnimatedSource;
    public final CloudReferenceImagePolicy inputPreparation;

    public CloudTaskCapability(Set acceptedContentTypes, CloudTaskInputLimits inputLimits, boolean supportsAnimatedSource, CloudReferenceImagePolicy inputPreparation) {
        Intrinsics.checkNotNullParameter(acceptedContentTypes, "acceptedContentTypes");
        Intrinsics.checkNotNullParameter(inputLimits, "inputLimits");
        this.acceptedContentTypes = acceptedContentTypes;
        this.inputLimits = inputLimits;
        this.supportsAnimatedSource = supportsAnimatedSource;
        this.inputPreparation = inputPreparation;
        // At least one content type is required. An empty set throws
        // IllegalArgumentException("Failed requirement.") after the fields are assigned, so the
        // constructor never returns such an instance.
        if (!acceptedContentTypes.isEmpty()) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final Set getAcceptedContentTypes() {
        return this.acceptedContentTypes;
    }

    public final CloudTaskInputLimits getInputLimits() {
        return this.inputLimits;
    }

    /**
     * May be null. equals compares it like any other value, and hashCode maps null to 0.
     */
    public final CloudReferenceImagePolicy getInputPreparation() {
        return this.inputPreparation;
    }

    public final boolean getSupportsAnimatedSource() {
        return this.supportsAnimatedSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudTaskCapability)) {
            return false;
        }
        Set acceptedContentTypes = this.acceptedContentTypes;
        CloudTaskCapability otherCapability = (CloudTaskCapability)other;
        if (!Intrinsics.areEqual(acceptedContentTypes, otherCapability.acceptedContentTypes)) {
            return false;
        } else if (!Intrinsics.areEqual(this.inputLimits, otherCapability.inputLimits)) {
            return false;
        } else if (this.supportsAnimatedSource != otherCapability.supportsAnimatedSource) {
            return false;
        } else {
            return Intrinsics.areEqual(this.inputPreparation, otherCapability.inputPreparation);
        }
    }

    @Override
    public int hashCode() {
        int result = this.acceptedContentTypes.hashCode();
        result = ((result * 31 + this.inputLimits.hashCode()) * 31 + Boolean.hashCode(this.supportsAnimatedSource)) * 31;
        CloudReferenceImagePolicy inputPreparation = this.inputPreparation;
        return result + (inputPreparation == null ? 0 : inputPreparation.hashCode());
    }

    @Override
    public String toString() {
        Set acceptedContentTypes = this.acceptedContentTypes;
        CloudTaskInputLimits inputLimits = this.inputLimits;
        boolean supportsAnimatedSource = this.supportsAnimatedSource;
        CloudReferenceImagePolicy inputPreparation = this.inputPreparation;
        return "CloudTaskCapability(acceptedContentTypes=" + acceptedContentTypes + ", inputLimits=" + inputLimits + ", supportsAnimatedSource=" + supportsAnimatedSource + ", inputPreparation=" + inputPreparation + ")";
    }
}
