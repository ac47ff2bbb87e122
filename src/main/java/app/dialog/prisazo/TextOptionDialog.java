/*
 * Shows a list of text choices for a question and records the picked one as its answer. After the
 * caller runs initConfig and sets title, items and listener, bindView adds rows to ll_option in
 * order: an optional title row, one row per usable item, and a cancel row. A click updates the
 * bound question views and shows a length-limited input when the item needs extra text. It then
 * creates or updates the answer in the host activity's list, refreshes the confirm state and
 * closes the dialog.
 */
package app.dialog.prisazo;

import android.text.InputFilter;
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
import app.ixbelio.listeners.TextQuestionBinding;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionAnswerEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionSelectItemEntity;

import java.util.List;

/**
 * 文字选择对话框
 */
public class TextOptionDialog extends BaseDialogFragment {

    public interface TextOptionListener {
    }

    /**
     * Must be a TextQuestionBinding when a row is clicked, because the handler casts it to that
     * type.
     */
    public TextOptionListener listener;
    public String title;  //标题
    //选项列表
    public List<QuestionSelectItemEntity> items;

    /**
     * Builds a bottom-aligned, full-width dialog that cannot be cancelled or closed by touching
     * outside; the show and dismiss callbacks in the config are null.
     */
    public void initConfig(@NonNull OnShowCallback okCallback, @NonNull OnDismissCallback dismissCallback) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.BaseLibDialogAnimationTheme77;
        config.gravity = Gravity.BOTTOM;
        config.layoutId = R.layout.dialog_text_option;
        config.softInputMode = 3;
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = null;
        config.dismissCallback = null;
        this.config = config;
    }

    @Override
    public void bindView(View v) {

        try {


            LinearLayout ll = v.findViewById(R.id.ll_option);

            // The title gets its own inflated row only when it is non-empty.
            if (!TextUtils.isEmpty(title)) {
                View v1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prisazo_title_item, null);
                TextView tvTitle = v1.findViewById(R.id.tv_title);

                tvTitle.setText(title);
                ll.addView(v1);
            }


            if (null != items && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    // Null items and items with an empty value get no row.
                    if (null == items.get(i)) {
                        continue;
                    }

                    if (TextUtils.isEmpty(items.get(i).getValue())) {
                        continue;
                    }
                    // This is the index into items, not the row count, so a skipped entry does not
                    // shift which item a later row refers to; with items [A, null, C], the C row
                    // keeps position 2.
                    final int position = i;
                    View v1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_option_item, null);
                    TextView tv = v1.findViewById(R.id.tv_value);
                    tv.setText(items.get(i).getValue());
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                QuestionSelectItemEntity item = items.get(position);
                                TextQuestionBinding binding = (TextQuestionBinding) listener;
                                // An extended item needs extra typed text, so the input is shown
                                // and cleared.
                                if (item.isExt()) {
                                    // 需要补充填写时显示输入框
                                    binding.editText.setText("");
                                    binding.editText.setVisibility(View.VISIBLE);
                                    // The length limit comes from the item when it is positive,
                                    // and otherwise defaults to 100 characters.
                                    if (item.getLength() > 0) {
                                        binding.editText.setFilters(new InputFilter[]{
                                                new InputFilter.LengthFilter(item.getLength())});
                                    } else {
                                        binding.editText.setFilters(new InputFilter[]{
                                                new InputFilter.LengthFilter(100)});
                                    }
                                    // Falls back to the option_input_hint string when the item has
                                    // no tips.
                                    binding.editText.setHint(!TextUtils.isEmpty(item.getTips()) ? item.getTips()
                                            : binding.activity.getString(R.string.option_input_hint));
                                } else {
                                    // For a plain item the input is cleared, hidden and stripped
                                    // of its hint, so stale text from an earlier extended choice
                                    // does not remain.
                                    binding.editText.setText("");
                                    binding.editText.setVisibility(View.GONE);
                                    binding.editText.setHint("");
                                }
                                binding.textView.setText(item.getValue());
                                // Found by question id, so re-picking updates the existing answer
                                // instead of adding another.
                                QuestionAnswerEntity answer = IxbelioApplyStep4NoteActivity.findAnswer(
                                        binding.activity, binding.question.getQuestionId());
                                if (answer == null) {
                                    QuestionAnswerEntity newAnswer = new QuestionAnswerEntity();
                                    QuestionAnswerEntity.AnswerBean bean =
                                            AppStringUtils.createAnswer(binding.question, newAnswer);
                                    // The full option text is saved as the value, with no unit
                                    // stripped as in the number dialog, and the extra value starts
                                    // empty even for extended items.
                                    bean.setValue(TextUtils.isEmpty(binding.textView.getText().toString()) ? ""
                                            : binding.textView.getText().toString());
                                    bean.setExtValue("");
                                    newAnswer.setAnswer(bean);
                                    binding.activity.answers.add(newAnswer);
                                } else {
                                    QuestionAnswerEntity.AnswerBean bean =
                                            AppStringUtils.createAnswer(binding.question, answer);
                                    bean.setValue(TextUtils.isEmpty(binding.textView.getText().toString()) ? ""
                                            : binding.textView.getText().toString());
                                    bean.setExtValue("");
                                    answer.setAnswer(bean);
                                }
                                // Re-evaluates the activity's confirm state after each selection.
                                binding.activity.updateConfirmState(false);
                            }
                            dismiss();
                        }
                    });
                    ll.addView(v1);
                }
            }
            // The cancel row is added last so it sits below the options, and it is present even
            // when items is null or empty.
            View v1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_option_cancel, null);
            LinearLayout llCancel = v1.findViewById(R.id.ll_cancel);

            llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            ll.addView(v1);
            v.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
