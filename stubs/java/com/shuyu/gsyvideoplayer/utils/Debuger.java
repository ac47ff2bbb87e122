// Stand-in for GSYVideoPlayer (not served by any registry): the player's debug-log switch; the stand-in writes no debug log.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {

    public static void disable() {
    }
}
