/*
 * Ties one selectable question on the step-4 screen to its input views and its chosen option, for
 * use as a NumberOptionDialog listener.
 */
package app.ixbelio.listeners;

import android.widget.EditText;
import android.widget.TextView;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionSelectItemEntity;

import app.dialog.prisazo.NumberOptionDialog;

public class SelectQuestionBinding implements NumberOptionDialog.NumberOptionListener {

    public final IxbelioApplyStep4NoteActivity activity;
    /**
     * The edit field and label display this question's answer. They are fixed at construction,
     * along with the question and the option chosen for it.
     */
    public final EditText editText;
    public final TextView textView;
    public final QuestionItemEntity question;
    /**
     * selectItem is the option entity belonging to question, kept alongside it so that both travel
     * together.
     */
    public final QuestionSelectItemEntity selectItem;

    public SelectQuestionBinding(IxbelioApplyStep4NoteActivity activity,
                                 EditText editText,
                                 TextView textView,
                                 QuestionItemEntity question,
                                 QuestionSelectItemEntity selectItem) {
        this.activity = activity;
        this.editText = editText;
        this.textView = textView;
        this.question = question;
        this.selectItem = selectItem;
    }
}
