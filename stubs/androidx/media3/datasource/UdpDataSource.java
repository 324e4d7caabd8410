// Stand-in for androidx.media3.datasource.UdpDataSource (Google Maven only): only its exception
// (UdpDataSourceException) is named by the code.
package androidx.media3.datasource;

public final class UdpDataSource {
    private UdpDataSource() {}

    public static final class UdpDataSourceException extends DataSourceException {
        public UdpDataSourceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
