// Stand-in for GSYVideoPlayer (not served by any registry): the GL render view; the app only names its effect-filter type.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** The effect filter type, named c_2 where the app uses it. */
    public interface c_2 {
    }
}
