// Stand-in for androidx.media3.datasource.RawResourceDataSource (Google Maven only) under its shrunk name m1.v_2: only its
// exception (RawResourceDataSourceException, shrunk a_2) is named by the code.
package m1;

public final class v_2 {
    private v_2() {}

    public static final class a_2 extends q_2 {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
