/*
 * Evidence-package scenes, each held as a code and a Chinese label; the KTV infringement scene is
 * the only one.
 */
package com.gallatix.ubanquan.local_bean.enums;

/**
 * 证据包场景; status is the scene code sent to the server.
 */
public enum EvidencePackageSceneEnum {
    KTV_VIOLATE_RIGHTS("KTV_VIOLATE_RIGHTS", "KTV侵权取证");

    /**
     * Matches the constant identifier, so valueOf(status) maps a code back to its value.
     */
    public String status;
    public String desc;

    EvidencePackageSceneEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
