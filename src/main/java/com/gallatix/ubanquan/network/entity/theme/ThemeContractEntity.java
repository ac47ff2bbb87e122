/*
 * Records a contract deployment's block hash, block number, contract address, deploy time and
 * transaction hash as public fields with pass-through getters and setters. It extends JsonModel,
 * and ThemeDetailEntity holds one instance as contractDTO.
 */
package com.gallatix.ubanquan.network.entity.theme;

import app.json.JsonModel;

public class ThemeContractEntity extends JsonModel {

    public String blockHash;
    /**
     * Stored as text, not a number, so comparing two values as strings gives "9" after "10"; parse
     * before ordering blocks.
     */
    public String blockNum;
    public String contractAddress;
    /**
     * A primitive long that reads as 0 until set; the class fixes no time unit or epoch for it.
     */
    public long deployTime;
    public String transactionHash;

    public String getBlockHash() {
        return blockHash;
    }

    public void setBlockHash(String blockHash) {
        this.blockHash = blockHash;
    }

    public String getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(String blockNum) {
        this.blockNum = blockNum;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public long getDeployTime() {
        return deployTime;
    }

    /**
     * Stores any long without a range check, negative values included.
     */
    public void setDeployTime(long deployTime) {
        this.deployTime = deployTime;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }
}
