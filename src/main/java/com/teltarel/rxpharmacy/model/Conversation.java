/*
 * Holds a conversation's id, the id of its branch and its subject, all fixed when the object is
 * built.
 */
package com.teltarel.rxpharmacy.model;

public class Conversation {

    private final String id;
    private final String branchId;
    private final String subject;

    public Conversation(String id, String branchId, String subject) {
        this.id = id;
        this.branchId = branchId;
        this.subject = subject;
    }

    public String getId() {
        return id;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getSubject() {
        return subject;
    }
}
