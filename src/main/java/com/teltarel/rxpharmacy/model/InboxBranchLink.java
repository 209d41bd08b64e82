/*
 * Pairs a branch with the id of its most recent conversation, both fixed when the object is built;
 * either can be null.
 */
package com.teltarel.rxpharmacy.model;

public class InboxBranchLink {

    private final Branch branch;
    private final String conversationId;

    public InboxBranchLink(Branch branch, String conversationId) {
        this.branch = branch;
        this.conversationId = conversationId;
    }

    public Branch getBranch() {
        return branch;
    }

    public String getConversationId() {
        return conversationId;
    }
}
