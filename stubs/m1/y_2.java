// Stand-in for androidx.media3.datasource.UdpDataSource (Google Maven only) under its shrunk name m1.y_2: only its
// exception (UdpDataSourceException, shrunk a_2) is named by the code.
package m1;

public final class y_2 {
    private y_2() {}

    public static final class a_2 extends q_2 {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
