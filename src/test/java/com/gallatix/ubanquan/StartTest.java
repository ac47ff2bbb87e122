/*
 * Drives the launch path under Robolectric. On the first run SplashActivity shows an agreement
 * dialog, and accepting it starts GuideNewActivity, whose last page leads to MainActivity. A
 * second splash in the same test runs after that acceptance and expects neither the dialog nor the
 * guide, only MainActivity. Declining the agreement must finish the splash without starting
 * anything. MainActivity's tabs are switched both by a tab view click and by calling
 * clickItemListener directly.
 */
package com.gallatix.ubanquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gallatix.ubanquan.activity.login.GuideNewActivity;
import com.gallatix.ubanquan.activity.login.SplashActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: agreement once, guide once, then the main screen with its four tabs. */
@RunWith(AppTestRunner.class)
public class StartTest {

    /**
     * Builds and resumes a SplashActivity, then advances the paused main looper by 3 seconds so
     * that anything the splash posted with a delay up to that long has run before the caller
     * inspects it.
     */
    static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * Pops the next started Intent recorded by the shadow and returns its target class name, or
     * null when nothing was started. Because the Intent is consumed, a second call returns the
     * following start, not the same one.
     */
    static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAcceptsAgreementPassesGuideAndOpensMain() {
        SplashActivity splash = splash();
        assertNotNull("the agreement shows on the first launch", splash.agreementDialog);
        // Clicking confirm only posts work, so the idle that follows lets the guide start and the
        // splash finish before the assertions.
        splash.agreementDialog.getDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(GuideNewActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // The guide is built fresh rather than from the recorded Intent. The 1-second idle lets
        // its pager lay out its pages.
        GuideNewActivity guide = Robolectric.buildActivity(GuideNewActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int last = guide.viewPager.getAdapter().getCount() - 1;
        // Jumps to the last page without animation. ViewPager also keeps neighbouring pages as
        // children, so the loop checks that view on every child and keeps whichever one is
        // visible.
        guide.viewPager.setCurrentItem(last, false);
        ShadowLooper.idleMainLooper();
        View entry = null;
        for (int i = 0; i < guide.viewPager.getChildCount(); i++) {
            // Every page layout must contain a view with this raw id; on a page without it v is
            // null and the loop throws.
            View v = guide.viewPager.getChildAt(i).findViewById(2131362787);
            if (v.getVisibility() == View.VISIBLE) entry = v;
        }
        assertNotNull("the last page shows the enter button", entry);
        entry.performClick();
        assertEquals(MainActivity.class.getName(), next(guide));

        // a later launch: no agreement, no guide
        SplashActivity again = splash();
        assertNull(again.agreementDialog);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = splash();
        splash.agreementDialog.getDialog().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void mainScreenHostsFourTabsAndSwitchesThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Two seconds of looper time let the tab fragments attach before their visibility is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(main.mainNewFragment.isVisible());
        assertFalse(main.find2Fragment.isVisible());
        main.findViewById(R.id.main_tab_topic).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.topicFragment.isVisible());
        assertFalse(main.mainNewFragment.isVisible());
        assertTrue(main.findViewById(R.id.main_tab_topic).isSelected());
        // Index 3 selects the fourth tab through the listener directly, without a view click, and
        // the mine fragment must then replace the topic fragment.
        main.clickItemListener(3);
        ShadowLooper.idleMainLooper();
        assertTrue(main.mineFragment.isVisible());
        assertFalse(main.topicFragment.isVisible());
        // closed, so its version check can't answer into the next test
        controller.destroy();
    }
}
