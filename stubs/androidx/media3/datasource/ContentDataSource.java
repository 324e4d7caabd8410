// Stand-in for androidx.media3.datasource.ContentDataSource (Google Maven only): only its exception
// (ContentDataSourceException) is named by the code.
package androidx.media3.datasource;

public final class ContentDataSource {
    private ContentDataSource() {}

    public static final class ContentDataSourceException extends DataSourceException {
        public ContentDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
