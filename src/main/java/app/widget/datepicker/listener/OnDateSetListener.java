/*
 * Callback for the confirmed picker result; it receives the dialog itself and epoch milliseconds.
 */
package app.widget.datepicker.listener;

import app.widget.datepicker.DatePickerDialogFragment;

/**
 * Told the time the user confirmed in the date picker, in milliseconds.
 */
public interface OnDateSetListener {

    void onDateSet(DatePickerDialogFragment dialog, long millis);
}
