/*
 * Holds one picked file as an immutable value: an id, a uri and a sourceUri, a display name, a
 * MIME type, an optional size and modification time, and an AccessMode. The main constructor
 * rejects null for every field except fileSize and modifiedAtMillis. The mask constructor fills
 * chosen trailing fields with defaults and then delegates to the main one. equals, hashCode and
 * toString all cover the same eight fields, so two assets built from equal values compare equal
 * and hash alike.
 */
package app.mediapicker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class FilePickerAsset {
    public final AccessMode accessMode;
    public final String displayName;
    public final Long fileSize;
    public final String id;
    public final String mimeType;
    /**
     * Nullable like fileSize: null means the value was not supplied, and equals and hashCode treat
     * two nulls as equal.
     */
    public final Long modifiedAtMillis;
    public final String sourceUri;
    public final String uri;

    /**
     * Each null check throws, naming the parameter, before any field is assigned, so a failed
     * check never yields a partly filled instance.
     */
    public FilePickerAsset(String id, String uri, String sourceUri, String displayName, String mimeType, Long fileSize, Long modifiedAtMillis, AccessMode accessMode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(accessMode, "accessMode");
        this.id = id;
        this.uri = uri;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.modifiedAtMillis = modifiedAtMillis;
        this.accessMode = accessMode;
    }

    /**
     * Bits 16, 32, 64 and 128 of mask replace mimeType with an empty string, fileSize and
     * modifiedAtMillis with null, and accessMode with AccessMode.SandboxCopy. No bit touches the
     * first four arguments. For example, mask 160 (128 + 32) keeps the given mimeType and
     * modifiedAtMillis but drops fileSize and forces SandboxCopy.
     */
    public FilePickerAsset(String id, String uri, String sourceUri, String displayName, String mimeType, Long fileSize, Long modifiedAtMillis, AccessMode accessMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, uri, sourceUri, displayName, (mask & 16) != 0 ? "" : mimeType, (mask & 32) != 0 ? null : fileSize, (mask & 64) != 0 ? null : modifiedAtMillis, (mask & 128) != 0 ? AccessMode.SandboxCopy : accessMode);
    }

    public final AccessMode getAccessMode() {
        return this.accessMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePickerAsset)) {
            return false;
        }
        FilePickerAsset filePickerAsset = (FilePickerAsset) obj;
        if (!Intrinsics.areEqual(this.id, filePickerAsset.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, filePickerAsset.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, filePickerAsset.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, filePickerAsset.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, filePickerAsset.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, filePickerAsset.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedAtMillis, filePickerAsset.modifiedAtMillis)) {
            return false;
        }
        // accessMode is compared by reference, while the other seven fields go through areEqual.
        if (this.accessMode != filePickerAsset.accessMode) {
            return false;
        }
        return true;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Long getModifiedAtMillis() {
        return this.modifiedAtMillis;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getUri() {
        return this.uri;
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the order id, uri, sourceUri, displayName,
        // mimeType, fileSize, modifiedAtMillis, accessMode; each step is running * 31 + next hash.
        // A null fileSize or modifiedAtMillis contributes 0, matching equals, which treats two
        // nulls as equal.
        int hashCode = (this.displayName.hashCode() + ((this.sourceUri.hashCode() + ((this.uri.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31;
        int modifiedHash = 0;
        int hashCode2 = (this.mimeType.hashCode() + hashCode) * 31;
        Long fileSize = this.fileSize;
        int hashCode3 = (hashCode2 + (fileSize == null ? 0 : fileSize.hashCode())) * 31;
        Long modifiedAtMillis = this.modifiedAtMillis;
        if (modifiedAtMillis != null) {
            modifiedHash = modifiedAtMillis.hashCode();
        }
        return this.accessMode.hashCode() + ((hashCode3 + modifiedHash) * 31);
    }

    public String toString() {
        String id = this.id;
        String uri = this.uri;
        String sourceUri = this.sourceUri;
        String displayName = this.displayName;
        String mimeType = this.mimeType;
        Long fileSize = this.fileSize;
        Long modifiedAtMillis = this.modifiedAtMillis;
        AccessMode accessMode = this.accessMode;
        // Lists all eight fields in constructor order; an unknown size prints as fileSize=null.
        return "FilePickerAsset(id=" + id + ", uri=" + uri + ", sourceUri=" + sourceUri + ", displayName=" + displayName + ", mimeType=" + mimeType + ", fileSize=" + fileSize + ", modifiedAtMillis=" + modifiedAtMillis + ", accessMode=" + accessMode + ")";
    }
}
