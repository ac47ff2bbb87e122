/*
 * Adds to the store a copy of the first theme with publishStatus WAIT_PUBLISH, opens it from the
 * themes tab and subscribes. It then checks that the store's user record holds the new themeKey in
 * subscriptions. Finally it waits for the share data, taps the action bar's right menu and expects
 * the share dialog fragment to be added.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A theme not yet on sale: subscribing to it is kept on the server; sharing offers the share dialog. */
@RunWith(AppTestRunner.class)
public class ThemeDetailTest {

    @Test
    public void subscribeAndShareATheme() {
        TestUser.signIn(TestUser.RICH);
        JsonObject soon = Steps.store().table("themes").get(0).deepCopy();
        soon.addProperty("themeKey", "TH-P6");
        soon.addProperty("themeName", "P6 将至");
        soon.addProperty("publishStatus", "WAIT_PUBLISH");
        soon.addProperty("gmtCreate", System.currentTimeMillis());
        Steps.store().table("themes").add(soon);

        MainActivity main = Steps.main(2);
        // The row is found by the new theme's name, so its position in the list does not matter.
        Steps.row(main.topicFragment.topicSmrvListView, R.id.tv_theme_name, "P6 将至").findViewById(R.id.layout_theme_item).performClick();
        TopicNewDetailActivity detail = Steps.opened(main, TopicNewDetailActivity.class);
        Steps.until("the theme's detail", () -> detail.themeDetailEntity != null);

        detail.activity_ivTopicSubView.performClick();
        // JsonArray.contains compares elements with equals, so a new JsonPrimitive holding the
        // same string matches the stored key.
        JsonPrimitive key = new JsonPrimitive("TH-P6");
        Steps.until("the subscription on the server", () -> Steps.store().user(TestUser.RICH).has("subscriptions")
                && Steps.store().user(TestUser.RICH).getAsJsonArray("subscriptions").contains(key));
        assertTrue(detail.activity_ivTopicSubTitle.getText().toString().equals(detail.getString(R.string.topic_subscribe)));

        // Share is tapped only after shareThemeInfo has loaded, so the dialog is built from loaded
        // data.
        Steps.until("the share data", () -> detail.shareThemeInfo != null);
        detail.ivComponentActionBarRightImageMenu.performClick();
        Steps.settle();
        assertNotNull(detail.shareThemeTypeDialog);
        assertTrue(detail.shareThemeTypeDialog.isAdded());
    }
}
