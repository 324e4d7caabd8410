// Stand-in for androidx.media3.datasource.ContentDataSource (Google Maven only) under its shrunk name m1.d_2: only its
// exception (ContentDataSourceException, shrunk a_2) is named by the code.
package m1;

public final class d_2 {
    private d_2() {}

    public static final class a_2 extends q_2 {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
