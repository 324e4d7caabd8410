// Stand-in for greenDAO's Database under the shrunk name database.a_2 (b = execSQL); hands on to a real Database.
package org.greenrobot.greendao.database;

public final class a_2 {
    private final Database db;

    public a_2(Database db) {
        this.db = db;
    }

    public void b(String sql) {
        db.execSQL(sql);
    }
}
