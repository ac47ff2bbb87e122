/*
 * Lets the user pick a whole number from 1 up to a maximum and stores it as a question's answer.
 * The caller runs initConfig and sets title, item and listener; bindView then adds one row per
 * number to ll_option. A click writes the number with its unit into the bound question views. It
 * then creates or updates the matching answer in the host activity's answers list with the unit
 * removed, refreshes the confirm state and dismisses.
 */
package app.dialog.prisazo;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.ixbelio.listeners.SelectQuestionBinding;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionAnswerEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionSelectItemEntity;

/**
 * 选择数字对话框
 */
public class NumberOptionDialog extends BaseDialogFragment {


    public interface NumberOptionListener {
    }

    /**
     * Must be a SelectQuestionBinding by the time a row is clicked, because the click handler
     * casts it to that type.
     */
    public NumberOptionListener listener;

    public String title;  //标题
    /**
     * Its value is the largest number offered, and its unit is appended to each row's label.
     */
    public QuestionSelectItemEntity item;  // 数字信息

    /**
     * Builds a bottom-aligned, full-width dialog that cannot be cancelled and is not closed by an
     * outside touch; both callbacks are stored in the config.
     */
    public void initConfig(@NonNull OnShowCallback okCallback, @NonNull OnDismissCallback dismissCallback) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.BaseLibDialogAnimationTheme77;
        config.gravity = Gravity.BOTTOM;
        config.layoutId = R.layout.dialog_number_option;
        config.softInputMode = 3;
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = okCallback;
        config.dismissCallback = dismissCallback;
        this.config = config;
    }

    @Override
    public void bindView(View v) {


        // Any exception while building rows, including Long.parseLong failing on a non-numeric
        // value, is logged and leaves the rows built so far in place.
        try {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            LinearLayout ll = v.findViewById(R.id.ll_option);

            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

            LinearLayout llCancel = v.findViewById(R.id.ll_cancel);

            llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // No number rows are added when item is null, its value is empty, or it parses to zero
            // or less; only the cancel row then works.
            if (null != item && !TextUtils.isEmpty(item.getValue())) {
                if (Long.parseLong(item.getValue()) > 0) {
                    // Example: value "3" with unit "kg" yields rows labelled 1kg, 2kg and 3kg.
                    for (int i = 1; i <= Long.parseLong(item.getValue()); i++) {
                        // Copied to a final local so that each click handler keeps its own number.
                        final int position = i;
                        View v1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_option_item, null);
                        TextView tv = v1.findViewById(R.id.tv_value);
                        tv.setText(String.valueOf(i) + item.getUnit());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    String value = String.valueOf(position) + item.getUnit();
                                    SelectQuestionBinding binding = (SelectQuestionBinding) listener;
                                    // Selecting a number clears and hides the free-text input, so
                                    // any text typed there earlier is dropped.
                                    binding.editText.setText("");
                                    binding.editText.setVisibility(View.GONE);
                                    binding.textView.setText(value);
                                    // Looks up an existing answer by question id, so re-picking
                                    // never adds a second entry for the same question from this
                                    // dialog.
                                    QuestionAnswerEntity answer = IxbelioApplyStep4NoteActivity.findAnswer(
                                            binding.activity, binding.question.getQuestionId());
                                    if (answer == null) {
                                        QuestionAnswerEntity newAnswer = new QuestionAnswerEntity();
                                        QuestionAnswerEntity.AnswerBean bean =
                                                AppStringUtils.createAnswer(binding.question, newAnswer);
                                        String answerValue;
                                        if (TextUtils.isEmpty(binding.textView.getText().toString())) {
                                            answerValue = "";
                                        } else {
                                            // 保存时去掉单位
                                            String text = binding.textView.getText().toString();
                                            QuestionSelectItemEntity selectItem = binding.selectItem;
                                            // The unit removed is binding.selectItem's, not this
                                            // dialog's item's. With text 2kg and unit kg the saved
                                            // value is 2; with no unit the text is kept whole.
                                            answerValue = text.replace(selectItem != null
                                                    && !TextUtils.isEmpty(selectItem.getUnit())
                                                    ? binding.selectItem.getUnit() : "", "");
                                        }
                                        // For a number answer the extra value is always reset to
                                        // empty.
                                        bean.setValue(answerValue);
                                        bean.setExtValue("");
                                        newAnswer.setAnswer(bean);
                                        // A new answer is appended to the activity's list, while
                                        // the else branch rebuilds the bean on the existing answer
                                        // in place.
                                        binding.activity.answers.add(newAnswer);
                                    } else {
                                        QuestionAnswerEntity.AnswerBean bean =
                                                AppStringUtils.createAnswer(binding.question, answer);
                                        String answerValue;
                                        if (TextUtils.isEmpty(binding.textView.getText().toString())) {
                                            answerValue = "";
                                        } else {
                                            // 保存时去掉单位
                                            String text = binding.textView.getText().toString();
                                            QuestionSelectItemEntity selectItem = binding.selectItem;
                                            answerValue = text.replace(selectItem != null
                                                    && !TextUtils.isEmpty(selectItem.getUnit())
                                                    ? binding.selectItem.getUnit() : "", "");
                                        }
                                        bean.setValue(answerValue);
                                        bean.setExtValue("");
                                        answer.setAnswer(bean);
                                    }
                                    // Called after the answer list changes so that the activity
                                    // can re-evaluate its confirm state.
                                    binding.activity.updateConfirmState(false);
                                }
                                // Runs whether or not a listener was set.
                                dismiss();
                            }
                        });
                        ll.addView(v1);
                    }
                }
            }

            v.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
