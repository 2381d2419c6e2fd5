/*
 * Serializable record for one geofence. Its typed accessors convert to and from the strings it
 * stores: coordinates are kept as decimal strings and the enabled flag as "0" or "1".
 */
package com.zalvilio.manage.javabean;

import java.io.Serializable;

public class GeofenceBean implements Serializable {
    private String electronicId;
    private String electronicFenceName;
    private String fence_type;
    private String description;
    public String lat;
    public String lon;
    private String radii;

    private String enable;

    private String timestamp;

    public String getId() {
        return electronicId;
    }

    public void setId(String id) {
        this.electronicId = id;
    }

    public String getAddress() {
        return description;
    }

    public void setAddress(String address) {
        this.description = address;
    }

    /**
     * Parses lat on each call. A null or non-numeric value throws instead of returning a default.
     */
    public double getLat() {
        return Double.valueOf(lat);
    }

    public void setLat(double lat) {
        this.lat = String.valueOf(lat);
    }

    public double getLon() {
        return Double.valueOf(lon);
    }

    public void setLon(double lng) {
        this.lon = String.valueOf(lng);
    }

    /**
     * Only the exact string "0" counts as disabled. Null, "1" or any other value reads as enabled.
     */
    public boolean getEnable() {
        return !"0".equals(enable);
    }

    public void setEnable(boolean isOpen) {
        if (!isOpen) {
            this.enable = "0";
        } else {
            this.enable = "1";
        }
    }

    /**
     * The radius stays a string and is passed through unparsed.
     */
    public String getRadius() {
        return radii;
    }

    public void setRadius(String radius) {
        this.radii = radius;
    }

    public String getName() {
        return electronicFenceName;
    }

    public void setName(String title) {
        this.electronicFenceName = title;
    }

    public String getTime() {
        return timestamp;
    }

    public void setTime(String time) {
        this.timestamp = time;
    }

    public String getType() {
        return fence_type;
    }

    public void setType(String type) {
        this.fence_type = type;
    }
}
