/*
 * Contract shared by the holders here: fill views from a Bundle and accept an optional click
 * listener.
 */
package app.ui.holder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

public interface ItemBindable {
    void bind(@NonNull Bundle itemData);

    void setListener(@Nullable OnItemChildClickListener<Bundle> listener);
}
