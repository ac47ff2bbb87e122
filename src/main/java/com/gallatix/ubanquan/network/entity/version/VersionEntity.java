/*
 * Read-only holder of release data. versionNo and fileSize are primitives that read 0 when unset,
 * while filePath, appStatus and updateNotes read null.
 */
package com.gallatix.ubanquan.network.entity.version;

import app.json.JsonModel;
import java.util.List;

/**
 * Latest app version: version code, apk url and size, "force" status and the update notes.
 */
public class VersionEntity extends JsonModel {

    public int versionNo;
    public String filePath;
    public String appStatus;
    public long fileSize;
    /**
     * Null when absent rather than empty; each entry is one note string.
     */
    public List<String> updateNotes;

    public int getVersionNo() {
        return versionNo;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public long getFileSize() {
        return fileSize;
    }

    public List<String> getUpdateNotes() {
        return updateNotes;
    }

}
