/*
 * Checks the account-side loaders against rows that each test writes. A test inserts rows through
 * row() or account(), then starts a loader with load() and takes its first delivery. Where a
 * reload is tested, it writes more rows, sends a notify and takes the next delivery with next().
 * Filtering is checked by inserting rows for a second account, branch or category that must be
 * left out.
 */
package com.teltarel.rxpharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.teltarel.rxpharmacy.common.ColorManager;
import com.teltarel.rxpharmacy.db.loader.AccountLoader;
import com.teltarel.rxpharmacy.db.loader.ConversationListLoader;
import com.teltarel.rxpharmacy.db.loader.ConversationLoader;
import com.teltarel.rxpharmacy.db.loader.InboxBranchLinkLoader;
import com.teltarel.rxpharmacy.db.loader.MessageListLoader;
import com.teltarel.rxpharmacy.db.loader.NewsFeedLoader;
import com.teltarel.rxpharmacy.db.loader.OrderHistoryDetailsLoader;
import com.teltarel.rxpharmacy.db.loader.OrderHistoryLoader;
import com.teltarel.rxpharmacy.db.loader.RemindersLoader;
import com.teltarel.rxpharmacy.db.loader.RxDataLoader;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.ConversationDetails;
import com.teltarel.rxpharmacy.model.InboxBranchLink;
import com.teltarel.rxpharmacy.model.NewsCategory;
import com.teltarel.rxpharmacy.model.NewsFeed;
import com.teltarel.rxpharmacy.model.OrderHistoryDetails;
import com.teltarel.rxpharmacy.model.Reminder;
import com.teltarel.rxpharmacy.model.RxData;

import org.junit.Test;

import java.util.ArrayList;

public class AccountLoadersTest extends LoaderTestBase {

