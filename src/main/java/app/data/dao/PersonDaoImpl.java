/*
 * Implements PersonDao on a RoomDatabase. Inserts go through a prepared statement adapter inside a
 * transaction and return the new row id. getAll returns a Flowable that re-runs the SELECT each
 * time Room reports a change to the person table, turning every cursor row into a Person. The
 * query object is acquired once per getAll call, shared by every re-run, and released when the
 * callable is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.galsavo.gaming.data.entities.Person;

import io.reactivex.Flowable;

public final class PersonDaoImpl implements PersonDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Person> insertionAdapter;

  public PersonDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Person>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw from this statement; insert then skips
        // setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `Person` (`uid`,`uname`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Placeholders are 1-based and follow the column list in createQuery; a null field is
        // bound as SQL NULL instead of being passed to bindString.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getUname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUname());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Person>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Person` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM person";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Person person) {
    // Throws if the calling thread is inside a suspending Room transaction, before any transaction
    // is opened.
    database.assertNotSuspendingTransaction();
    long _result;
    database.beginTransaction();
    try {
      // Yields the SQLite row id of the inserted row.
      _result = insertionAdapter.insertAndReturnId(person);
      database.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws; without the success flag the transaction rolls back and
      // the exception reaches the caller.
      database.endTransaction();
    }
    return _result;
  }

  @Override
  public Flowable<List<Person>> getAll() {
    final String _sql = "SELECT * FROM person";
    // There are no bind arguments. The same query object serves every emission until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the person table makes each change Room records on it re-run the callable and emit a
    // fresh list.
    return RxRoom.createFlowable(database, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up once per run and throw if either column is absent from the
          // result.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(_cursor, "uname");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpUname;
            _tmpUname = _cursor.getString(_cursorIndexOfUname);
            _item = new Person(_tmpUid,_tmpUname);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on both the normal and the exception path, so no cursor stays open between
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
