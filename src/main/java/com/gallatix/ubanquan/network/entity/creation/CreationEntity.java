package com.gallatix.ubanquan.network.entity.creation;

import app.json.JsonModel;

import java.util.List;

public class CreationEntity extends JsonModel {

    public String creationId;
    public String userId;
    public String creationName;
    /**
     * creationType and evidenceStatus are free Strings; no allowed values are enforced.
     */
    public String creationType;
    public String reason;
    public String sample;
    public String certificateNo;
    public String unionId;
    public String gmtCreate;
    /**
     * Primitive long, so an absent evidence time reads as 0, not null.
     */
    public long gmtEvidence;
    public String evidenceStatus;
    public String evidenceId;
    public String author;
    public String appKey;
    /**
     * attributes is null unless set, so check it before reading file names.
     */
    public AttributesBean attributes;
    public String copyrightOwnerName;
    /**
     * certificatePath, appName, trustedTime and creationRight are untyped Object fields; their
     * runtime type is whatever was assigned, so check it before casting.
     */
    public Object certificatePath;
    public Object appName;
    public Object trustedTime;
    public Object creationRight;
    /**
     * The list reference is stored and returned as is, so adding to the list returned by
     * getCopyrightOwners() changes this entity; it is null when never set.
     */
    public List<String> copyrightOwners;

    public String getAppKey() {
        return appKey;
    }

    public Object getAppName() {
        return appName;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public String getAuthor() {
        return author;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public Object getCertificatePath() {
        return certificatePath;
    }

    public String getCopyrightOwnerName() {
        return copyrightOwnerName;
    }

    /**
     * Hands out the internal list, not a copy; copy it first if the caller needs to change it
     * independently.
     */
    public List<String> getCopyrightOwners() {
        return copyrightOwners;
    }

    public String getCreationId() {
        return creationId;
    }

    public String getCreationName() {
        return creationName;
    }

    public Object getCreationRight() {
        return creationRight;
    }

    public String getCreationType() {
        return creationType;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public String getEvidenceStatus() {
        return evidenceStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtEvidence() {
        return gmtEvidence;
    }

    public String getReason() {
        return reason;
    }

    public String getSample() {
        return sample;
    }

    public Object getTrustedTime() {
        return trustedTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppName(Object appName) {
        this.appName = appName;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificatePath(Object certificatePath) {
        this.certificatePath = certificatePath;
    }

    public void setCopyrightOwnerName(String copyrightOwnerName) {
        this.copyrightOwnerName = copyrightOwnerName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this entity.
     */
    public void setCopyrightOwners(List<String> copyrightOwners) {
        this.copyrightOwners = copyrightOwners;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public void setCreationName(String creationName) {
        this.creationName = creationName;
    }

    public void setCreationRight(Object creationRight) {
        this.creationRight = creationRight;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }

    public void setEvidenceId(String evidenceId) {
        this.evidenceId = evidenceId;
    }

    public void setEvidenceStatus(String evidenceStatus) {
        this.evidenceStatus = evidenceStatus;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtEvidence(long gmtEvidence) {
        this.gmtEvidence = gmtEvidence;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public void setTrustedTime(Object trustedTime) {
        this.trustedTime = trustedTime;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested, so it can be constructed without an outer CreationEntity; it declares the
     * same three String fields as CreationDetailEntity.AttributesBean but is a separate type.
     */
    public static class AttributesBean {

        public String sampleFileName;
        public String resourceFileName;
        /**
         * sampleFileSize is stored as text; parse it before any numeric use.
         */
        public String sampleFileSize;

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getSampleFileName() {
            return sampleFileName;
        }

        public String getSampleFileSize() {
            return sampleFileSize;
        }

        public void setResourceFileName(String resourceFileName) {
            this.resourceFileName = resourceFileName;
        }

        public void setSampleFileName(String sampleFileName) {
            this.sampleFileName = sampleFileName;
        }

        public void setSampleFileSize(String sampleFileSize) {
            this.sampleFileSize = sampleFileSize;
        }
    }
}
