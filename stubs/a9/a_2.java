// Stand-in for org.greenrobot.greendao.AbstractDao under the old app's shrunk name a9.a_2, whose DAOs bind values
// through the DatabaseStatement stand-in org.greenrobot.greendao.database.c_2 in a shrunk member e; the real
// bindValues(DatabaseStatement, T) hands on to it.
package a9;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.c_2;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class a_2<T, K> extends dao.AbstractDao<T, K> {

    public a_2(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract void e(c_2 stmt, T entity);

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        e(new c_2(stmt), entity);
    }
}
