/*
 * Ties one free-text question on the step-4 screen to the edit field and label that show its
 * answer, for use as a TextOptionDialog listener.
 */
package app.ixbelio.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;

import app.dialog.prisazo.TextOptionDialog;

public class TextQuestionBinding implements TextOptionDialog.TextOptionListener {

    public final IxbelioApplyStep4NoteActivity activity;
    /**
     * The views and the question are fixed at construction, so each instance serves exactly one
     * question.
     */
    public final EditText editText;
    public final TextView textView;
    public final QuestionItemEntity question;

    public TextQuestionBinding(IxbelioApplyStep4NoteActivity activity,
                               EditText editText,
                               TextView textView,
                               QuestionItemEntity question) {
        this.activity = activity;
        this.editText = editText;
        this.textView = textView;
        this.question = question;
    }
}
