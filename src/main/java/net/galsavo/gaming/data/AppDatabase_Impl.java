/*
 * Room database implementation backing a single Person table keyed by uid. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 1. It
 * then passes that helper as the callback to the configured SQLite helper factory. On open, the
 * delegate stores the database and starts the invalidation tracker that createInvalidationTracker
 * set up for Person. clearAllTables works through the open helper, and personDao lazily builds one
 * PersonDaoImpl per database instance.
 */
package net.galsavo.gaming.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.PersonDao;
import app.data.dao.PersonDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in personDao sees a DAO that another thread has fully
     * constructed.
     */
    public volatile PersonDao _personDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version number 1 and the two hash strings passed after the delegate are what
        // RoomOpenHelper compares against the file to choose between creating, migrating or
        // validating it.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`uid` TEXT NOT NULL, `uname` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // The master table records the schema identity hash, which RoomOpenHelper checks
                // on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12296385ff444bf92f3c2a992f8b5738')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Person`");
                // Callbacks are optional; each registered one is told about the destructive
                // migration after Person has been dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialised before any user
                // onOpen callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(2);
                // The Column arguments are name, type, not-null and primary-key position: uid is
                // position 1 of the key, and 0 marks uname as outside it.
                _columnsPerson.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPerson.put("uname", new TableInfo.Column("uname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPerson = new TableInfo("Person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
                TableInfo _existingPerson = TableInfo.read(_db, "Person");
                // Any difference from the table read from disk, such as a missing column or a
                // changed type, fails validation, and the message carries both descriptions.
                if (!_infoPerson.equals(_existingPerson)) {
                    return new RoomOpenHelper.ValidationResult(false, "Person(net.galsavo.gaming.data.entities.Person).\n"
                            + " Expected:\n" + _infoPerson + "\n"
                            + " Found:\n" + _existingPerson);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "12296385ff444bf92f3c2a992f8b5738", "f4ed28c9de6108fc62e3199f26120a31");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only Person is observed, and no FTS shadow tables or views map onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Person");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is never reached, so endTransaction
            // in finally rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Person`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and then VACUUM reclaims the
            // freed pages. VACUUM is skipped while an outer transaction is still open, because
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if(!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PersonDao personDao() {
        // Double-checked locking: the fast path skips synchronising once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (_personDao != null) {
            return _personDao;
        } else {
            synchronized (this) {
                if (_personDao == null) {
                    _personDao = new PersonDaoImpl(this);
                }
                return _personDao;
            }
        }
    }
}
