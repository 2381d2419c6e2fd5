package com.calvemex.libcommon.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A watch user bound to the account (table BindUserEntity); also the JSON of the bind list API.
 * [account] is the logged-in user the row belongs to (set when stored). isadmin: 1 = this account is
 * the watch's admin, 2 = a plain guardian. Kotlin reads isAdmin() both as a call and as the
 * property isAdmin.
 */
@Entity
public class BindUserEntity {
    @PrimaryKey
    @NonNull
    public String userId = "";
    public String account;
    public String name;
    public String phone;
    public String avatar;
    public String imei;
    /** 0 = woman, 1 = man, null = not set. */
    public Integer sex;
    public Integer age;
    public Integer height;
    public Integer weight;
    public int relationType;
    public String relationName;
    public int isadmin;
    /** Remark the account gave the watch user, shown before the name. */
    public String remark;
    /** Where the watch comes from (added in version 2). */
    @ColumnInfo(defaultValue = "1")
    public int userSource = 1;
    /** Watch maker and model (added in version 2). */
    public String hsman;
    public String hstype;
    /** Added in version 4. */
    public String vender;
    /** Added in version 5. */
    @ColumnInfo(defaultValue = "0")
    public int userStatus;
    /** 1 = the contacts' avatars can be edited on this watch (added in version 6). */
    @ColumnInfo(defaultValue = "0")
    public int editContactAvatar;
    /**
     * How a found user relates to the account ("0" friend request, "1" / "3" from the contacts),
     * from the friend search; not stored.
     */
    @Ignore
    public String friendType;
    /** Online state (1 = online), not stored. */
    @Ignore
    public int online;

    public boolean isAdmin() {
        return isadmin == 1;
    }

    /** The remark when set, otherwise the name, otherwise the user id. */
    public String showName() {
        if (remark != null && !remark.isEmpty()) {
            return remark;
        }
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return userId;
    }
}
