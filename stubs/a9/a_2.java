// Stand-in for org.greenrobot.greendao.AbstractDao under the old app's shrunk name a9.a_2, whose DAOs implement
// shrunk members (d/e = bindValues, A = updateKeyAfterInsert, k = getKey, w = readEntity, x = readKey);
// the real members hand on to them.
package a9;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.c_2;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class a_2<T, K> extends dao.AbstractDao<T, K> {

    public a_2(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract void d(SQLiteStatement stmt, T entity);

    protected abstract void e(c_2 stmt, T entity);

    protected abstract K A(T entity, long rowId);

    protected abstract K k(T entity);

    protected abstract T w(Cursor cursor, int offset);

    protected abstract K x(Cursor cursor, int offset);

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        d(stmt, entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        e(new c_2(stmt), entity);
    }

    @Override
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        return A(entity, rowId);
    }

    @Override
    protected final K getKey(T entity) {
        return k(entity);
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        return w(cursor, offset);
    }

    @Override
    protected final K readKey(Cursor cursor, int offset) {
        return x(cursor, offset);
    }
}
