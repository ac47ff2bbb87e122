package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.my_reward.MySynthesisDetailActivity;
import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;
import com.gallatix.ubanquan.activity.new_main.synthesis_task.SyntheticMaterialActivity;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialUnusedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Mine -> synthesis lists the tasks; a task's detail opens the task with its parts; the header opens my rewards. */
@RunWith(AppTestRunner.class)
public class MySynthesisTest {

    static MyNewSynthesisActivity mySynthesis() {
        TestUser.signIn(TestUser.RICH);
        MainActivity main = Steps.main(3);
        MyNewSynthesisActivity mine = Steps.mineEntry(main, R.id.menu_nftMineTXFAddress, MyNewSynthesisActivity.class);
        // SET01 showing up means the task list has loaded.
        Steps.until("the tasks", () -> mine.listEntities.stream().anyMatch(e -> "SET01".equals(e.getSetNo())));
        return mine;
    }

    @Test
    public void mineSynthesisListsTheTasks() {
        MyNewSynthesisActivity mine = mySynthesis();
        // Only entries that exist and carry a set number are counted, which must equal the number
        // of rows in the synthesisTasks table.
        assertEquals(Steps.store().table("synthesisTasks").size(),
                mine.listEntities.stream().filter(e -> e != null && e.getSetNo() != null).count());
    }

    @Test
    public void taskDetailShowsTheTaskAndItsParts() {
        MyNewSynthesisActivity mine = mySynthesis();
        // Taps the detail button inside the list's rows, which opens a task screen.
        Steps.tapIn(mine.smrvListView, R.id.list_entity_detail_button);
        SynthesisTaskActivity task = Steps.opened(mine, SynthesisTaskActivity.class);
        Steps.until("the task detail", () -> "合成麒麟".equals(task.synthesisTvTopicName.getText().toString()));
        // The seeded task has two parts, and both must be drawn as rows.
        assertEquals(2, task.segmentList.size());
        Steps.until("the parts shown", () -> task.synthesisRvList.getChildCount() == 2);
    }

    @Test
    public void rewardRowOpensMyRewardsWithTheirCount() {
        MyNewSynthesisActivity mine = mySynthesis();
        // infoEntity must be loaded first, as the rewards screen's count is compared with it.
        Steps.until("my synthesis info", () -> mine.infoEntity != null);
        Steps.tapIn(mine.smrvListView, R.id.my_reward_row);
        MySynthesisDetailActivity rewards = Steps.opened(mine, MySynthesisDetailActivity.class);
        // Type 0 is the value the rewards row passes.
        assertEquals(0, rewards.synthesisType);
        assertEquals(mine.infoEntity.getSynthesizedRewardNum(), rewards.leftNumber);
    }

    @Test
    public void thePartsPiecesCloseWhenTheTaskScreenIsRebuilt() {
        MyNewSynthesisActivity mine = mySynthesis();
        Steps.tapIn(mine.smrvListView, R.id.list_entity_detail_button);
        // Waits for the start intent instead of the screen, so the test can build the screen with
        // a controller that can recreate it.
        Steps.until("the task to be started", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ActivityController<SynthesisTaskActivity> screen = Robolectric.buildActivity(SynthesisTaskActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().visible();
        Steps.until("the parts shown", () -> screen.get().synthesisRvList.getChildCount() == 2);
        // A tap on the first part opens the pieces dialog under the tag "synthesisTaskDialog".
        screen.get().synthesisRvList.getChildAt(0).performClick();
        Steps.settle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("synthesisTaskDialog"));

        // e.g. a rotation: the rebuilt screen drops the pieces list, and a tap opens it again
        screen.recreate();
        Steps.settle();
        // The rebuilt screen has no pieces dialog; the parts must load again before the tap that
        // reopens it.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("synthesisTaskDialog"));
        Steps.until("the parts again", () -> screen.get().synthesisRvList.getChildCount() == 2);
        screen.get().synthesisRvList.getChildAt(0).performClick();
        Steps.settle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("synthesisTaskDialog"));
    }

    @Test
    public void theTasksMaterialsPageListsTheUnusedMaterials() {
        MyNewSynthesisActivity mine = mySynthesis();
        Steps.tapIn(mine.smrvListView, R.id.list_entity_detail_button);
        SynthesisTaskActivity task = Steps.opened(mine, SynthesisTaskActivity.class);
        Steps.until("the task detail", () -> task.taskDTO != null);
        task.findViewById(R.id.synthesis_tvViewMaterial).performClick();
        SyntheticMaterialActivity materials = Steps.opened(task, SyntheticMaterialActivity.class);
        SyntheticMaterialUnusedFragment unused = (SyntheticMaterialUnusedFragment)
                materials.getSupportFragmentManager().getFragments().get(0);
        long count = materials.taskInfo.getUnusedMaterialNum();
        // count > 0 keeps an empty list from passing against a zero count; the wait ends when the
        // list holds exactly the screen's unused count.
        Steps.until("the unused materials", () -> count > 0 && unused.materialEntities.size() == count);
        assertEquals(count, unused.adapter.getItemCount());
    }
}
