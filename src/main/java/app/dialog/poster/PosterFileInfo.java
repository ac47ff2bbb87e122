/*
 * Carries a generated poster file's absolute path as an EventBus event.
 */
package app.dialog.poster;

public class PosterFileInfo {
    public String filePath;
}
