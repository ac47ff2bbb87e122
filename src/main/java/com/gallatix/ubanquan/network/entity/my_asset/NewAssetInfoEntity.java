/*
 * Holds a small set of asset counts and totals next to a wallet address, each as a public field
 * behind a plain getter and setter.
 */
package com.gallatix.ubanquan.network.entity.my_asset;

import app.json.JsonModel;

public class NewAssetInfoEntity extends JsonModel {

    /**
     * productCountValue is a long while productCount is an int, so assigning the first to the
     * second needs a narrowing cast. All the counts read 0 when never set.
     */
    public long productCountValue;

    public int productCount;

    public int pelnoVelCount;

    /**
     * gmtCreate is a long here but a String in LoginEntity.
     */
    public long gmtCreate;

    public String walletAddress;

    public int getPelnoVelCount() {
        return pelnoVelCount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getProductCount() {
        return productCount;
    }

    public long getProductCountValue() {
        return productCountValue;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setPelnoVelCount(int pelnoVelCount) {
        this.pelnoVelCount = pelnoVelCount;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductCountValue(long productCountValue) {
        this.productCountValue = productCountValue;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
