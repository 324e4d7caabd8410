/*
 * Immutable bundle of a sticker list, a category list and the download policy that applies to
 * them. The constructor rejects null for any of the three, so the accessors, hashCode and toString
 * use them without null checks. Equality compares both lists through their own equals and the
 * policy by value.
 */
package app.sticker;

import com.drarinex.fire.taltavio.online.OnlineSticker;
import com.drarinex.fire.taltavio.online.OnlineStickerCategory;

import java.util.List;

public final class OnlineStickerCatalog {
    public final List<OnlineSticker> stickers;
    public final List<OnlineStickerCategory> categories;
    public final OnlineStickerDownloadPolicy downloadPolicy;

    public OnlineStickerCatalog(List<OnlineSticker> list, List<OnlineStickerCategory> list2, OnlineStickerDownloadPolicy onlineStickerDownloadPolicy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "stickers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onlineStickerDownloadPolicy, "downloadPolicy");
        // The lists are stored as passed, without copying. Later changes made through the caller's
        // references therefore show up in this catalog and change its hashCode.
        this.stickers = list;
        this.categories = list2;
        this.downloadPolicy = onlineStickerDownloadPolicy;
    }

    public final List<OnlineSticker> getStickers() {
        return this.stickers;
    }

    public final List<OnlineStickerCategory> getCategories() {
        return this.categories;
    }

    public final OnlineStickerDownloadPolicy getDownloadPolicy() {
        return this.downloadPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerCatalog)) {
            return false;
        }
        OnlineStickerCatalog other = (OnlineStickerCatalog) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stickers, other.stickers)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.downloadPolicy, other.downloadPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null branches are needed here because the constructor already checked all three
        // fields.
        return (this.stickers.hashCode() * 31 + this.categories.hashCode()) * 31 + this.downloadPolicy.hashCode();
    }

    @Override
    public String toString() {
        return "OnlineStickerCatalog(stickers=" + this.stickers + ", categories=" + this.categories + ", downloadPolicy=" + this.downloadPolicy + ")";
    }
}
