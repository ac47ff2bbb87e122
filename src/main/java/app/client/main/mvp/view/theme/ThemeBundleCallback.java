/*
 * Declares one view callback that receives a Bundle of theme arguments, annotated as never null.
 */
package app.client.main.mvp.view.theme;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.callback.base.BaseView;

public interface ThemeBundleCallback extends BaseView {

    void onThemeArguments(@NonNull Bundle arguments);
}
