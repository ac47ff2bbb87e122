/*
 * Shows a screen whose action-bar title is set to the creation detail string at 18sp in fake bold.
 * The remaining setup hooks from BaseActivity are left empty, and initConfig switches the
 * inherited configEnabled flag off. CommonActivity_ViewBinding supplies the title TextView.
 */
package com.gallatix.ubanquan.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.base.BaseActivity;

import com.gallatix.ubanquan.R;

/**
 * 公用的Activity
 */

public class CommonActivity extends BaseActivity {

  @BindView(R.id.tvComponentActionBarTitle)
  public TextView tvComponentActionBarTitle;

  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // Styling is skipped when the binding has not set the title view or has already cleared it.
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(R.string.creation_detail);
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {

  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initConfig() {
    configEnabled = false;
  }
}
