/*
 * Read-only model of the chain data for one item. Every value is a string, including tokenIndex,
 * so a large index keeps all its digits and any leading zeros.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.contract;

import app.json.JsonModel;
import java.util.List;

/**
 * On-chain facts of the item: contract, token index, fingerprint, proof and feature lines.
 */
public class AuctionDetailContractEntity extends JsonModel {

    public String contractName;
    public String contractAddress;
    public String tokenIndex;
    public String fingerprint;
    public String prove;
    /**
     * Each element is one feature line as a string; the list is null if never set.
     */
    public List<String> featureJson;

    public String getContractName() {
        return contractName;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getTokenIndex() {
        return tokenIndex;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getProve() {
        return prove;
    }

    public List<String> getFeatureJson() {
        return featureJson;
    }

}
