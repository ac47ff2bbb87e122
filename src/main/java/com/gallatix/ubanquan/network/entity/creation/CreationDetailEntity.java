/*
 * Holds the detail view of one creation: flat public fields for names, timestamps, hashes and
 * status, plus a nested ChainVOBean and AttributesBean for grouped data. Every getter and setter
 * reads or assigns its field directly, with no validation, copying or conversion. Several values
 * appear in more than one form, such as gmtEvidence as a String and gmtEvidenceTime as a long, or
 * txHash and evidenceId both here and inside chainVO. Nothing in this class keeps those pairs in
 * step, so code that updates one must update the other itself.
 */
package com.gallatix.ubanquan.network.entity.creation;

import app.json.JsonModel;

public class CreationDetailEntity extends JsonModel {

    /**
     * appKey, unionId, creationId and userId are Strings accepted as given, with no format check;
     * null means unset.
     */
    public String appKey;
    public String creationName;
    public String unionId;
    /**
     * chainVO is null until it is set, so check it for null before calling getBlockHash or any
     * other accessor on it.
     */
    public ChainVOBean chainVO;
    public String creationId;
    public String userId;
    /**
     * fileSize is a double here, while the sample size in AttributesBean is a String; converting
     * between the two is left to callers.
     */
    public double fileSize;
    public String suffix;
    /**
     * gmtEvidenceTime is a primitive long, so an absent value reads as 0, whereas gmtEvidence
     * below is a String that reads as null.
     */
    public long gmtEvidenceTime;
    public String certificateNo;
    public String reason;
    // 公证书
    public String certificateHash;
    // 存证哈希值
    public String evidenceHash;
    public String sample;
    /**
     * creationType, evidenceStatus and nature are free Strings; no set of allowed values is
     * enforced here.
     */
    public String creationType;
    public String gmtCreate;
    public String evidenceStatus;
    public String evidenceId;
    public String gmtModify;
    public String nature;
    public String gmtEvidence;
    public String author;
    public String avatar;
    /**
     * attributes may be null, like chainVO, when it was never set.
     */
    public AttributesBean attributes;
    public String copyrightOwnerNameList;
    public String nickName;
    /**
     * This txHash is independent of ChainVOBean.txHash; setting one leaves the other unchanged.
     */
    public String txHash;
    /**
     * ttasTimestamp is a long that defaults to 0, while ttasSerialNo and ttasCtsr are Strings that
     * default to null.
     */
    public long ttasTimestamp;
    public String ttasSerialNo;
    public String ttasCtsr;
    /**
     * Typed Object, so its runtime shape depends on what was assigned; cast it only after an
     * instanceof check.
     */
    public Object copyrightOwnerVOList;
    public String hashedMessage;
    public String introduce;

    public String getAppKey() {
        return appKey;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertificateHash() {
        return certificateHash;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public ChainVOBean getChainVO() {
        return chainVO;
    }

    public String getCopyrightOwnerNameList() {
        return copyrightOwnerNameList;
    }

    public Object getCopyrightOwnerVOList() {
        return copyrightOwnerVOList;
    }

    public String getCreationId() {
        return creationId;
    }

    public String getCreationName() {
        return creationName;
    }

    public String getCreationType() {
        return creationType;
    }

    public String getEvidenceHash() {
        return evidenceHash;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public String getEvidenceStatus() {
        return evidenceStatus;
    }

    public double getFileSize() {
        return fileSize;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtEvidence() {
        return gmtEvidence;
    }

    public long getGmtEvidenceTime() {
        return gmtEvidenceTime;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public String getHashedMessage() {
        return hashedMessage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNature() {
        return nature;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReason() {
        return reason;
    }

    public String getSample() {
        return sample;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTtasCtsr() {
        return ttasCtsr;
    }

    public String getTtasSerialNo() {
        return ttasSerialNo;
    }

    public long getTtasTimestamp() {
        return ttasTimestamp;
    }

    public String getTxHash() {
        return txHash;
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

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertificateHash(String certificateHash) {
        this.certificateHash = certificateHash;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setChainVO(ChainVOBean chainVO) {
        this.chainVO = chainVO;
    }

    public void setCopyrightOwnerNameList(String copyrightOwnerNameList) {
        this.copyrightOwnerNameList = copyrightOwnerNameList;
    }

    public void setCopyrightOwnerVOList(Object copyrightOwnerVOList) {
        this.copyrightOwnerVOList = copyrightOwnerVOList;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public void setCreationName(String creationName) {
        this.creationName = creationName;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }

    public void setEvidenceHash(String evidenceHash) {
        this.evidenceHash = evidenceHash;
    }

    public void setEvidenceId(String evidenceId) {
        this.evidenceId = evidenceId;
    }

    public void setEvidenceStatus(String evidenceStatus) {
        this.evidenceStatus = evidenceStatus;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtEvidence(String gmtEvidence) {
        this.gmtEvidence = gmtEvidence;
    }

    public void setGmtEvidenceTime(long gmtEvidenceTime) {
        this.gmtEvidenceTime = gmtEvidenceTime;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setHashedMessage(String hashedMessage) {
        this.hashedMessage = hashedMessage;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTtasCtsr(String ttasCtsr) {
        this.ttasCtsr = ttasCtsr;
    }

    public void setTtasSerialNo(String ttasSerialNo) {
        this.ttasSerialNo = ttasSerialNo;
    }

    public void setTtasTimestamp(long ttasTimestamp) {
        this.ttasTimestamp = ttasTimestamp;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Static nested, so it can be constructed without a CreationDetailEntity; it groups the
     * block-level fields stored under chainVO.
     */
    public static class ChainVOBean {

        public String blockHash;
        /**
         * blockNum is an int that defaults to 0, while blockTime is kept as an unparsed String.
         */
        public int blockNum;
        public String blockTime;
        public String txHash;
        /**
         * chainEvidenceVO is an untyped Object, so callers must check its type before use.
         */
        public Object chainEvidenceVO;
        /**
         * This evidenceId is separate from the outer entity's evidenceId; the two are not
         * synchronized.
         */
        public String evidenceId;

        public String getBlockHash() {
            return blockHash;
        }

        public int getBlockNum() {
            return blockNum;
        }

        public String getBlockTime() {
            return blockTime;
        }

        public Object getChainEvidenceVO() {
            return chainEvidenceVO;
        }

        public String getEvidenceId() {
            return evidenceId;
        }

        public String getTxHash() {
            return txHash;
        }

        public void setBlockHash(String blockHash) {
            this.blockHash = blockHash;
        }

        public void setBlockNum(int blockNum) {
            this.blockNum = blockNum;
        }

        public void setBlockTime(String blockTime) {
            this.blockTime = blockTime;
        }

        public void setChainEvidenceVO(Object chainEvidenceVO) {
            this.chainEvidenceVO = chainEvidenceVO;
        }

        public void setEvidenceId(String evidenceId) {
            this.evidenceId = evidenceId;
        }

        public void setTxHash(String txHash) {
            this.txHash = txHash;
        }
    }

    /**
     * Distinct from CreationEntity.AttributesBean even though both declare the same three String
     * fields, so an instance of one cannot be used where the other is expected.
     */
    public static class AttributesBean {

        public String resourceFileName;
        public String sampleFileName;
        /**
         * sampleFileSize is text, so a numeric comparison must parse it first, and that parse
         * fails on a non-numeric value.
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
