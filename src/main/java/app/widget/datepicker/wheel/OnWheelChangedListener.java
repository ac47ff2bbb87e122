/*
 * Callback for a change of a wheel's current item, giving the old and new values.
 */
package app.widget.datepicker.wheel;

import com.gallatix.ubanquan.widget.picker.wheel.WheelView;

/**
 * Told when a wheel's current item changes.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
