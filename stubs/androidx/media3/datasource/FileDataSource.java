// Stand-in for androidx.media3.datasource.FileDataSource (Google Maven only): only its exception
// (FileDataSourceException) is named by the code.
package androidx.media3.datasource;

public final class FileDataSource {
    private FileDataSource() {}

    public static final class FileDataSourceException extends DataSourceException {
        public FileDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
