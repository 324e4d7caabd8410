/*
 * Describes one input to snapshot: its id, candidate locator strings, a file extension, an
 * optional declared size and an optional resource locator. The constructor checks each of them
 * before returning. A request therefore carries a non-blank id, at least one usable source, an
 * extension of one to eight letters or digits, and a declared size that is null or non-negative.
 * The mask constructor defaults the extension to bin and the size and resource locator to null.
 */
package app.media2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

public final class MediaEditInputSnapshotRequest {
    public final Long declaredSizeBytes;
    public final String fileExtension;
    public final String inputId;
    /**
     * Blank entries are kept as given; they are skipped only in the constructor's check.
     */
    public final List<String> locators;
    public final MediaEditInputResourceLocator resourceLocator;

    public MediaEditInputSnapshotRequest(String inputId, List<String> locators, String fileExtension, Long declaredSizeBytes, MediaEditInputResourceLocator resourceLocator) {
        this.inputId = inputId;
        this.locators = locators;
        this.fileExtension = fileExtension;
        this.declaredSizeBytes = declaredSizeBytes;
        this.resourceLocator = resourceLocator;
        if (StringsKt.isBlank(inputId)) {
            throw new IllegalArgumentException("Media input id must not be blank".toString());
        }
        // A request needs at least one non-blank locator unless a resource locator is given.
        boolean hasLocator = false;
        // Stops at the first non-blank entry. Example: for the list "", " ", "a", the third
        // element sets hasLocator; an empty list leaves it false.
        for (String locator : locators) {
            if (!StringsKt.isBlank(locator)) {
                hasLocator = true;
                break;
            }
        }
        if (!hasLocator && this.resourceLocator == null) {
            throw new IllegalArgumentException("Media input must have at least one locator".toString());
        }
        // Regex.matches requires the whole string to match, so only 1 to 8 ASCII letters or digits
        // pass. jpg and HEIC pass, while an empty string, .jpg, tar.gz and a nine-character value
        // throw. Slashes and dots can never appear in the extension.
        if (!new Regex("[a-zA-Z0-9]{1,8}").matches(this.fileExtension)) {
            throw new IllegalArgumentException("Media input extension must be one safe path segment".toString());
        }
        Long declaredSize = this.declaredSizeBytes;
        // Null means no declared size and passes; zero passes as well.
        if (declaredSize != null && declaredSize.longValue() < 0) {
            throw new IllegalArgumentException("Declared media input size must not be negative".toString());
        }
    }

    public final Long getDeclaredSizeBytes() {
        return this.declaredSizeBytes;
    }

    public final String getFileExtension() {
        return this.fileExtension;
    }

    public final String getInputId() {
        return this.inputId;
    }

    public final List<String> getLocators() {
        return this.locators;
    }

    public final MediaEditInputResourceLocator getResourceLocator() {
        return this.resourceLocator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEditInputSnapshotRequest)) {
            return false;
        }
        MediaEditInputSnapshotRequest mediaEditInputSnapshotRequest = (MediaEditInputSnapshotRequest) obj;
        // locators are compared with List equality, so the same strings in a different order make
        // two requests unequal.
        if (!Intrinsics.areEqual(this.inputId, mediaEditInputSnapshotRequest.inputId) || !Intrinsics.areEqual(this.locators, mediaEditInputSnapshotRequest.locators) || !Intrinsics.areEqual(this.fileExtension, mediaEditInputSnapshotRequest.fileExtension) || !Intrinsics.areEqual(this.declaredSizeBytes, mediaEditInputSnapshotRequest.declaredSizeBytes) || !Intrinsics.areEqual(this.resourceLocator, mediaEditInputSnapshotRequest.resourceLocator)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // inputId, locators and fileExtension are dereferenced and must be non-null;
        // declaredSizeBytes and resourceLocator hash as 0 when null.
        int result = ((((this.inputId.hashCode() * 31) + this.locators.hashCode()) * 31) + this.fileExtension.hashCode()) * 31;
        Long declaredSize = this.declaredSizeBytes;
        int withSize = (result + (declaredSize == null ? 0 : declaredSize.hashCode())) * 31;
        MediaEditInputResourceLocator resourceLocator = this.resourceLocator;
        return withSize + (resourceLocator != null ? resourceLocator.hashCode() : 0);
    }

    @Override
    public String toString() {
        String inputId = this.inputId;
        List<String> locators = this.locators;
        String fileExtension = this.fileExtension;
        Long declaredSize = this.declaredSizeBytes;
        MediaEditInputResourceLocator resourceLocator = this.resourceLocator;
        return "MediaEditInputSnapshotRequest(inputId=" + inputId + ", locators=" + locators + ", fileExtension=" + fileExtension + ", declaredSizeBytes=" + declaredSize + ", resourceLocator=" + resourceLocator + ")";
    }

    public MediaEditInputSnapshotRequest(String inputId, List locators, String fileExtension, Long declaredSizeBytes, MediaEditInputResourceLocator resourceLocator, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 set the extension to bin and null the declared size and resource
        // locator. Bits 1 and 2 are ignored because inputId and locators have no default. The
        // delegated constructor still validates, so with mask 16 the locators must include a
        // non-blank entry.
        this(inputId, locators, (mask & 4) != 0 ? "bin" : fileExtension, (mask & 8) != 0 ? null : declaredSizeBytes, (mask & 16) != 0 ? null : resourceLocator);
    }
}
