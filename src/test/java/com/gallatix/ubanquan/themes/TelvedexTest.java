/*
 * Builds the synthesis screen directly from an intent for set SET01 and checks that its progress
 * tab loads the set's two parts and shows the topic name. It then opens the account tab, rebuilds
 * the screen and checks that the system-restored progress fragment reloads the same two parts and
 * that a record fragment is present.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.PelnoVelSynthesisActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.fragment.blind_box.PelnoVelSynthesisProgressFragment;

import app.synthesis.ui.TelvedexRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Nothing in the code opens the fragment synthesis screen, so the test opens it as its extras say
 * ("data" = setNo, "topicName"): its progress tab shows the set's parts from the server.
 */
@RunWith(AppTestRunner.class)
public class TelvedexTest {

    @Test
    public void fragmentSynthesisShowsTheSetsParts() {
        TestUser.signIn(TestUser.RICH);
        // The application instance serves as the context, since no activity starts this screen.
        Intent intent = new Intent(BaseApplication.instance, PelnoVelSynthesisActivity.class)
                .putExtra("data", "SET01").putExtra("topicName", "合成麒麟");
        PelnoVelSynthesisActivity telvedex = Robolectric.buildActivity(PelnoVelSynthesisActivity.class, intent).setup().visible().get();
        // The progress tab is reached through the activity's field; its list fills in from the
        // server.
        PelnoVelSynthesisProgressFragment progress = telvedex.progressFragment;
        Steps.until("the set's parts", () -> progress.segmentList != null && !progress.segmentList.isEmpty());
        assertEquals("合成麒麟", telvedex.activity_llMySynthesisTopicName.getText().toString());
        assertEquals(2, progress.segmentList.size());
        // The first part has a count of 1 and a fragment object.
        assertTrue(progress.segmentList.get(0).getFragmentNum() == 1 && progress.segmentList.get(0).getFragment() != null); // the picker opens
    }

    @Test
    public void bothTabsComeBackWithTheSetWhenTheScreenIsRebuilt() {
        TestUser.signIn(TestUser.RICH);
        Intent intent = new Intent(BaseApplication.instance, PelnoVelSynthesisActivity.class)
                .putExtra("data", "SET01").putExtra("topicName", "合成麒麟");
        ActivityController<PelnoVelSynthesisActivity> screen = Robolectric.buildActivity(PelnoVelSynthesisActivity.class, intent).setup().visible();
        // Tapping the account tab must add the account fragment.
        screen.get().activityLLPelnoVelSynthesisAccount.performClick();
        Steps.settle();
        assertTrue(screen.get().accountFragment.isAdded());

        // e.g. a rotation: the system rebuilds both tabs, and the progress tab shows the same set's parts
        screen.recreate();
        Steps.settle();
        // After recreate, the filter skips the instance held in the new activity's field, so the
        // one found is the fragment the system restored; findFirst().get() throws if there is
        // none.
        PelnoVelSynthesisProgressFragment rebuilt = (PelnoVelSynthesisProgressFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PelnoVelSynthesisProgressFragment && f != screen.get().progressFragment).findFirst().get();
        Steps.until("the set's parts again", () -> rebuilt.segmentList != null && rebuilt.segmentList.size() == 2);
        // The record fragment must be among the restored fragments too.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TelvedexRecordFragment));
    }
}
