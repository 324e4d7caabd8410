// Stand-in for androidx.media3.datasource.AssetDataSource (Google Maven only): only its exception
// (AssetDataSourceException) is named by the code.
package androidx.media3.datasource;

public final class AssetDataSource {
    private AssetDataSource() {}

    public static final class AssetDataSourceException extends DataSourceException {
        public AssetDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
