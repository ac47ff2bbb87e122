/*
 * Opens the step-6 sheet screen from the step-4 slide-answer link, passing the prisazo id and the
 * value of the slide question's answer. It finds the first question whose input type is SLIDE,
 * then reuses the activity's stored answer or creates and stores one from the question's default.
 * It logs the chosen answer, then navigates and redraws the link text.
 */
package app.ixbelio.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep6SheetActivity;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.QuestionTypeEnum;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionAnswerEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;

import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.widget.ClickableLinkSpan;

public class SlideAnswerClickListener implements ClickableLinkSpan.LinkClickListener {

    public final IxbelioApplyStep4NoteActivity activity;

    public SlideAnswerClickListener(IxbelioApplyStep4NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuestionAnswerEntity answerEntity = new QuestionAnswerEntity();

        QuestionAnswerEntity.AnswerBean answer = new QuestionAnswerEntity.AnswerBean();

        // This starting answer holds "1", and it is what gets sent when the list has no SLIDE
        // question.
        answer.setValue("1");

        answerEntity.setAnswer(answer);

        // questionList must be non-null; null entries in it are skipped.
        int n = activity.questionList.size();
        for (int i = 0; i < n; i++) {
            QuestionItemEntity currentQuestion = activity.questionList.get(i);
            // Only the first SLIDE question counts: break ends the search after it, whether its
            // answer was found or created.
            if (currentQuestion != null
                    && QuestionTypeEnum.SLIDE.getStatus() == currentQuestion.getInputType()) {
                answerEntity = activity.findAnswerById(currentQuestion.getQuestionId());
                // A missing answer is created and appended to the activity's answers, so a later
                // tap finds it instead of making another.
                if (answerEntity == null) {
                    answerEntity = new QuestionAnswerEntity();
                    answer = AppStringUtils.createAnswer(currentQuestion, answerEntity);
                    // TextUtils.isEmpty treats null like "", so a default of "30" gives "30",
                    // while a null or empty default gives "".
                    if (!TextUtils.isEmpty(currentQuestion.getDefaultValue())) {
                        answer.setValue(currentQuestion.getDefaultValue());
                    } else {
                        answer.setValue("");
                    }
                    answer.setExtValue("");
                    answerEntity.setAnswer(answer);

                    activity.answers.add(answerEntity);
                }
                break;
            }
        }

        // The JSON logged is the answer entity whose value is about to be sent.
        AppLog.error(AppStringUtils.newBuilderFrom("修改后的答案:").append(GsonHolder.gson.toJson(answerEntity)).toString());

        Bundle bundle = new Bundle();
        bundle.putLong("id", activity.prisazoId);
        // Only the answer's value string goes under "bean", not the whole entity as the
        // notice-acceptance link sends.
        bundle.putString("bean", answerEntity.getAnswer().getValue());
        activity.navigateTo(bundle, IxbelioApplyStep6SheetActivity.class, -1);
        activity.ixbelioApply2TvAgreement.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.ixbelioApply2TvAgreement.postInvalidate();
            }
        }, 300);
    }
}
