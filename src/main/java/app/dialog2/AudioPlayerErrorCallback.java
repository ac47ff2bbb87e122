/*
 * Error callback that the audio dialog installs on its player, holding that dialog and the audio
 * address it was built with.
 */
package app.dialog2;

import com.gallatix.ubanquan.widget.player.MusicGSYVideoPlayer;

public class AudioPlayerErrorCallback implements MusicGSYVideoPlayer.PlayerErrorCallback {

    public final AudioPlayerDialog owner;
    public final String url;

    public AudioPlayerErrorCallback(AudioPlayerDialog owner, String url) {
        this.owner = owner;
        this.url = url;
    }

}
