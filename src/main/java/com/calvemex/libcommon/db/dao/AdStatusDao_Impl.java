/*
 * Implements AdStatusDao on Room for the AdConfigDTO table. The constructor builds two statement
 * adapters that bind an AdConfigDTO's fields into insert and update SQL, and the query methods map
 * cursor rows back into AdConfigDTO objects. Each write runs in its own transaction, which commits
 * only if the adapter call returns without throwing. Each read releases its pooled statement and
 * closes its cursor in a finally block. Bind positions and column names must match the AdConfigDTO
 * table that MessageDB declares.
 */
package com.calvemex.libcommon.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvemex.libbase.base.net.AdConfigDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdStatusDao_Impl implements AdStatusDao {
  // Every adapter and query in this class runs against this one database.
  private final RoomDatabase __db;

  // Uses OR ABORT, so inserting an id that already exists throws instead of replacing the row.
  private final EntityInsertionAdapter<AdConfigDTO> __insertionAdapterOfAdConfigDTO;

  // Rewrites the row whose id equals the entity's id and leaves the table as it is when no row
  // matches.
  private final EntityDeletionOrUpdateAdapter<AdConfigDTO> __updateAdapterOfAdConfigDTO;

  public AdStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdConfigDTO = new EntityInsertionAdapter<AdConfigDTO>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order that bind fills placeholders 1 to 10, with id last.
        return "INSERT OR ABORT INTO `AdConfigDTO` (`adPosition`,`displayFrequency`,`interval`,`upperLimit`,`adStatus`,`lastShowTime`,`todayShowTime`,`probability`,`todayDeter`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigDTO value) {
        // bindString needs a non-null value, so a null field binds SQL NULL instead. For example,
        // a null lastShowTime binds NULL at position 6.
        if (value.getAdPosition() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdPosition());
        }
        // These getters return primitive ints, which widen to long, so these columns are never
        // bound as null.
        stmt.bindLong(2, value.getDisplayFrequency());
        stmt.bindLong(3, value.getInterval());
        stmt.bindLong(4, value.getUpperLimit());
        stmt.bindLong(5, value.getAdStatus());
        if (value.getLastShowTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastShowTime());
        }
        if (value.getTodayShowTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTodayShowTime());
        }
        stmt.bindLong(8, value.getProbability());
        if (value.getTodayDeter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTodayDeter());
        }
        // In the table that MIGRATION_2_3 creates, id is NOT NULL, so an entity with a null id
        // makes the insert abort.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__updateAdapterOfAdConfigDTO = new EntityDeletionOrUpdateAdapter<AdConfigDTO>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, and the WHERE clause matches on that same id, so positions 10 and 11
        // both get the entity's id and the key never changes through this adapter.
        return "UPDATE OR ABORT `AdConfigDTO` SET `adPosition` = ?,`displayFrequency` = ?,`interval` = ?,`upperLimit` = ?,`adStatus` = ?,`lastShowTime` = ?,`todayShowTime` = ?,`probability` = ?,`todayDeter` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigDTO value) {
        if (value.getAdPosition() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdPosition());
        }
        stmt.bindLong(2, value.getDisplayFrequency());
        stmt.bindLong(3, value.getInterval());
        stmt.bindLong(4, value.getUpperLimit());
        stmt.bindLong(5, value.getAdStatus());
        if (value.getLastShowTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastShowTime());
        }
        if (value.getTodayShowTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTodayShowTime());
        }
        stmt.bindLong(8, value.getProbability());
        if (value.getTodayDeter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTodayDeter());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        // Position 11 fills WHERE `id` = ?. A null id matches no row, because a comparison with
        // NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final AdConfigDTO adConfigDTO) {
    // Throws IllegalStateException if a suspending Room transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row. Because id is a TEXT key, the rowid is not the
      // entity's id.
      long _result = __insertionAdapterOfAdConfigDTO.insertAndReturnId(adConfigDTO);
      // endTransaction rolls back unless this line has run, so an exception from the insert
      // discards the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AdConfigDTO> adConfigDTO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one failing item, such as a duplicate id, rolls
      // back every item, and an empty list commits nothing.
      __insertionAdapterOfAdConfigDTO.insert(adConfigDTO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdConfigDTO adConfigDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfAdConfigDTO.handle(adConfigDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdConfigDTO getAdStatus(final String id) {
    // id is the primary key, so at most one row comes back.
    final String _sql = "select * from  AdConfigDTO where id=?";
    // Takes a pooled statement with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor from being copied into memory, and the null argument means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name before reading, so the column order of SELECT * does
      // not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfAdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "adPosition");
      final int _cursorIndexOfDisplayFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFrequency");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpperLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "upperLimit");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      final int _cursorIndexOfTodayShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayShowTime");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfTodayDeter = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDeter");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AdConfigDTO _result;
      // Only the first row is mapped, and an empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpAdPosition;
        if (_cursor.isNull(_cursorIndexOfAdPosition)) {
          _tmpAdPosition = null;
        } else {
          _tmpAdPosition = _cursor.getString(_cursorIndexOfAdPosition);
        }
        final int _tmpDisplayFrequency;
        // getInt returns 0 for SQL NULL; these columns are NOT NULL in the migrated table, so they
        // are read with no null check.
        _tmpDisplayFrequency = _cursor.getInt(_cursorIndexOfDisplayFrequency);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        final int _tmpUpperLimit;
        _tmpUpperLimit = _cursor.getInt(_cursorIndexOfUpperLimit);
        final int _tmpAdStatus;
        _tmpAdStatus = _cursor.getInt(_cursorIndexOfAdStatus);
        final Long _tmpLastShowTime;
        // The isNull checks keep SQL NULL as a Java null for the boxed fields instead of turning
        // it into 0.
        if (_cursor.isNull(_cursorIndexOfLastShowTime)) {
          _tmpLastShowTime = null;
        } else {
          _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        }
        final Integer _tmpTodayShowTime;
        if (_cursor.isNull(_cursorIndexOfTodayShowTime)) {
          _tmpTodayShowTime = null;
        } else {
          _tmpTodayShowTime = _cursor.getInt(_cursorIndexOfTodayShowTime);
        }
        final int _tmpProbability;
        _tmpProbability = _cursor.getInt(_cursorIndexOfProbability);
        final Integer _tmpTodayDeter;
        if (_cursor.isNull(_cursorIndexOfTodayDeter)) {
          _tmpTodayDeter = null;
        } else {
          _tmpTodayDeter = _cursor.getInt(_cursorIndexOfTodayDeter);
        }
        // The constructor takes every column except id, which setId assigns afterwards.
        _result = new AdConfigDTO(_tmpAdPosition,_tmpDisplayFrequency,_tmpInterval,_tmpUpperLimit,_tmpAdStatus,_tmpLastShowTime,_tmpTodayShowTime,_tmpProbability,_tmpTodayDeter);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdConfigDTO> getAdStatus() {
    final String _sql = "select * from  AdConfigDTO";
    // The query has no arguments, so the statement has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "adPosition");
      final int _cursorIndexOfDisplayFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFrequency");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfUpperLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "upperLimit");
      final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      final int _cursorIndexOfTodayShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayShowTime");
      final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
      final int _cursorIndexOfTodayDeter = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDeter");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<AdConfigDTO> _result = new ArrayList<AdConfigDTO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in cursor
      // order.
      while(_cursor.moveToNext()) {
        final AdConfigDTO _item;
        final String _tmpAdPosition;
        if (_cursor.isNull(_cursorIndexOfAdPosition)) {
          _tmpAdPosition = null;
        } else {
          _tmpAdPosition = _cursor.getString(_cursorIndexOfAdPosition);
        }
        final int _tmpDisplayFrequency;
        _tmpDisplayFrequency = _cursor.getInt(_cursorIndexOfDisplayFrequency);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        final int _tmpUpperLimit;
        _tmpUpperLimit = _cursor.getInt(_cursorIndexOfUpperLimit);
        final int _tmpAdStatus;
        _tmpAdStatus = _cursor.getInt(_cursorIndexOfAdStatus);
        final Long _tmpLastShowTime;
        if (_cursor.isNull(_cursorIndexOfLastShowTime)) {
          _tmpLastShowTime = null;
        } else {
          _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        }
        final Integer _tmpTodayShowTime;
        if (_cursor.isNull(_cursorIndexOfTodayShowTime)) {
          _tmpTodayShowTime = null;
        } else {
          _tmpTodayShowTime = _cursor.getInt(_cursorIndexOfTodayShowTime);
        }
        final int _tmpProbability;
        _tmpProbability = _cursor.getInt(_cursorIndexOfProbability);
        final Integer _tmpTodayDeter;
        if (_cursor.isNull(_cursorIndexOfTodayDeter)) {
          _tmpTodayDeter = null;
        } else {
          _tmpTodayDeter = _cursor.getInt(_cursorIndexOfTodayDeter);
        }
        _item = new AdConfigDTO(_tmpAdPosition,_tmpDisplayFrequency,_tmpInterval,_tmpUpperLimit,_tmpAdStatus,_tmpLastShowTime,_tmpTodayShowTime,_tmpProbability,_tmpTodayDeter);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled statement returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
