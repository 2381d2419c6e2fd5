package com.zalvilio.manage.javabean;

import java.io.Serializable;

/**
 * One point of the legacy GPS footprint (api/message/gps/getGpsFootPrint): position as text,
 * the address, the time it was taken and the way it was located.
 */
public class FootprintBean implements Serializable {
    private String id;
    private String lat;
    private String lon;
    private String address;
    private String timestamp;
    private String location_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    /**
     * Latitude as a number; 0 when it is missing or not numeric.
     */
    public double getLatitude() {
        return parse(lat);
    }

    /**
     * Longitude as a number; 0 when it is missing or not numeric.
     */
    public double getLongitude() {
        return parse(lon);
    }

    private static double parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
