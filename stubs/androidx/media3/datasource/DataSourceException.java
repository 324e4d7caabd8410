// Stand-in for androidx.media3.datasource.DataSourceException (Google Maven only).
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
