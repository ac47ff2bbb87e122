// Stand-in for ijkplayer (not served by any registry): the media player interface and its listeners.
package tv.danmaku.ijk.media.player;

/**
 * No player methods are declared here, unlike ijkplayer's IMediaPlayer, which also declares start,
 * pause, seekTo and the listener setters.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
