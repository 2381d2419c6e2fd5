/*
 * Plain holder for one watch-binding record. It has eight string fields, each with a getter and
 * setter that pass the value through without checks or conversion, so unset fields stay null.
 */
package com.zalvilio.manage.javabean;

import java.io.Serializable;

/**
 * Being Serializable, its field names and types make up the serialized form. Renaming or changing
 * a field alters that form, and instances written before the change no longer read back.
 */
public class WatchBindBean implements Serializable {

    private String bindUserPhone;
    private String bindUserId;
    private String bindType;
    private String roleType;
    private String watchName;
    private String remark;
    private String shortphone;

    private String watchId;

    public String getShortphone() {
        return shortphone;
    }

    public void setShortphone(String shortphone) {
        this.shortphone = shortphone;
    }

    public String getWatchName() {
        return watchName;
    }

    public void setWatchName(String watchName) {
        this.watchName = watchName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getBindUserPhone() {
        return bindUserPhone;
    }

    public void setBindUserPhone(String bindUserPhone) {
        this.bindUserPhone = bindUserPhone;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }
}
