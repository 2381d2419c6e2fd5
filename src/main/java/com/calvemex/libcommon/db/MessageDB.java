/*
 * Declares the Room database that stores chat messages, sessions, bound users, friends, ad
 * configuration and group data, with one DAO accessor for each entity. The schema is at version 6.
 * Each MIGRATION_x_y object rewrites an existing database from version x to version y with raw
 * SQL, and Room runs them in sequence when they are registered on the builder. Converters supplies
 * the column type conversions. Schema export is off, so no schema file is written.
 */
package com.calvemex.libcommon.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvemex.libcommon.db.dao.AdStatusDao;
import com.calvemex.libcommon.db.dao.BindUserDao;
import com.calvemex.libcommon.db.dao.FriendDao;
import com.calvemex.libcommon.db.dao.GroupInfoDao;
import com.calvemex.libcommon.db.dao.GroupMemberDao;
import com.calvemex.libcommon.db.dao.MessageDao;
import com.calvemex.libcommon.db.dao.SessionDao;
import com.calvemex.libbase.base.net.AdConfigDTO;
import com.calvemex.libcommon.db.entity.BindUserEntity;
import com.calvemex.libcommon.db.entity.ChatMessages;
import com.calvemex.libcommon.db.entity.ChatSession;
import com.calvemex.libcommon.db.entity.Friend;
import com.calvemex.libcommon.db.entity.GroupInfo;
import com.calvemex.libcommon.db.entity.GroupMember;

/**
 * Room opens an existing database only if registered migrations lead from its stored version to
 * this one. Raising the version without adding a matching migration makes opening fail, unless a
 * destructive fallback is set where the database is built.
 */
@Database(entities = {ChatMessages.class, ChatSession.class, BindUserEntity.class, Friend.class,
        AdConfigDTO.class, GroupInfo.class, GroupMember.class}, version = 6, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class MessageDB extends RoomDatabase {
    public abstract MessageDao getMessageDao();
    public abstract SessionDao getSessionDao();
    public abstract BindUserDao getBindUserDao();
    public abstract FriendDao getFriendDao();
    public abstract AdStatusDao getAdStatusDao();
    public abstract GroupInfoDao getGroupInfoDao();
    public abstract GroupMemberDao getGroupMemberDao();

    // SQLite rejects a NOT NULL column added without a default, so userSource carries DEFAULT 1
    // and existing rows read 1. The two TEXT columns read null on old rows.
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN userSource INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN hsman TEXT");
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN hstype TEXT");
        }
    };

    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room checks the migrated table against the schema it derives from AdConfigDTO and
            // throws on any mismatch. These column names, types and nullability must therefore
            // match the entity. IF NOT EXISTS leaves an existing table untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS AdConfigDTO (id TEXT PRIMARY KEY not null,"
                    + "adPosition TEXT default null not null,"
                    + "interval INTEGER not null,"
                    + "upperLimit INTEGER not null,"
                    + "adStatus INTEGER not null,"
                    + "lastShowTime INTEGER default null,"//时间戳
                    + "todayShowTime INTEGER default null,"
                    + "probability INTEGER not null," +//广告展示概率
                    "todayDeter INTEGER default null," +
                    "displayFrequency INTEGER not null)");
        }
    };

    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable TEXT, so vender reads null on rows that already exist.
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN vender TEXT");
        }
    };

    public static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // AUTOINCREMENT stops SQLite from reusing the id of a deleted row in either group
            // table.
            database.execSQL("CREATE TABLE IF NOT EXISTS GroupInfo(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "userId INTEGER NOT NULL,"
                    + "avatar TEXT,"
                    + "name TEXT NOT NULL,"
                    + "description TEXT DEFAULT NULL,"
                    + "createTime INTEGER NOT NULL DEFAULT 0,"
                    + "state INTEGER NOT NULL DEFAULT 0)");
            database.execSQL("CREATE TABLE IF NOT EXISTS GroupMember(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "groupId INTEGER NOT NULL,"
                    + "userId INTEGER NOT NULL,"
                    + "name TEXT,"
                    + "avatar TEXT,"
                    + "userType INTEGER NOT NULL,"
                    + "remark TEXT DEFAULT NULL,"
                    + "state INTEGER NOT NULL DEFAULT 0,"
                    + "type INTEGER NOT NULL DEFAULT 0,"
                    + "createTime TEXT NOT NULL,"
                    + "userStatus INTEGER NOT NULL DEFAULT 0)");



            // groupName and groupIcon read null on existing sessions.
            database.execSQL("ALTER TABLE ChatSession "
                    + " ADD COLUMN groupName TEXT");
            database.execSQL("ALTER TABLE ChatSession "
                    + " ADD COLUMN groupIcon TEXT");
            //升级为userStatus 非空， sqlite3 使用临时表的方式
            database.execSQL("CREATE TABLE FriendTemp ("
                    + "uid TEXT NOT NULL PRIMARY KEY,"
                    + "account_id TEXT,"
                    + "name TEXT,"
                    + "remark TEXT,"
                    + "headerIcon TEXT,"
                    + "imei TEXT,"
                    + "type INTEGER NOT NULL,"
                    + "userStatus INTEGER NOT NULL)");
            // The insert column list and the select list are matched by position. Every copied
            // friend gets the literal 0 for both type and userStatus.
            database.execSQL("INSERT INTO FriendTemp (uid,account_id,name,remark,headerIcon,imei,type,userStatus) select uid,account_id,name,remark,headerIcon,imei,0,0  from Friend");
            // The drop must come before the rename, because SQLite refuses to rename a table to a
            // name that still exists.
            database.execSQL("DROP TABLE Friend");
            database.execSQL("ALTER TABLE FriendTemp RENAME TO Friend");



            // DEFAULT 0 gives bound users that already exist userStatus 0.
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN userStatus INTEGER NOT NULL DEFAULT 0");
            // 将已有记录的 chatType 置为 0
            database.execSQL("UPDATE ChatSession SET chatType = 0");
            // These UPDATEs have no WHERE clause, so every row is reset. chatType is not added in
            // this migration, so both tables must already have it at version 4 or the statement
            // throws.
            database.execSQL("UPDATE ChatMessages SET chatType = 0");
        }
    };
    // Adds editContactAvatar to BindUserEntity; its default of 0 fills existing rows.
    public static Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //数据表新增字段
            database.execSQL("ALTER TABLE BindUserEntity "
                    + " ADD COLUMN editContactAvatar INTEGER NOT NULL DEFAULT 0");
        }
    };
}
