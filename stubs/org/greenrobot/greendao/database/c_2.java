// Stand-in for greenDAO's DatabaseStatement under the shrunk name database.c_2 (e = clearBindings,
// d = bindLong, c = bindString); hands on to a real DatabaseStatement.
package org.greenrobot.greendao.database;

public final class c_2 {
    private final DatabaseStatement stmt;

    public c_2(DatabaseStatement stmt) {
        this.stmt = stmt;
    }

    public void e() {
        stmt.clearBindings();
    }

    public void d(int index, long value) {
        stmt.bindLong(index, value);
    }

    public void c(int index, String value) {
        stmt.bindString(index, value);
    }
}
