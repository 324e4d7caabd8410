// Stand-in for androidx.media3.datasource.AssetDataSource (Google Maven only) under its shrunk name m1.a_2: only its
// exception (AssetDataSourceException, shrunk a_3) is named by the code.
package m1;

public final class a_2 {
    private a_2() {}

    public static final class a_3 extends q_2 {
        public a_3(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
