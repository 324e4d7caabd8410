// Stand-in for androidx.media3.datasource.DataSourceException (Google Maven only) under its shrunk name m1.q_2.
package m1;

import java.io.IOException;

public class q_2 extends IOException {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
