/*
 * Taps the forward button on a named theme card in the topic list, then checks that
 * TopicInfoActivity's content fragment lists exactly one author for that theme.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.adapter.topic.author.AuthorAndNFTsFragment;
import com.gallatix.ubanquan.adapter.topic.author.TopicInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A theme card's forward button opens the theme's authors with their works. */
@RunWith(AppTestRunner.class)
public class AuthorTest {

    @Test
    public void themeForwardOpensItsAuthorsWithTheirWorks() {
        MainActivity main = Steps.main(2);
        Steps.row(main.topicFragment.topicSmrvListView, R.id.tv_theme_name, "天空之城")
                .findViewById(R.id.main_nft_viotier_join_btn_forward).performClick();
        TopicInfoActivity info = Steps.opened(main, TopicInfoActivity.class);
        AuthorAndNFTsFragment authors = (AuthorAndNFTsFragment) info.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        // until pumps the looper until the fragment has set its adapter.
        Steps.until("the authors", () -> authors.adapter != null);
        assertEquals(1, authors.adapter.items.size());
        // The single row's author_name_key value is the theme's author.
        assertEquals("青木", authors.adapter.items.get(0).getString("author_name_key"));
    }
}
