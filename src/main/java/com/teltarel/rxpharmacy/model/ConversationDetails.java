/*
 * Mutable holder pairing a conversation with its branch; both fields are null until set.
 */
package com.teltarel.rxpharmacy.model;

public class ConversationDetails {

    private Conversation conversation;
    private Branch branch;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }
}
