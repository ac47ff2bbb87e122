/*
 * Contract that a video rendering view implements so the player can attach its View, capture or
 * save frames, release it and configure GL-based rendering.
 */
package video.render;

import android.graphics.Bitmap;
import android.view.View;

import b.f.a.m.e;
import b.f.a.m.f;
import b.f.a.p.c.b_2;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.io.File;

public interface RenderView {

    View getRenderView();

    void setRenderMode(int mode);

    void releaseRender();

    Bitmap captureBitmap();

    void saveFrame(File file, boolean isCurrentOnly, f frameCallback);

    void setGLRenderer(b_2 renderer);

    void setGLMVPMatrix(float[] matrix);

    void setGLEffectFilter(GSYVideoGLView.c_2 effectFilter);

    void setPlayerModel(e playModel, boolean isNetSource);
}
