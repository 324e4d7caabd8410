/*
 * Holds the outcome of an AVC encoder probe: the chosen candidates, plus counters for how many
 * encoders were seen and why others were dropped. Equality covers all nine fields, and toSummary
 * renders the counters as one key=value line for logging.
 */
package app.ffmpeg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AvcEncoderProbeResult {
    /**
     * Must be non-null, since hashCode and toSummary call methods on it.
     */
    public final List<AndroidAvcEncoderCandidate> candidates;
    /**
     * The probe counts every video/avc encoder here, aliases included.
     */
    public final int avcEncoderCount;
    /**
     * Together with softwareEncoderCount, this covers the non-alias AVC encoders the probe
     * classified, whether or not they were probed further.
     */
    public final int hardwareEncoderCount;
    public final int rejectedProfileCount;
    public final int rejectedSizeOrRateCount;
    public final int rejectedColorFormatCount;
    /**
     * Codecs whose probing threw; it is 1 when the codec list itself could not be read.
     */
    public final int probeExceptionCount;
    /**
     * Simple class name of the exception thrown while listing codecs, or null when the listing
     * succeeded.
     */
    public final String enumerationFailureType;
    public final int softwareEncoderCount;

    public AvcEncoderProbeResult(List<AndroidAvcEncoderCandidate> candidates, int avcEncoderCount, int hardwareEncoderCount, int rejectedProfileCount, int rejectedSizeOrRateCount, int rejectedColorFormatCount, int probeExceptionCount, String enumerationFailureType, int softwareEncoderCount) {
        this.candidates = candidates;
        this.avcEncoderCount = avcEncoderCount;
        this.hardwareEncoderCount = hardwareEncoderCount;
        this.rejectedProfileCount = rejectedProfileCount;
        this.rejectedSizeOrRateCount = rejectedSizeOrRateCount;
        this.rejectedColorFormatCount = rejectedColorFormatCount;
        this.probeExceptionCount = probeExceptionCount;
        this.enumerationFailureType = enumerationFailureType;
        this.softwareEncoderCount = softwareEncoderCount;
    }

    /**
     * Bit 0x80 of mask makes enumerationFailureType null and bit 0x100 makes softwareEncoderCount
     * 0; other bits are ignored. The probe passes 128 on success and 256 on enumeration failure.
     */
    public AvcEncoderProbeResult(List candidates, int avcEncoderCount, int hardwareEncoderCount, int rejectedProfileCount, int rejectedSizeOrRateCount, int rejectedColorFormatCount, int probeExceptionCount, String enumerationFailureType, int softwareEncoderCount, int mask, DefaultConstructorMarker marker) {
        this(candidates, avcEncoderCount, hardwareEncoderCount, rejectedProfileCount, rejectedSizeOrRateCount, rejectedColorFormatCount, probeExceptionCount, (mask & 0x80) != 0 ? null : enumerationFailureType, (mask & 0x100) != 0 ? 0 : softwareEncoderCount);
    }

    public final int getAvcEncoderCount() {
        return this.avcEncoderCount;
    }

    public final List<AndroidAvcEncoderCandidate> getCandidates() {
        return this.candidates;
    }

    /**
     * A null failure type prints as none; candidates appear only as a count, whereas toString
     * prints the whole list.
     */
    public final String toSummary() {
        String failure = this.enumerationFailureType;
        return "avcEncoders=" + this.avcEncoderCount + " hardwareEncoders=" + this.hardwareEncoderCount + " softwareEncoders=" + this.softwareEncoderCount + " candidates=" + this.candidates.size() + " rejectedProfile=" + this.rejectedProfileCount + " rejectedSizeOrRate=" + this.rejectedSizeOrRateCount + " rejectedColorFormat=" + this.rejectedColorFormatCount + " probeExceptions=" + this.probeExceptionCount + " enumerationFailure=" + (failure == null ? "none" : failure);
    }

    public final String getEnumerationFailureType() {
        return this.enumerationFailureType;
    }

    public final int getHardwareEncoderCount() {
        return this.hardwareEncoderCount;
    }

    /**
     * Compares all nine fields; the list comparison relies on the candidates' own equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvcEncoderProbeResult)) {
            return false;
        }
        AvcEncoderProbeResult other = (AvcEncoderProbeResult) object;
        if (!Intrinsics.areEqual(this.candidates, other.candidates)) {
            return false;
        }
        if (this.avcEncoderCount != other.avcEncoderCount) {
            return false;
        }
        if (hardwareEncoderCount != other.hardwareEncoderCount) {
            return false;
        }
        if (rejectedProfileCount != other.rejectedProfileCount) {
            return false;
        }
        if (rejectedSizeOrRateCount != other.rejectedSizeOrRateCount) {
            return false;
        }
        if (rejectedColorFormatCount != other.rejectedColorFormatCount) {
            return false;
        }
        if (probeExceptionCount != other.probeExceptionCount) {
            return false;
        }
        if (!Intrinsics.areEqual(enumerationFailureType, other.enumerationFailureType)) {
            return false;
        }
        return softwareEncoderCount == other.softwareEncoderCount;
    }

    public final int getProbeExceptionCount() {
        return this.probeExceptionCount;
    }

    public final int getRejectedColorFormatCount() {
        return this.rejectedColorFormatCount;
    }

    public final int getRejectedProfileCount() {
        return this.rejectedProfileCount;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields with the multiply-by-31 scheme, treating a null failure
        // type as 0, so equal results hash alike.
        int result = candidates.hashCode();
        result = result * 31 + Integer.hashCode(avcEncoderCount);
        result = result * 31 + Integer.hashCode(hardwareEncoderCount);
        result = result * 31 + Integer.hashCode(rejectedProfileCount);
        result = result * 31 + Integer.hashCode(rejectedSizeOrRateCount);
        result = result * 31 + Integer.hashCode(rejectedColorFormatCount);
        result = result * 31 + Integer.hashCode(probeExceptionCount);
        result = result * 31 + (enumerationFailureType == null ? 0 : enumerationFailureType.hashCode());
        return result * 31 + Integer.hashCode(softwareEncoderCount);
    }

    public final int getRejectedSizeOrRateCount() {
        return this.rejectedSizeOrRateCount;
    }

    public final int getSoftwareEncoderCount() {
        return this.softwareEncoderCount;
    }

    @Override
    public String toString() {
        return "AndroidAvcEncoderProbeResult(candidates=" + this.candidates + ", avcEncoderCount=" + this.avcEncoderCount + ", hardwareEncoderCount=" + this.hardwareEncoderCount + ", rejectedProfileCount=" + this.rejectedProfileCount + ", rejectedSizeOrRateCount=" + this.rejectedSizeOrRateCount + ", rejectedColorFormatCount=" + this.rejectedColorFormatCount + ", probeExceptionCount=" + this.probeExceptionCount + ", enumerationFailureType=" + this.enumerationFailureType + ", softwareEncoderCount=" + this.softwareEncoderCount + ")";
    }
}
