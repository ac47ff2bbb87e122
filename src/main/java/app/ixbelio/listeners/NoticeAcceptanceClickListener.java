/*
 * Opens the notice-acceptance screen from the step-4 link, passing an apply entity that carries
 * the current prisazo id. It then redraws the link text after a short delay.
 */
package app.ixbelio.listeners;

import android.os.Bundle;
import android.view.View;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioNoticeAcceptanceActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioApplyEntity;

import app.widget.ClickableLinkSpan;

public class NoticeAcceptanceClickListener implements ClickableLinkSpan.LinkClickListener {

    public final IxbelioApplyStep4NoteActivity activity;

    public NoticeAcceptanceClickListener(IxbelioApplyStep4NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Only the prisazo id is filled in, and every other field keeps its default. The entity
        // travels as a Serializable under "bean".
        IxbelioApplyEntity customPrisazoVo = new IxbelioApplyEntity();
        // 公证申请主键
        customPrisazoVo.setPrisazoId(activity.prisazoId);
        bundle.putSerializable("bean", customPrisazoVo);
        // As with the agreement link, -1 is passed as navigateTo's third argument.
        activity.navigateTo(bundle, IxbelioNoticeAcceptanceActivity.class, -1);
        // After 300 ms the agreement text view is invalidated so it redraws, the same follow-up
        // the agreement and slide-answer links use.
        activity.ixbelioApply2TvAgreement.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.ixbelioApply2TvAgreement.postInvalidate();
            }
        }, 300);
    }
}
