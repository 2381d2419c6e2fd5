/*
 * Stores, changes and reads chat message rows in the ChatMessages table of a Room database on
 * behalf of MessageDao callers. Inserts and updates go through entity adapters that bind all 24
 * columns by position. Deletes and the listened flag use shared statements: each is acquired,
 * bound, run inside a transaction, then released. Reads look up cursor columns by name and rebuild
 * ChatMessages objects, with Converters mapping the direct and status columns. One read returns
 * LiveData that reruns its query when the table changes; every other instance method first checks
 * that it is not inside a suspending transaction.
 */
package com.calvemex.libcommon.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvemex.libcommon.db.Converters;
import com.calvemex.libcommon.db.entity.ChatMessages;
import com.calvemex.libcommon.db.entity.SendType;
import com.calvemex.libcommon.db.entity.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every statement here runs against; it supplies the transactions and the
  // invalidation tracker used by the LiveData query.
  private final RoomDatabase __db;

  // Writes one new ChatMessages row per call; the placeholders in its SQL are filled by position
  // in its bind method.
  private final EntityInsertionAdapter<ChatMessages> __insertionAdapterOfChatMessages;

  // Rewrites an existing row found by _id; it binds the same 24 columns as the insert plus _id a
  // second time as the 25th placeholder.
  private final EntityDeletionOrUpdateAdapter<ChatMessages> __updateAdapterOfChatMessages;

  // Backs delete(String). A SharedSQLiteStatement hands out one reusable compiled statement, so
  // each caller must release what it acquires before the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Backs the delete(long) overload by session_id; the _1 suffix only keeps it apart from the
  // msgid delete, since both methods share the name delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Backs deleteByFriendId, matching toUserId but only on rows whose chatType is 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFriendId;

  // Backs deleteByGroupId, matching toUserId but only on rows whose chatType is 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  // Backs setListened, which sets isListened on rows that match both a session and a msgid.
  private final SharedSQLiteStatement __preparedStmtOfSetListened;

  // One Converters instance is shared by both adapters and both readers to turn SendType and
  // Status values into integers and back.
  private final Converters __converters = new Converters();

  // Builds the two adapters and five shared statements once per DAO; each createQuery only
  // supplies SQL text, and no row is read or written here.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessages = new EntityInsertionAdapter<ChatMessages>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception. nullif(?, 0)
        // turns a bound _id of 0 into NULL, so SQLite chooses the key for a new entity; a nonzero
        // _id such as 42 is stored as given.
        return "INSERT OR ABORT INTO `ChatMessages` (`fromUserId`,`toUserId`,`msgid`,`msgType`,`chatType`,`direct`,`sendTime`,`status`,`_id`,`session_id`,`unread`,`isListened`,`content`,`second`,`messageId`,`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`data7`,`data8`,`data9`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessages value) {
        if (value.getFromUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFromUserId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToUserId());
        }
        if (value.getMsgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgid());
        }
        stmt.bindLong(4, value.getMsgType());
        stmt.bindLong(5, value.getChatType());
        // The converter returns an Integer that is unboxed for bindLong, so it must give a
        // non-null value for every direct the entity can hold.
        final Integer _tmp;
        _tmp = __converters.sendTypeToInt(value.getDirect());
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSendTime());
        // Status is stored the same way as direct: through the converter, as an integer.
        final Integer _tmp_1;
        _tmp_1 = __converters.statusToInt(value.getStatus());
        stmt.bindLong(8, _tmp_1);
        // Position 9 feeds the nullif(?, 0) above, so a 0 here is what lets SQLite choose the key.
        stmt.bindLong(9, value.get_id());
        // session_id is a nullable Long, so a message with no session is stored with a NULL
        // session_id.
        if (value.getSession_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSession_id());
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        final int _tmp_2;
        _tmp_2 = value.getUnread() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isListened() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        // second and messageId are primitives and are always bound, so they are never NULL in the
        // table.
        stmt.bindLong(14, value.getSecond());
        stmt.bindLong(15, value.getMessageId());
        if (value.getData1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData1());
        }
        if (value.getData2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getData2());
        }
        if (value.getData3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData3());
        }
        if (value.getData4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getData4());
        }
        if (value.getData5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getData5());
        }
        if (value.getData6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getData6());
        }
        if (value.getData7() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getData7());
        }
        if (value.getData8() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getData8());
        }
        if (value.getData9() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getData9());
        }
      }
    };
    // The update path binds the same columns in the same order as the insert adapter, so a change
    // to the column list has to be made in both.
    this.__updateAdapterOfChatMessages = new EntityDeletionOrUpdateAdapter<ChatMessages>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including _id itself. A row whose _id matches nothing is left
        // alone and causes no error.
        return "UPDATE OR ABORT `ChatMessages` SET `fromUserId` = ?,`toUserId` = ?,`msgid` = ?,`msgType` = ?,`chatType` = ?,`direct` = ?,`sendTime` = ?,`status` = ?,`_id` = ?,`session_id` = ?,`unread` = ?,`isListened` = ?,`content` = ?,`second` = ?,`messageId` = ?,`data1` = ?,`data2` = ?,`data3` = ?,`data4` = ?,`data5` = ?,`data6` = ?,`data7` = ?,`data8` = ?,`data9` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessages value) {
        if (value.getFromUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFromUserId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToUserId());
        }
        if (value.getMsgid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgid());
        }
        stmt.bindLong(4, value.getMsgType());
        stmt.bindLong(5, value.getChatType());
        final Integer _tmp;
        _tmp = __converters.sendTypeToInt(value.getDirect());
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSendTime());
        final Integer _tmp_1;
        _tmp_1 = __converters.statusToInt(value.getStatus());
        stmt.bindLong(8, _tmp_1);
        // Unlike the insert, _id is bound raw here, so 0 is treated as a real key value.
        stmt.bindLong(9, value.get_id());
        if (value.getSession_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSession_id());
        }
        final int _tmp_2;
        _tmp_2 = value.getUnread() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isListened() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        stmt.bindLong(14, value.getSecond());
        stmt.bindLong(15, value.getMessageId());
        if (value.getData1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData1());
        }
        if (value.getData2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getData2());
        }
        if (value.getData3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData3());
        }
        if (value.getData4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getData4());
        }
        if (value.getData5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getData5());
        }
        if (value.getData6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getData6());
        }
        if (value.getData7() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getData7());
        }
        if (value.getData8() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getData8());
        }
        if (value.getData9() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getData9());
        }
        // The 25th placeholder is the WHERE _id; it gets the same value as position 9, so the row
        // keeps its key. An entity with _id 7 updates only row 7.
        stmt.bindLong(25, value.get_id());
      }
    };
    // In SQL, equality with NULL is never true, so binding a null msgid deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from ChatMessages where msgid=?";
        return _query;
      }
    };
    // Removes every message of one session in a single statement, however many rows that is.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ChatMessages where session_id=?";
        return _query;
      }
    };
    // The literal chatType 0 keeps this delete from touching rows of other chat types that share
    // the same toUserId.
    this.__preparedStmtOfDeleteByFriendId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ChatMessages where toUserId=? and chatType = 0";
        return _query;
      }
    };
    // Same shape as the friend delete, but limited to chatType 1 and bound with a long instead of
    // a string.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ChatMessages where toUserId=? and chatType = 1";
        return _query;
      }
    };
    // Only isListened changes; the other columns, including unread, stay as they are. No matching
    // row means no change and no error.
    this.__preparedStmtOfSetListened = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  ChatMessages SET isListened = 1 where session_id=? and msgid=?";
        return _query;
      }
    };
  }

  // Runs the insert inside its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back. The returned value is the new row id.
  @Override
  public long insert(final ChatMessages message) {
    // This check runs before beginTransaction, so a call made inside a suspending transaction
    // fails without starting a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatMessages.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle reports how many rows changed, and that count is dropped here, so callers cannot tell
  // whether any row matched the _id.
  @Override
  public void update(final ChatMessages message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessages.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired and bound before the transaction begins. It is released in the
  // finally block after endTransaction, so it goes back to the shared slot even when the delete
  // throws.
  @Override
  public void delete(final String msg_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (msg_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, msg_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Binds session_id directly because the primitive long cannot be null; the transaction and
  // release order match delete(String).
  @Override
  public void delete(final long session_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    _stmt.bindLong(1, session_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // A null friendId is bound as NULL, so, as with delete(String), no row matches and nothing is
  // deleted.
  @Override
  public void deleteByFriendId(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFriendId.acquire();
    if (friendId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, friendId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFriendId.release(_stmt);
    }
  }

  // Follows the same acquire, bind, transaction and release steps as the other shared-statement
  // writes.
  @Override
  public void deleteByGroupId(final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    _stmt.bindLong(1, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  // Placeholder 1 is session_id and placeholder 2 is msgid, matching their order in the SQL text.
  @Override
  public void setListened(final long session_id, final String msgid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetListened.acquire();
    _stmt.bindLong(1, session_id);
    if (msgid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, msgid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetListened.release(_stmt);
    }
  }

  // Returns the oldest messages first. With 50 messages in a session and a count of 20, the 20
  // earliest by sendTime come back. In SQLite a negative LIMIT means no limit, so a count of -1
  // returns the whole session.
  @Override
  public LiveData<List<ChatMessages>> getMessagesBySession(final long session_id, final int count) {
    final String _sql = "select * from ChatMessages where session_id=? order by sendTime asc limit ?";
    // Arguments are bound once, here, outside the callable; every rerun of the callable reuses
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, session_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    // The callable runs again whenever the ChatMessages table is invalidated while the LiveData is
    // active. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessages"}, false, new Callable<List<ChatMessages>>() {
      @Override
      public List<ChatMessages> call() throws Exception {
        // The last two arguments ask for the cursor without copying it and with no cancellation
        // signal; the finally block below closes it after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of select * does not
          // matter. A missing column throws instead of returning wrong data.
          final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
          final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
          final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsListened = CursorUtil.getColumnIndexOrThrow(_cursor, "isListened");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
          final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
          final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
          final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
          final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
          final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
          final int _cursorIndexOfData7 = CursorUtil.getColumnIndexOrThrow(_cursor, "data7");
          final int _cursorIndexOfData8 = CursorUtil.getColumnIndexOrThrow(_cursor, "data8");
          final int _cursorIndexOfData9 = CursorUtil.getColumnIndexOrThrow(_cursor, "data9");
          // The list is sized from the cursor's row count; an empty session gives an empty list,
          // not null.
          final List<ChatMessages> _result = new ArrayList<ChatMessages>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessages _item;
            final String _tmpFromUserId;
            if (_cursor.isNull(_cursorIndexOfFromUserId)) {
              _tmpFromUserId = null;
            } else {
              _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
            }
            final String _tmpToUserId;
            if (_cursor.isNull(_cursorIndexOfToUserId)) {
              _tmpToUserId = null;
            } else {
              _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
            }
            final String _tmpMsgid;
            if (_cursor.isNull(_cursorIndexOfMsgid)) {
              _tmpMsgid = null;
            } else {
              _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
            }
            final int _tmpMsgType;
            _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final SendType _tmpDirect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDirect);
            // direct and status are read back as integers and mapped through the same Converters
            // used when binding, so the two mappings must stay inverses.
            _tmpDirect = __converters.intToSendType(_tmp);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final Status _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __converters.intToStatus(_tmp_1);
            // The constructor takes the first eight columns; _id, session_id, the flags, content,
            // second, messageId and data1 to data9 are set afterward through setters.
            _item = new ChatMessages(_tmpFromUserId,_tmpToUserId,_tmpMsgid,_tmpMsgType,_tmpChatType,_tmpDirect,_tmpSendTime,_tmpStatus);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp_id);
            final Long _tmpSession_id;
            // A NULL session_id is read back as a null Long, not as 0.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getLong(_cursorIndexOfSessionId);
            }
            _item.setSession_id(_tmpSession_id);
            final boolean _tmpUnread;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnread);
            // Any nonzero stored value counts as true, so only 0 reads back as false.
            _tmpUnread = _tmp_2 != 0;
            _item.setUnread(_tmpUnread);
            final boolean _tmpIsListened;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsListened);
            _tmpIsListened = _tmp_3 != 0;
            _item.setListened(_tmpIsListened);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final int _tmpSecond;
            _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
            _item.setSecond(_tmpSecond);
            final int _tmpMessageId;
            _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpData1;
            if (_cursor.isNull(_cursorIndexOfData1)) {
              _tmpData1 = null;
            } else {
              _tmpData1 = _cursor.getString(_cursorIndexOfData1);
            }
            _item.setData1(_tmpData1);
            final String _tmpData2;
            if (_cursor.isNull(_cursorIndexOfData2)) {
              _tmpData2 = null;
            } else {
              _tmpData2 = _cursor.getString(_cursorIndexOfData2);
            }
            _item.setData2(_tmpData2);
            final String _tmpData3;
            if (_cursor.isNull(_cursorIndexOfData3)) {
              _tmpData3 = null;
            } else {
              _tmpData3 = _cursor.getString(_cursorIndexOfData3);
            }
            _item.setData3(_tmpData3);
            final String _tmpData4;
            if (_cursor.isNull(_cursorIndexOfData4)) {
              _tmpData4 = null;
            } else {
              _tmpData4 = _cursor.getString(_cursorIndexOfData4);
            }
            _item.setData4(_tmpData4);
            final String _tmpData5;
            if (_cursor.isNull(_cursorIndexOfData5)) {
              _tmpData5 = null;
            } else {
              _tmpData5 = _cursor.getString(_cursorIndexOfData5);
            }
            _item.setData5(_tmpData5);
            final String _tmpData6;
            if (_cursor.isNull(_cursorIndexOfData6)) {
              _tmpData6 = null;
            } else {
              _tmpData6 = _cursor.getString(_cursorIndexOfData6);
            }
            _item.setData6(_tmpData6);
            final String _tmpData7;
            if (_cursor.isNull(_cursorIndexOfData7)) {
              _tmpData7 = null;
            } else {
              _tmpData7 = _cursor.getString(_cursorIndexOfData7);
            }
            _item.setData7(_tmpData7);
            final String _tmpData8;
            if (_cursor.isNull(_cursorIndexOfData8)) {
              _tmpData8 = null;
            } else {
              _tmpData8 = _cursor.getString(_cursorIndexOfData8);
            }
            _item.setData8(_tmpData8);
            final String _tmpData9;
            if (_cursor.isNull(_cursorIndexOfData9)) {
              _tmpData9 = null;
            } else {
              _tmpData9 = _cursor.getString(_cursorIndexOfData9);
            }
            _item.setData9(_tmpData9);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement lives as long as the callable and goes back to Room's pool only when
      // the callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The SQL says msgId while the column is msgid; SQLite column names are case-insensitive, so
  // this still matches. If several rows share the msgid, only the first one the cursor returns is
  // mapped. A null msgId matches no row.
  @Override
  public ChatMessages getMessagesBymsgId(final String msgId) {
    final String _sql = "select * from ChatMessages where msgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // The check runs after binding but before the query, so a call inside a suspending transaction
    // throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsListened = CursorUtil.getColumnIndexOrThrow(_cursor, "isListened");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
      final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
      final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
      final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
      final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
      final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
      final int _cursorIndexOfData7 = CursorUtil.getColumnIndexOrThrow(_cursor, "data7");
      final int _cursorIndexOfData8 = CursorUtil.getColumnIndexOrThrow(_cursor, "data8");
      final int _cursorIndexOfData9 = CursorUtil.getColumnIndexOrThrow(_cursor, "data9");
      final ChatMessages _result;
      // With no row, moveToFirst returns false and the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        final String _tmpMsgid;
        if (_cursor.isNull(_cursorIndexOfMsgid)) {
          _tmpMsgid = null;
        } else {
          _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
        }
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        final SendType _tmpDirect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirect);
        _tmpDirect = __converters.intToSendType(_tmp);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final Status _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __converters.intToStatus(_tmp_1);
        // Fields are filled in the same order as in getMessagesBySession, so any column change has
        // to be made in both readers.
        _result = new ChatMessages(_tmpFromUserId,_tmpToUserId,_tmpMsgid,_tmpMsgType,_tmpChatType,_tmpDirect,_tmpSendTime,_tmpStatus);
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final Long _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getLong(_cursorIndexOfSessionId);
        }
        _result.setSession_id(_tmpSession_id);
        final boolean _tmpUnread;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnread);
        _tmpUnread = _tmp_2 != 0;
        _result.setUnread(_tmpUnread);
        final boolean _tmpIsListened;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsListened);
        _tmpIsListened = _tmp_3 != 0;
        _result.setListened(_tmpIsListened);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpSecond;
        _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
        _result.setSecond(_tmpSecond);
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final String _tmpData1;
        if (_cursor.isNull(_cursorIndexOfData1)) {
          _tmpData1 = null;
        } else {
          _tmpData1 = _cursor.getString(_cursorIndexOfData1);
        }
        _result.setData1(_tmpData1);
        final String _tmpData2;
        if (_cursor.isNull(_cursorIndexOfData2)) {
          _tmpData2 = null;
        } else {
          _tmpData2 = _cursor.getString(_cursorIndexOfData2);
        }
        _result.setData2(_tmpData2);
        final String _tmpData3;
        if (_cursor.isNull(_cursorIndexOfData3)) {
          _tmpData3 = null;
        } else {
          _tmpData3 = _cursor.getString(_cursorIndexOfData3);
        }
        _result.setData3(_tmpData3);
        final String _tmpData4;
        if (_cursor.isNull(_cursorIndexOfData4)) {
          _tmpData4 = null;
        } else {
          _tmpData4 = _cursor.getString(_cursorIndexOfData4);
        }
        _result.setData4(_tmpData4);
        final String _tmpData5;
        if (_cursor.isNull(_cursorIndexOfData5)) {
          _tmpData5 = null;
        } else {
          _tmpData5 = _cursor.getString(_cursorIndexOfData5);
        }
        _result.setData5(_tmpData5);
        final String _tmpData6;
        if (_cursor.isNull(_cursorIndexOfData6)) {
          _tmpData6 = null;
        } else {
          _tmpData6 = _cursor.getString(_cursorIndexOfData6);
        }
        _result.setData6(_tmpData6);
        final String _tmpData7;
        if (_cursor.isNull(_cursorIndexOfData7)) {
          _tmpData7 = null;
        } else {
          _tmpData7 = _cursor.getString(_cursorIndexOfData7);
        }
        _result.setData7(_tmpData7);
        final String _tmpData8;
        if (_cursor.isNull(_cursorIndexOfData8)) {
          _tmpData8 = null;
        } else {
          _tmpData8 = _cursor.getString(_cursorIndexOfData8);
        }
        _result.setData8(_tmpData8);
        final String _tmpData9;
        if (_cursor.isNull(_cursorIndexOfData9)) {
          _tmpData9 = null;
        } else {
          _tmpData9 = _cursor.getString(_cursorIndexOfData9);
        }
        _result.setData9(_tmpData9);
      } else {
        // Callers must be ready for a null result when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit path, including an exception
      // from a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because Converters is created directly in a field here rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
