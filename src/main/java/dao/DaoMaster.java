/*
 * Sets up a greenDAO schema of five entity tables at version 1 and opens sessions on a database.
 * The constructor registers the five DAO classes, and every session is built from the config map
 * that registration fills. The open helpers create the tables when the file is first made.
 * DevOpenHelper drops and re-creates them when the file's stored version is older than
 * SCHEMA_VERSION.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drarinex.taltavio.db.AudioDataDao;
import com.drarinex.taltavio.db.ImageDataDao;
import com.drarinex.taltavio.db.OutboxTaskInfoDao;
import com.drarinex.taltavio.db.RecInfoDao;
import com.drarinex.taltavio.db.VideoDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.a_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema: creates and drops the five tables and opens DaoSessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this in the file, and raising it sends an existing file through
     * onUpgrade; with DevOpenHelper, a file at version 1 opened at version 2 loses every row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists goes unchanged to all five calls, in the same order as the classes are
        // registered in the constructor.
        AudioDataDao.E(new a_2(db), ifNotExists);
        ImageDataDao.E(new a_2(db), ifNotExists);
        VideoDataDao.createTable(db, ifNotExists);
        OutboxTaskInfoDao.E(new a_2(db), ifNotExists);
        RecInfoDao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AudioDataDao.F(new a_2(db), ifExists);
        ImageDataDao.F(new a_2(db), ifExists);
        VideoDataDao.dropTable(db, ifExists);
        OutboxTaskInfoDao.F(new a_2(db), ifExists);
        RecInfoDao.dropTable(db, ifExists);
    }

    /** A new session on a database that is created, or dropped and created again on upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // A new helper is made on each call, and getWritableDb runs onCreate for a new file or
        // onUpgrade for an older one before the session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass fills daoConfigMap, which both newSession methods hand to DaoSession; a
        // class left out here would have no config there to copy.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AudioDataDao.class);
        registerDaoClass(ImageDataDao.class);
        registerDaoClass(VideoDataDao.class);
        registerDaoClass(OutboxTaskInfoDao.class);
        registerDaoClass(RecInfoDao.class);
    }

    public DaoSession newSession() {
        // The Session scope means that within one session, loading the same row twice returns the
        // same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database is created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is handed to the platform helper, which compares it with the file's
            // stored version to choose onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade, and so loses their rows. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // onCreate creates the tables without the if-not-exists guard, so it only succeeds
            // because every table was dropped just before; the result is five empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
