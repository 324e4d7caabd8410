package app.media;

/**
 * Where the previous library page ended, for keyset paging under TIMESTAMP DESC, ASSET_ID ASC:
 * the next page starts after this asset.
 */
public final class PageAnchor {
    public final long timestamp;
    public final String assetId;

    public PageAnchor(long timestamp, String assetId) {
        this.timestamp = timestamp;
        this.assetId = assetId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageAnchor anchor && anchor.timestamp == timestamp && anchor.assetId.equals(assetId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp) * 31 + assetId.hashCode();
    }

    @Override
    public String toString() {
        return "PageAnchor(timestamp=" + timestamp + ", assetId=" + assetId + ")";
    }
}
