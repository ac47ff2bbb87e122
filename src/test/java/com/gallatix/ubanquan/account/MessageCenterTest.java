/*
 * Seeds 12 messages for a fresh user straight into the store's messages table, then opens the
 * message centre from the Mine tab. The first page must hold 10 messages, newest first, and
 * onLoadMore must bring the total to 12. The right action-bar menu marks all as read, shows the
 * success toast, sets RESULT_OK, and leaves every one of this user's rows with readStatus 1.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.message.MessageCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import standin.server.Store;

/** The message centre from the Mine tab: the paged list, then all marked read. */
@RunWith(AppTestRunner.class)
public class MessageCenterTest {

    @Test
    public void listsMessagesByPageAndMarksAllRead() {
        Store store = AppServer.get().store();
        String userId = TestUser.signIn("13900000246").getUserId();
        List<JsonObject> messages = store.table("messages");
        // Message i is (13 - i) minutes old, so message 12 is the newest at 1 minute and message 1
        // the oldest at 12. Every third message (3, 6, 9, 12) starts read. The P3M prefix keeps
        // these ids apart from other tests' rows.
        for (int i = 1; i <= 12; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "P3M" + i);
            m.addProperty("userId", userId);
            m.addProperty("title", "通知 " + i);
            m.addProperty("content", "第 " + i + " 条消息");
            m.addProperty("createTime", System.currentTimeMillis() - (13 - i) * 60000L);
            m.addProperty("readStatus", i % 3 == 0 ? 1 : 0);
            messages.add(m);
        }

        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMineUserSettings);
        MessageCenterActivity center = Steps.open(main, MessageCenterActivity.class);
        // Ten on the first page, with the other two arriving on the next page.
        Steps.until("the first page", () -> center.messages.size() == 10);
        // newest first
        assertEquals("通知 12", center.messages.get(0).getTitle());
        assertEquals(View.VISIBLE, center.smrvListView.getVisibility());

        // Called directly rather than by scrolling the list to its end.
        center.onLoadMore();
        Steps.until("the second page", () -> center.messages.size() == 12);
        assertEquals("通知 1", center.messages.get(11).getTitle());

        Steps.click(center, R.id.tv_component_action_bar_right_text_menu);
        Steps.until("all marked read", () -> center.getString(R.string.message_mark_success).equals(Steps.toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(center).getResultCode());
        // Only this user's rows are checked, since the table is shared with other tests.
        for (JsonObject m : messages) {
            if (userId.equals(m.get("userId").getAsString())) assertEquals(1, m.get("readStatus").getAsInt());
        }
    }
}