    /**
     * Moves to the first row and reads its id column; getColumnIndexOrThrow throws if the cursor
     * has no column named id.
     */
    private static String firstId(Cursor cursor) {
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndexOrThrow("id"));
    }

    @Test
    public void accountLoaderReloadsOnItsNotify() throws Exception {
        // With no account row the loader delivers null. After account() and the notify, the same
        // loader delivers again, and next() gets that second result.
        assertNull(load(new AccountLoader(activity)));
        account();
        AccountLoader.notifyAccountChanged(activity);
        assertEquals("a@x.org", this.<Account>next().getEmail());
    }

    @Test
    public void rxDataNotifyReloadsConversationList() throws Exception {
        row("account", "a1", "a@x.org", "Ann", "Lee");
        // Only the account row exists here, so the list is empty. The conversation inserted next
        // reaches this loader only through the RxData notify, which it also reacts to.
        assertEquals(0, this.<Cursor>load(new ConversationListLoader(activity, null)).getCount());
        row("conversation", "c1", "a1", "b1", "Hello");
        RxDataLoader.notifyRxDataChanged(activity);
        assertEquals(1, this.<Cursor>next().getCount());
    }

    @Test
    public void remindersLoaderOrdersByTime() throws Exception {
        // The row with the later time, 200, is inserted first, so the expected order of r2 then r1
        // comes from sorting by time and not from insert order.
        row("reminder", "r1", "Evening", 200);
        row("reminder", "r2", "Morning", 100);
        ArrayList<Reminder> reminders = load(new RemindersLoader(activity));
        assertEquals("r2", reminders.get(0).getId());
        assertEquals("r1", reminders.get(1).getId());
    }

    @Test
    public void newsFeedLoaderFiltersItemsButNotCategories() throws Exception {
        row("news_category", "k1", "Health");
        row("news_category", "k2", "Store");
        row("news_item", "n1", "k1", "Flu");
        row("news_item", "n2", "k2", "Hours");
        // Filtering by k2 keeps only n2 among the items while both categories stay. The null
        // category in the last assertion keeps both items.
        NewsFeed feed = load(new NewsFeedLoader(activity, new NewsCategory("k2", "Store")));
        assertEquals(1, feed.getItems().size());
        assertEquals("n2", feed.getItems().get(0).getId());
        assertEquals(2, feed.getCategories().size());
        assertEquals(2, this.<NewsFeed>load(new NewsFeedLoader(activity, null)).getItems().size());
    }

    @Test
    public void conversationListLoaderKeepsToTheAccountAndId() throws Exception {
        account();
        // account() adds c3 for a2, which has no account row, so only c1 and c2 count. Passing c2
        // narrows the cursor to that one row.
        assertEquals(2, this.<Cursor>load(new ConversationListLoader(activity, null)).getCount());
        Cursor one = load(new ConversationListLoader(activity, "c2"));
        assertEquals(1, one.getCount());
        assertEquals("c2", firstId(one));
    }

    @Test
    public void conversationLoaderLoadsConversationAndBranch() throws Exception {
        account();
        ConversationDetails details = load(new ConversationLoader(activity, "c1"));
        assertEquals("Hello", details.getConversation().getSubject());
        assertEquals("Main", details.getBranch().getName());
        // An unknown id still yields a details object, only with a null conversation and a null
        // branch.
        ConversationDetails unknown = load(new ConversationLoader(activity, "none"));
        assertNull(unknown.getConversation());
        assertNull(unknown.getBranch());
    }

    @Test
    public void messageListLoaderKeepsToOneConversation() throws Exception {
        account();
        // c1 has two message rows and c2 has one, so a count of 2 shows that c2's message is left
        // out.
        assertEquals(2, this.<Cursor>load(new MessageListLoader(activity, "c1")).getCount());
    }

    @Test
    public void inboxBranchLinkLoaderNeedsExactlyOneBranch() throws Exception {
        account();
        InboxBranchLink link = load(new InboxBranchLinkLoader(activity));
        assertEquals("b1", link.getBranch().getId());
        // Of b1's two conversations, c1 and c2, the link expects c2. Once a1 gets a second branch,
        // b2, the loader delivers null.
        assertEquals("c2", link.getConversationId());
        row("branch", "b2", "a1", "Second");
        assertNull(load(new InboxBranchLinkLoader(activity)));
    }

    @Test
    public void orderHistoryLoadersLoadTheAccountsOrders() throws Exception {
        account();
        row("order_history", "o1", "a1", 100, "Done");
        row("order_history", "o2", "a1", 300, "Ready");
        row("order_history", "o3", "a2", 200, "Other");
        row("order_item", "o1", "Statin");
        // o3 belongs to a2 and is left out. o2 (date 300) comes before o1 (date 100), so the
        // cursor runs newest first.
        Cursor orders = load(new OrderHistoryLoader(activity));
        assertEquals(2, orders.getCount());
        assertEquals("o2", firstId(orders));
        OrderHistoryDetails details = load(new OrderHistoryDetailsLoader(activity, "o1"));
        assertEquals(100, details.getDate());
        assertEquals("Done", details.getStatus());
        assertEquals("Statin", details.getItems().get(0));
        // Unlike ConversationLoader, an unknown order id gives null instead of an object with null
        // fields.
        assertNull(load(new OrderHistoryDetailsLoader(activity, "none")));
    }

    @Test
    public void rxDataLoaderLoadsEverythingInOnePass() throws Exception {
        // On empty tables the RxData result itself is still delivered, but its pharmacy is null.
        assertNull(this.<RxData>load(new RxDataLoader(activity)).getPharmacy());
        account();
        pharmacy();
        row("reminder", "r1", "Morning", 100);
        RxData data = load(new RxDataLoader(activity));
        assertEquals("p1", data.getPharmacy().getId());
        // l2 is the p1 location whose last column is 1. l3 and coupon c2 belong to p2, so they are
        // not counted.
        assertEquals("l2", data.getDefaultLocation().getId());
        assertEquals(2, data.getLocations().size());
        assertEquals(1, data.getCoupons().size());
        assertEquals("s1", data.getServices().get(0).getId());
        assertEquals("555", data.getPharmacyInfo().getPhone());
        assertEquals("a1", data.getAccount().getId());
        assertEquals("b1", data.getBranches().get(0).getId());
        assertEquals("rx1", data.getPrescriptionsByBranch().get("b1").get(0).getId());
        assertEquals("Ann", data.getAccountInfo().getFirstName());
        assertEquals(1, data.getReminders().size());
        // The conversation count of 2 is c1 and c2, with c3 of a2 left out.
        assertEquals(2, data.getInboxSummary().getConversationCount());
        assertEquals(2, data.getInboxSummary().getUnreadCount());
        // The pharmacy row's second colour, 20, reaches ColorManager, so loading RxData also sets
        // the shared colours.
        assertEquals(20, ColorManager.getInstance().getSecondaryColor());
    }
}
