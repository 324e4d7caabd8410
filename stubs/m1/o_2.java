// Stand-in for androidx.media3.datasource.FileDataSource (Google Maven only) under its shrunk name m1.o_2: only its
// exception (FileDataSourceException, shrunk a_2) is named by the code.
package m1;

public final class o_2 {
    private o_2() {}

    public static final class a_2 extends q_2 {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
