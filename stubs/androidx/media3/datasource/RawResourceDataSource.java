// Stand-in for androidx.media3.datasource.RawResourceDataSource (Google Maven only): only its exception
// (RawResourceDataSourceException) is named by the code.
package androidx.media3.datasource;

public final class RawResourceDataSource {
    private RawResourceDataSource() {}

    public static final class RawResourceDataSourceException extends DataSourceException {
        public RawResourceDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
