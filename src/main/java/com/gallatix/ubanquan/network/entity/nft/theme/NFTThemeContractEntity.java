/*
 * Holds a theme's contract record: block hash and number, contract address, transaction hash and
 * deployTime, each with a getter and a setter, in a JsonModel subclass with no logic.
 * NFTThemeEntity holds one in its contractDTO field.
 */
package com.gallatix.ubanquan.network.entity.nft.theme;

import app.json.JsonModel;

public class NFTThemeContractEntity extends JsonModel {

    public String blockHash;
    /**
     * Stored as a String, so comparing two values with compareTo orders them as text and puts "9"
     * after "10".
     */
    public String blockNum;
    public String contractAddress;
    /**
     * Primitive long, so it reads 0 when unset, while the string fields read null.
     */
    public long deployTime;
    public String transactionHash;

    public String getBlockHash() {
        return blockHash;
    }

    public String getBlockNum() {
        return blockNum;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public long getDeployTime() {
        return deployTime;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setBlockHash(String blockHash) {
        this.blockHash = blockHash;
    }

    public void setBlockNum(String blockNum) {
        this.blockNum = blockNum;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setDeployTime(long deployTime) {
        this.deployTime = deployTime;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }
}
