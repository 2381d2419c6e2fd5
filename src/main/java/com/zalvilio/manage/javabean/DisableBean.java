package com.zalvilio.manage.javabean;

import java.io.Serializable;

/**
 * A disable (do-not-disturb) period of the legacy API: start and end time as "HH:mm", the week
 * days it repeats on (for example "1,2,3,4,5") and whether it is switched on.
 */
public class DisableBean implements Serializable {
    private String id;
    private String start_time;
    private String end_time;
    private String week;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Status 1 means the period is switched on.
     */
    public boolean isOpen() {
        return status == 1;
    }
}
