/*
 * Callbacks for a Surface's lifecycle: becoming available, changing size, updating and being
 * destroyed.
 */
package video.render.surface;

import android.view.Surface;

public  interface SurfaceListener {

    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
