package com.gallatix.ubanquan.p6;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.MyNewSynthesisActivity;
import com.gallatix.ubanquan.activity.new_main.my_synthesis.PelnoVelSynthesisActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J37: a blind-box fragment set in my synthesis list opens the fragment synthesis screen. */
@RunWith(AppTestRunner.class)
public class TelvedexTest {

    @Test
    public void fragmentSetOpensFragmentSynthesis() {
        JsonObject set = Steps.store().table("synthesisTasks").get(0).deepCopy();
        set.addProperty("setNo", "SET-P6");
        set.addProperty("name", "P6 fragments");
        set.addProperty("type", "TELVEDEX");
        Steps.store().table("synthesisTasks").add(set);

        MyNewSynthesisActivity mine = MySynthesisTest.mySynthesis();
        Steps.until("the fragment set", () -> mine.listEntities.stream().anyMatch(e -> "SET-P6".equals(e.getSetNo())));
        Steps.until("its row", () -> row(mine, "P6 fragments") != null);
        row(mine, "P6 fragments").findViewById(R.id.list_entity_detail_button).performClick();

        PelnoVelSynthesisActivity telvedex = Steps.opened(mine, PelnoVelSynthesisActivity.class);
        assertEquals("SET-P6", telvedex.synthesisId);
        assertEquals("P6 fragments", telvedex.activity_llMySynthesisTopicName.getText().toString());
    }

    static View row(MyNewSynthesisActivity mine, String title) {
        for (int i = 0; i < mine.smrvListView.getChildCount(); i++) {
            View child = mine.smrvListView.getChildAt(i);
            TextView t = child.findViewById(R.id.list_entity_title);
            if (t != null && title.equals(t.getText().toString())) return child;
        }
        return null;
    }
}
