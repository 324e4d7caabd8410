package app.sticker;

/**
 * Holds three optional platform callbacks. Any of them may be null, so a caller must check a
 * callback before invoking it.
 */
public final class OnlineStickerPlatformActions {
    public final U4.q_2 fetchToCache;
    public final U4.q_2 persistGif;
    public final U4.p_2 deleteLocalFile;

    public OnlineStickerPlatformActions(U4.q_2 fetchToCache, U4.q_2 persistGif, U4.p_2 deleteLocalFile) {
        this.fetchToCache = fetchToCache;
        this.persistGif = persistGif;
        this.deleteLocalFile = deleteLocalFile;
    }

    /**
     * Mask bits 1, 2 and 4 null out fetchToCache, persistGif and deleteLocalFile in that order.
     * Mask 7 leaves all three null, which is the runtime's default.
     */
    public /* synthetic */ OnlineStickerPlatformActions(U4.q_2 fetchToCache, U4.q_2 persistGif, U4.p_2 deleteLocalFile, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : fetchToCache, (i & 2) != 0 ? null : persistGif, (i & 4) != 0 ? null : deleteLocalFile);
    }

    public final U4.q_2 getFetchToCache() {
        return this.fetchToCache;
    }

    public final U4.q_2 getPersistGif() {
        return this.persistGif;
    }

    public final U4.p_2 getDeleteLocalFile() {
        return this.deleteLocalFile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerPlatformActions)) {
            return false;
        }
        OnlineStickerPlatformActions other = (OnlineStickerPlatformActions) o;
        if (!V4.Intrinsics.areEqual(this.fetchToCache, other.fetchToCache)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.persistGif, other.persistGif)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.deleteLocalFile, other.deleteLocalFile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        U4.q_2 fetchToCache = this.fetchToCache;
        // A null callback hashes as 0, so an instance with no actions hashes to (0*31 + 0)*31 + 0
        // = 0.
        int result = (fetchToCache == null ? 0 : fetchToCache.hashCode()) * 31;
        U4.q_2 persistGif = this.persistGif;
        int result2 = (result + (persistGif == null ? 0 : persistGif.hashCode())) * 31;
        U4.p_2 deleteLocalFile = this.deleteLocalFile;
        return result2 + (deleteLocalFile != null ? deleteLocalFile.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TaltaVioOnlineStickerPlatformActions(fetchToCache=" + this.fetchToCache + ", persistGif=" + this.persistGif + ", deleteLocalFile="
                + this.deleteLocalFile + ")";
    }
}
