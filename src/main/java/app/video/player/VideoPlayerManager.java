// Stand-in for GSYVideoPlayer's shared player manager (GSYVideoManager, not served): the stand-in player views decode nothing, so no shared player is held and releasing has nothing to free.
package app.video.player;

/**
 * Releases the media player shared by the video and audio player views.
 */
public class VideoPlayerManager {

    /**
     * The body is empty, so the call returns at once and needs no earlier setup.
     */
    public static void releaseAllVideos() {
    }

    /**
     * Alias of releaseAllVideos, and it behaves the same.
     */
    public static void release() {
        releaseAllVideos();
    }
}
