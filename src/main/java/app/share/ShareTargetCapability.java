/*
 * Describes what a share target accepts: whether it is available and why not, the accepted MIME
 * types, optional item-count and byte limits, and a presentation. The constructor validates the
 * limits, and every creation path, whether factory, copy or static alias, goes through it. The
 * factory builds the two usual shapes: available with a wildcard type set by default, or
 * unavailable with an empty set and no limits.
 */
package app.share;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ShareTargetCapability {
    public static final Factory Companion = new Factory(null);
    public final Set acceptedMimeTypes;
    public final boolean available;
    /**
     * Null or any value from zero up; a negative value is rejected in the constructor.
     * maxItemCount follows the same rule.
     */
    public final Long maxBytes;
    public final Integer maxItemCount;
    public final AttachmentSource presentation;
    /**
     * The factory sets it only on the unavailable path; create leaves it null.
     */
    public final String unavailableReason;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static ShareTargetCapability create$default(Factory factory, Set set, Integer num, Long l, int i, Object obj) {
            if ((i & 1) != 0) {
                set = SetsKt.setOf("*/*");
            }
            if ((i & 2) != 0) {
                num = null;
            }
            if ((i & 4) != 0) {
                l = null;
            }
            return factory.create(set, num, l);
        }

        public final ShareTargetCapability create(Set acceptedMimeTypes, Integer i, Long l) {
            Intrinsics.checkNotNullParameter(acceptedMimeTypes, "acceptedMimeTypes");
            // Mask 34 sets bits 1 and 5, so the reason stays null and the null presentation
            // becomes AttachmentSource.Default; available is true.
            return new ShareTargetCapability(true, null, acceptedMimeTypes, i, l, null, 34, null);
        }

        public Factory() {
        }

        public final ShareTargetCapability unavailable(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            // Mask 56 sets bits 3, 4 and 5, giving no item or byte limit and the Default
            // presentation, alongside the given reason and an empty type set.
            return new ShareTargetCapability(false, reason, SetsKt.emptySet(), null, null, null, 56, null);
        }
    }

    /**
     * Example: maxItemCount -1 or maxBytes -1 throws IllegalArgumentException, while 0 passes for
     * both. available and unavailableReason are not checked against each other.
     */
    public ShareTargetCapability(boolean z, String unavailableReason, Set acceptedMimeTypes, Integer num, Long l, AttachmentSource presentation) {
        Intrinsics.checkNotNullParameter(acceptedMimeTypes, "acceptedMimeTypes");
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        this.available = z;
        this.unavailableReason = unavailableReason;
        this.acceptedMimeTypes = acceptedMimeTypes;
        this.maxItemCount = num;
        this.maxBytes = l;
        this.presentation = presentation;
        if (num != null && num.intValue() < 0) {
            throw new IllegalArgumentException("maxItemCount must not be negative".toString());
        }
        if (l != null && l.longValue() < 0) {
            throw new IllegalArgumentException("maxBytes must not be negative".toString());
        }
    }

    // Bits of the mask select which values are taken from the original instance
    public static ShareTargetCapability copy$default(ShareTargetCapability capability, boolean z, String str, Set set, Integer num, Long l, AttachmentSource attachmentSource, int i, Object obj) {
        // Example: mask 62 keeps every field but available, so passing false gives an unavailable
        // copy that retains the original reason, types and limits.
        if ((i & 1) != 0) {
            z = capability.available;
        }
        if ((i & 2) != 0) {
            str = capability.unavailableReason;
        }
        if ((i & 4) != 0) {
            set = capability.acceptedMimeTypes;
        }
        if ((i & 8) != 0) {
            num = capability.maxItemCount;
        }
        if ((i & 16) != 0) {
            l = capability.maxBytes;
        }
        if ((i & 32) != 0) {
            attachmentSource = capability.presentation;
        }
        return capability.copy(z, str, set, num, l, attachmentSource);
    }

    /**
     * Builds through the constructor, so a negative limit passed to copy throws just as it would
     * on creation.
     */
    public final ShareTargetCapability copy(boolean z, String unavailableReason, Set acceptedMimeTypes, Integer num, Long l, AttachmentSource presentation) {
        Intrinsics.checkNotNullParameter(acceptedMimeTypes, "acceptedMimeTypes");
        Intrinsics.checkNotNullParameter(presentation, "presentation");
        return new ShareTargetCapability(z, unavailableReason, acceptedMimeTypes, num, l, presentation);
    }

    public final Set getAcceptedMimeTypes() {
        return this.acceptedMimeTypes;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final Long getMaxBytes() {
        return this.maxBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTargetCapability)) {
            return false;
        }
        ShareTargetCapability shareTargetCapability = (ShareTargetCapability) other;
        // Compares all six fields; presentation is compared by reference with ==.
        return this.available == shareTargetCapability.available && Intrinsics.areEqual(this.unavailableReason, shareTargetCapability.unavailableReason) && Intrinsics.areEqual(this.acceptedMimeTypes, shareTargetCapability.acceptedMimeTypes) && Intrinsics.areEqual(this.maxItemCount, shareTargetCapability.maxItemCount) && Intrinsics.areEqual(this.maxBytes, shareTargetCapability.maxBytes) && this.presentation == shareTargetCapability.presentation;
    }

    public final Integer getMaxItemCount() {
        return this.maxItemCount;
    }

    public final AttachmentSource getPresentation() {
        return this.presentation;
    }

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination in field order; a null reason, item limit or byte limit each
        // adds 0.
        int hash = Boolean.hashCode(this.available) * 31;
        String str = this.unavailableReason;
        int hash2 = (((hash + (str == null ? 0 : str.hashCode())) * 31) + this.acceptedMimeTypes.hashCode()) * 31;
        Integer num = this.maxItemCount;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.maxBytes;
        return ((hash3 + (l != null ? l.hashCode() : 0)) * 31) + this.presentation.hashCode();
    }

    @Override
    public String toString() {
        return "ShareTargetCapability(available=" + this.available + ", unavailableReason=" + this.unavailableReason + ", acceptedMimeTypes=" + this.acceptedMimeTypes + ", maxItemCount=" + this.maxItemCount + ", maxBytes=" + this.maxBytes + ", presentation=" + this.presentation + ")";
    }

    public ShareTargetCapability(boolean z, String str, Set set, Integer num, Long l, AttachmentSource attachmentSource, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? SetsKt.setOf("*/*") : set, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : l, (i & 32) != 0 ? AttachmentSource.Default : attachmentSource);
    }

    // The spellings the Kotlin providers use: supported() with an optional item limit, withError(key) or rejected(key) for an unavailable
    // target, isSupported (and the getter isAvailable) and errorKey for available and unavailableReason, supportedMimeTypes and maxTotalBytes for
    // acceptedMimeTypes and maxBytes.
    public static ShareTargetCapability supported() {
        return Companion.create(SetsKt.setOf("*/*"), null, null);
    }

    public static ShareTargetCapability supported(int maxItems) {
        // maxItems is boxed; a negative value reaches the constructor and throws.
        return Companion.create(SetsKt.setOf("*/*"), maxItems, null);
    }

    public static ShareTargetCapability withError(String errorKey) {
        return Companion.unavailable(errorKey);
    }

    public static ShareTargetCapability rejected(String errorKey) {
        return Companion.unavailable(errorKey);
    }

    public final boolean isSupported() {
        return this.available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getErrorKey() {
        return this.unavailableReason;
    }

    public final Set getSupportedMimeTypes() {
        return this.acceptedMimeTypes;
    }

    public final Long getMaxTotalBytes() {
        return this.maxBytes;
    }
}
