/*
 * Holds an account's conversation count and unread message count, both fixed when the object is
 * built.
 */
package com.teltarel.rxpharmacy.model;

public class InboxSummary {

    private final int conversationCount;
    private final int unreadCount;

    public InboxSummary(int conversationCount, int unreadCount) {
        this.conversationCount = conversationCount;
        this.unreadCount = unreadCount;
    }

    public int getConversationCount() {
        return conversationCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
