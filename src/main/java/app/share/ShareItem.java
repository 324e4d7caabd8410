/*
 * Holds one shareable item as an immutable value: a required source URI, display name and MIME
 * type, plus optional size, preview and library URIs, and flags for temporary sources, animation
 * and live photos. Equality, hashing and copying cover all ten fields, so two items with the same
 * data are interchangeable as map keys or set members. The validator and helpers read it:
 * sourceUri must be non-blank for targets other than CopyText, sizeBytes feeds the total-size
 * limit, and the animated and live-photo fields decide media kind and target support.
 */
package app.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ShareItem {
    /**
     * Tri-state: TRUE or FALSE decide animation outright, while null lets mediaKindOf fall back to
     * treating image/gif as animated.
     */
    public final Boolean animatedImage;
    public final String displayName;
    public final boolean livePhoto;
    /**
     * Null on a live photo makes validation fail with share.mime_type_unsupported, and Original
     * passes validation only for the SystemMore target.
     */
    public final AttachmentKind livePhotoRepresentation;
    /**
     * Stored raw; case, spaces and parameters are stripped only when read through
     * normalizeMimeType, while equality and the validator's MIME check use this raw form.
     */
    public final String mimeType;
    public final String previewUri;
    /**
     * Null means unknown; the validator counts null and negative values as 0 toward the
     * total-bytes limit.
     */
    public final Long sizeBytes;
    public final boolean sourceTemporary;
    /**
     * Must be non-blank for every target except CopyText, or validation fails with
     * share.source_uri_missing.
     */
    public final String sourceUri;
    public final String systemLibraryUri;

    /**
     * Only the three string fields are checked for null; the other object fields accept null.
     */
    public ShareItem(String sourceUri, String displayName, String mimeType, Long sizeBytes, String previewUri, String systemLibraryUri, boolean sourceTemporary, Boolean animatedImage, boolean livePhoto, AttachmentKind livePhotoRepresentation) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.previewUri = previewUri;
        this.systemLibraryUri = systemLibraryUri;
        this.sourceTemporary = sourceTemporary;
        this.animatedImage = animatedImage;
        this.livePhoto = livePhoto;
        this.livePhotoRepresentation = livePhotoRepresentation;
    }

    /**
     * Default-argument form: each set mask bit swaps one argument for its default, from bit 2 for
     * displayName up to bit 512 for livePhotoRepresentation, and sourceUri has no default. E.g.
     * mask 6 (2 and 4) yields an empty display name and an empty MIME type, with the other
     * arguments kept.
     */
    public /* synthetic */ ShareItem(String sourceUri, String displayName, String mimeType, Long sizeBytes, String previewUri, String systemLibraryUri, boolean sourceTemporary, Boolean animatedImage, boolean livePhoto, AttachmentKind livePhotoRepresentation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(sourceUri, (mask & 2) != 0 ? "" : displayName, (mask & 4) == 0 ? mimeType : "", (mask & 8) != 0 ? null : sizeBytes, (mask & 16) != 0 ? null : previewUri, (mask & 32) != 0 ? null : systemLibraryUri, (mask & 64) != 0 ? false : sourceTemporary, (mask & 128) != 0 ? null : animatedImage, (mask & 256) != 0 ? false : livePhoto, (mask & 512) != 0 ? null : livePhotoRepresentation);
    }

    /**
     * Each set bit keeps this item's own value at that position instead of the passed one; e.g.
     * mask 1022, every bit but 1, copies the item with only sourceUri replaced.
     */
    public static /* synthetic */ ShareItem copy$default(ShareItem shareItem, String sourceUri, String displayName, String mimeType, Long sizeBytes, String previewUri, String systemLibraryUri, boolean sourceTemporary, Boolean animatedImage, boolean livePhoto, AttachmentKind livePhotoRepresentation, int mask, Object obj) {
        return shareItem.copy((mask & 1) != 0 ? shareItem.sourceUri : sourceUri, (mask & 2) != 0 ? shareItem.displayName : displayName, (mask & 4) != 0 ? shareItem.mimeType : mimeType, (mask & 8) != 0 ? shareItem.sizeBytes : sizeBytes, (mask & 16) != 0 ? shareItem.previewUri : previewUri, (mask & 32) != 0 ? shareItem.systemLibraryUri : systemLibraryUri, (mask & 64) != 0 ? shareItem.sourceTemporary : sourceTemporary, (mask & 128) != 0 ? shareItem.animatedImage : animatedImage, (mask & 256) != 0 ? shareItem.livePhoto : livePhoto, (mask & 512) != 0 ? shareItem.livePhotoRepresentation : livePhotoRepresentation);
    }

    /**
     * Builds a new instance and leaves this one unchanged, with the same null checks as the
     * constructor.
     */
    public final ShareItem copy(String sourceUri, String displayName, String mimeType, Long sizeBytes, String previewUri, String systemLibraryUri, boolean sourceTemporary, Boolean animatedImage, boolean livePhoto, AttachmentKind livePhotoRepresentation) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return new ShareItem(sourceUri, displayName, mimeType, sizeBytes, previewUri, systemLibraryUri, sourceTemporary, animatedImage, livePhoto, livePhotoRepresentation);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final AttachmentKind getLivePhotoRepresentation() {
        return this.livePhotoRepresentation;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Compares all ten fields: the booleans and livePhotoRepresentation with == and the rest with
     * null-tolerant equals, so two null sizes count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareItem)) {
            return false;
        }
        ShareItem shareItem = (ShareItem) obj;
        if (!Intrinsics.areEqual(this.sourceUri, shareItem.sourceUri) || !Intrinsics.areEqual(this.displayName, shareItem.displayName) || !Intrinsics.areEqual(this.mimeType, shareItem.mimeType) || !Intrinsics.areEqual(this.sizeBytes, shareItem.sizeBytes) || !Intrinsics.areEqual(this.previewUri, shareItem.previewUri) || !Intrinsics.areEqual(this.systemLibraryUri, shareItem.systemLibraryUri) || this.sourceTemporary != shareItem.sourceTemporary || !Intrinsics.areEqual(this.animatedImage, shareItem.animatedImage) || this.livePhoto != shareItem.livePhoto || this.livePhotoRepresentation != shareItem.livePhotoRepresentation) {
            return false;
        }
        return true;
    }

    public final String getPreviewUri() {
        return this.previewUri;
    }

    public final Long getSizeBytes() {
        return this.sizeBytes;
    }

    public final boolean isSourceTemporary() {
        return this.sourceTemporary;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts each null as 0, matching
     * equals so that equal items hash alike; e.g. a null size adds 0 where 5L would add
     * Long.hashCode(5) = 5 before the next multiply.
     */
    public int hashCode() {
        int base = ((((this.sourceUri.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.mimeType.hashCode()) * 31;
        Long sizeBytes = this.sizeBytes;
        // Stays 0 when livePhotoRepresentation is null, the last term added.
        int representationHash = 0;
        int withSize = (base + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        String previewUri = this.previewUri;
        int withPreview = (withSize + (previewUri == null ? 0 : previewUri.hashCode())) * 31;
        String systemLibraryUri = this.systemLibraryUri;
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        int withLibrary = (((withPreview + (systemLibraryUri == null ? 0 : systemLibraryUri.hashCode())) * 31) + Boolean.hashCode(this.sourceTemporary)) * 31;
        Boolean animatedImage = this.animatedImage;
        int withAnimated = (((withLibrary + (animatedImage == null ? 0 : animatedImage.hashCode())) * 31) + Boolean.hashCode(this.livePhoto)) * 31;
        AttachmentKind attachmentKind = this.livePhotoRepresentation;
        if (attachmentKind != null) {
            representationHash = attachmentKind.hashCode();
        }
        return withAnimated + representationHash;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getSystemLibraryUri() {
        return this.systemLibraryUri;
    }

    public final Boolean getAnimatedImage() {
        return this.animatedImage;
    }

    public final boolean isLivePhoto() {
        return this.livePhoto;
    }

    /**
     * Lists every field; values are printed raw, so URIs and names appear exactly as stored.
     */
    public String toString() {
        String sourceUri = this.sourceUri;
        String displayName = this.displayName;
        String mimeType = this.mimeType;
        Long sizeBytes = this.sizeBytes;
        String previewUri = this.previewUri;
        String systemLibraryUri = this.systemLibraryUri;
        boolean sourceTemporary = this.sourceTemporary;
        Boolean animatedImage = this.animatedImage;
        boolean livePhoto = this.livePhoto;
        AttachmentKind attachmentKind = this.livePhotoRepresentation;
        return "ShareItem(sourceUri=" + sourceUri + ", displayName=" + displayName + ", mimeType=" + mimeType + ", sizeBytes=" + sizeBytes + ", previewUri=" + previewUri + ", systemLibraryUri=" + systemLibraryUri + ", sourceIsTemporary=" + sourceTemporary + ", isAnimatedImage=" + animatedImage + ", isLivePhoto=" + livePhoto + ", livePhotoRepresentation=" + attachmentKind + ")";
    }
}
