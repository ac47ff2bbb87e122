/*
 * Marker interface with no methods, adding no obligations.
 */
package video.render.surface;

public interface RenderExtra{
}
