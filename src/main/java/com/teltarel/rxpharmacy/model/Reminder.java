/*
 * Holds a reminder's id, text and time, all fixed when the object is built. The time is the long
 * that ContentDao sorts reminders by, earliest first.
 */
package com.teltarel.rxpharmacy.model;

public class Reminder {

    private final String id;
    private final String text;
    private final long time;

    public Reminder(String id, String text, long time) {
        this.id = id;
        this.text = text;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
