/*
 * Shows a screenshot image with the time it was displayed and a refresh button. Image taps go to
 * confirmListener and refresh taps go to cancelListener. Refresh starts disabled until a caller
 * enables it with setRefreshEnabled.
 */
package app.dialog.screenshot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.time.TimeFormatter;
import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;

public class ScreenshotDialog extends BaseDialogFragment implements View.OnClickListener {

  public ImageView imageView;
  public TextView timeText;
  public TextView refreshButton;
  public View.OnClickListener confirmListener;
  public View.OnClickListener cancelListener;

  @Override
  public void bindView(View view) {
    imageView = view.findViewById(R.id.dialog_screenshot_image);
    imageView.setOnClickListener(this);
    timeText = view.findViewById(R.id.dialog_screenshot_time);
    // The timestamp is the current time at binding, formatted by TimeFormatter with the
    // screenshot_time string.
    timeText.setText(TimeFormatter.format(getString(R.string.screenshot_time),
        System.currentTimeMillis()));

    refreshButton = view.findViewById(R.id.dialog_screenshot_refresh);
    refreshButton.setOnClickListener(this);

    setRefreshEnabled(false);
  }

  public void setRefreshEnabled(boolean enabled) {
    // Before bindView has run, refreshButton is null and the call does nothing.
    if (refreshButton != null) {
      refreshButton.setEnabled(enabled);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.dialog_screenshot_image:
        if (confirmListener != null) {
          confirmListener.onClick(v);
        }
        break;
      case R.id.dialog_screenshot_refresh:
        if (cancelListener != null) {
          cancelListener.onClick(v);
        }
        break;
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // If showing throws an IllegalStateException, for example once the fragment manager has saved
    // its state, the trace is printed instead of the caller crashing.
    try {
      super.show(manager, tag);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }
}
