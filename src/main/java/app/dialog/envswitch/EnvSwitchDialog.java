/*
 * A bottom sheet listing four environments. Tapping one reports it to envListener and dismisses
 * the sheet, while the cancel row only dismisses. setupParams stores a full-width, bottom-anchored
 * DialogConfig in which an outside touch may close the sheet.
 */
package app.dialog.envswitch;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.common.env.Environment2;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import com.gallatix.ubanquan.R;

/**
 * 【环境切换弹窗】点击选中环境，弹窗自动消失
 */
public class EnvSwitchDialog extends BaseDialogFragment {

  /**
   * Optional. When null, picking an environment just dismisses the sheet.
   */
  public OnEnvSelectedListener envListener;

  public void setupParams(@NonNull OnShowCallback showCallback,
      @NonNull OnDismissCallback dismissCallback) {
    DialogConfig configuration = new DialogConfig();
    configuration.theme = R.style.CommonDialogTheme;
    configuration.gravity = Gravity.BOTTOM;
    configuration.animationStyle = R.layout.dialog_env_switch;
    configuration.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    configuration.cancelable = false;
    // This is the only dialog here that allows closing by an outside touch; the cancelable flag
    // stays false.
    configuration.canceledOnTouchOutside = true;
    configuration.preventBackKey = false;
    configuration.width = WindowManager.LayoutParams.MATCH_PARENT;
    configuration.height = WindowManager.LayoutParams.WRAP_CONTENT;
    configuration.autoDismiss = false;
    configuration.autoDismissDelay = 2000;
    configuration.showCallback = null;
    configuration.dismissCallback = dismissCallback;
    this.config = configuration;
  }

  @Override
  public void bindView(View view) {
    // None of the five lookups is null-checked, so the layout must contain all of them.
    TextView prodTv = view.findViewById(R.id.tv_env_prod);
    TextView preTv = view.findViewById(R.id.tv_env_pre);
    TextView testTv = view.findViewById(R.id.tv_env_test);
    TextView devTv = view.findViewById(R.id.tv_env_dev);
    LinearLayout rootLinearLayout = view.findViewById(R.id.ll_cancel);

    prodTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The choice is reported before dismissal is requested. The next three rows repeat this
        // with PRE, TEST and DEV.
        if (envListener != null) {
          envListener.onEnvSelected(Environment2.PROD);
        }
        EnvSwitchDialog.this.dismiss();
      }
    });
    preTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (envListener != null) {
          envListener.onEnvSelected(Environment2.PRE);
        }
        EnvSwitchDialog.this.dismiss();
      }
    });
    testTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (envListener != null) {
          envListener.onEnvSelected(Environment2.TEST);
        }
        EnvSwitchDialog.this.dismiss();
      }
    });
    devTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (envListener != null) {
          envListener.onEnvSelected(Environment2.DEV);
        }
        EnvSwitchDialog.this.dismiss();
      }
    });
    // The ll_cancel row closes the sheet without calling envListener.
    rootLinearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EnvSwitchDialog.this.dismiss();
      }
    });
  }


  /**
   * Receives one Environment2 value per tap: PROD, PRE, TEST or DEV.
   */
  public interface OnEnvSelectedListener {

    void onEnvSelected(Environment2 env);
  }
}
