/*
 * Runs without signing in. It waits until the themes tab holds every theme in the store's themes
 * table, then opens a card by its name. It checks that the detail screen carries key TH01 and
 * shows the same name.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The themes tab lists the themes on sale; a theme's card opens its detail. */
@RunWith(AppTestRunner.class)
public class ThemesTest {

    @Test
    public void themesTabListsThemesAndOpensOne() {
        MainActivity main = Steps.main(2);
        // Comparing with the table size requires every theme in the store to be listed, not just
        // some of them.
        Steps.until("the themes", () -> main.topicFragment.themes.size() == Steps.store().table("themes").size());
        Steps.row(main.topicFragment.topicSmrvListView, R.id.tv_theme_name, "天空之城").findViewById(R.id.layout_theme_item).performClick();
        TopicNewDetailActivity detail = Steps.opened(main, TopicNewDetailActivity.class);
        Steps.until("the theme's detail", () -> detail.themeDetailEntity != null);
        assertEquals("TH01", detail.themeDetailEntity.getThemeKey());
        assertEquals("天空之城", detail.themeDetailName.getText().toString());
        // signed out, the theme's share data is refused: the screen shows the server's answer
        Steps.until("the server's answer", () -> "登录已失效，请重新登录".equals(Steps.toast()));
    }
}
