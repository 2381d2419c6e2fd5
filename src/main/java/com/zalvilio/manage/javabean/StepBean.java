/*
 * Serializable holder for one day's pedometer reading: the date and timestamp as strings and the
 * step count as an int, each kept in a private field behind a plain getter and setter.
 */
package com.zalvilio.manage.javabean;

import java.io.Serializable;

/**
 * Step count of one day from the legacy pedometer API (api/passometer/get).
 */
public class StepBean implements Serializable {
    private String date;
    private int step;
    private String timestamp;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
