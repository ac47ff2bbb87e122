/*
 * Click listener that the audio dialog attaches to the player's back button, which bindView hides.
 */
package app.dialog2;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public BackClickListener(AudioPlayerDialog dialog) {
    }

    @Override
    public void onClick(View v) {

    }

}
