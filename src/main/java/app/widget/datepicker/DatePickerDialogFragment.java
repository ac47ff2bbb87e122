/*
 * Dialog fragment that hosts the date picker. onCreateDialog inflates the picker layout, labels
 * its title and buttons from options and hands the view to a DatePickerController. Confirm turns
 * the controller's year, month, day, hour and minute into epoch milliseconds, reports them to
 * options.dateSetListener and dismisses. Cancel only dismisses. options must be assigned before
 * the dialog is created, and dismissListener, if set, runs on every dismissal.
 */
package app.widget.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yancy.gallerypick.R;

import java.util.Calendar;

import app.widget.datepicker.config.DatePickerOptions;

/**
 * 时间选择
 */
public class DatePickerDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set by the caller before showing; onCreateDialog closes the dialog when it is null.
     */
    public DatePickerOptions options;
    public DatePickerController controller;
    /**
     * Last confirmed time in epoch milliseconds, exact to the minute.
     */
    public long selectedTime;

    public DatePickerDialogFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle_Screen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every back-key event, both down and up, so back never cancels the
                // dialog. Touching outside still does.
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        });
        // Rebuilt by the system on restore (empty constructor): the options and their listener are
        // gone, so the picker closes instead of reading them.
        if (options == null) {
            dismissAllowingStateLoss();
            return dialog;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_day_picker, null);
        TextView cancelTv = view.findViewById(R.id.cancel);
        cancelTv.setOnClickListener(this);
        TextView confirmTv = view.findViewById(R.id.confirm);
        confirmTv.setOnClickListener(this);
        TextView titleTv = view.findViewById(R.id.title);
        view.findViewById(R.id.toolbar);

        titleTv.setText(options.titleText);
        cancelTv.setText(options.cancelText);
        confirmTv.setText(options.confirmText);

        controller = new DatePickerController(view, options);

        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host activity's window to keep the soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for cancel, confirm, outside touch and any other dismissal alike.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A fragment already added under this tag means the picker is showing, so a second
            // show is logged and dropped. Any exception from super.show, such as one raised after
            // state is saved, is printed instead of thrown.
            if (null == manager || null != manager.findFragmentByTag(tag)) {
                String name = getClass() != null ? getClass().getName() : "未知类名";
                Log.e("AndroidRuntime", "忽略当前show调用 ---" + name + "");
            } else {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getResources().getDimensionPixelSize(R.dimen.d_300dp);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Full width, content height, pinned to the bottom. This is set here because the dialog
        // window exists by onResume.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId(); if (id == R.id.cancel) {
            dismiss(); } else if (id == R.id.confirm) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes every field, including seconds and milliseconds, so the result is
            // exact to the minute.
            calendar.clear();

            calendar.set(Calendar.YEAR, controller.getYear());
            // The controller's months are 1-based and Calendar's are 0-based.
            calendar.set(Calendar.MONTH, controller.getMonth() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, controller.getDay());
            calendar.set(Calendar.HOUR_OF_DAY, controller.getHour());
            calendar.set(Calendar.MINUTE, controller.getMinute());
            selectedTime = calendar.getTimeInMillis();
            if (options.dateSetListener != null) {
                // The listener gets this fragment and the chosen time before the dialog closes.
                options.dateSetListener.onDateSet(this, selectedTime);
            }
            dismiss();
        }
    }

    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismissed();
    }
}
