/*
 * Groups two nested records. ChainVOBean holds a transaction hash, a block hash, a block number
 * and a block time. UploadChainVOBean holds a file hash, a hashed message, a file type, an upload
 * id, a boxed upload time and the sn and ts strings. The outer class only holds one reference to
 * each, and both are null until set, so callers must null-check before reading inner fields. Both
 * nested classes are static, so they can be created without an outer instance, and each also
 * extends JsonModel.
 */
package com.gallatix.ubanquan.network.entity.preserve;

import app.json.JsonModel;

public class ChainInfoEntity extends JsonModel
{
    public ChainVOBean chainVO;
    public UploadChainVOBean uploadChainVO;

    public ChainVOBean getChainVO()
    {
        return chainVO;
    }
    public void setChainVO(ChainVOBean chainVO)
    {
        this.chainVO = chainVO;
    }

    public UploadChainVOBean getUploadChainVO()
    {
        return uploadChainVO;
    }
    public void setUploadChainVO(UploadChainVOBean uploadChainVO)
    {
        this.uploadChainVO = uploadChainVO;
    }

    public static class ChainVOBean extends JsonModel
    {
        public String txHash;
        public String blockHash;
        /**
         * An int, so a block number above 2,147,483,647 cannot be held here, while blockTime
         * beside it is a long; both read 0 when unset.
         */
        public int blockNum;
        public long blockTime;

        public String getTxHash()
        {
            return txHash;
        }
        public void setTxHash(String txHash)
        {
            this.txHash = txHash;
        }

        public String getBlockHash()
        {
            return blockHash;
        }
        public void setBlockHash(String blockHash)
        {
            this.blockHash = blockHash;
        }

        public int getBlockNum()
        {
            return blockNum;
        }

        public void setBlockNum(int blockNum)
        {
            this.blockNum = blockNum;
        }

        public long getBlockTime()
        {
            return blockTime;
        }

        public void setBlockTime(long blockTime)
        {
            this.blockTime = blockTime;
        }
    }

    public static class UploadChainVOBean extends JsonModel
    {
        public String fileHash;
        public String hashedMessage;
        public String fileType;
        public String uploadId;
        /**
         * Boxed Long, unlike the primitive blockTime in ChainVOBean, so it is null when unset and
         * must be checked before unboxing.
         */
        public Long uploadTime;
        /**
         * TsrEntity also has sn and ts fields, but nothing here ties the two classes together, so
         * any copying between them is done by the calling code.
         */
        public String sn;
        public String ts;


        public String getFileHash()
        {
            return fileHash;
        }
        public void setFileHash(String fileHash)
        {
            this.fileHash = fileHash;
        }

        public String getHashedMessage()
        {
            return hashedMessage;
        }
        public void setHashedMessage(String hashedMessage)
        {
            this.hashedMessage = hashedMessage;
        }

        public String getFileType()
        {
            return fileType;
        }
        public void setFileType(String fileType)
        {
            this.fileType = fileType;
        }

        public String getUploadId()
        {
            return uploadId;
        }
        public void setUploadId(String uploadId)
        {
            this.uploadId = uploadId;
        }

        public Long getUploadTime()
        {
            return uploadTime;
        }
        public void setUploadTime(Long uploadTime)
        {
            this.uploadTime = uploadTime;
        }

        public String getSn()
        {
            return sn;
        }
        public void setSn(String sn)
        {
            this.sn = sn;
        }

        public String getTs()
        {
            return ts;
        }
        public void setTs(String ts)
        {
            this.ts = ts;
        }
    }
}
