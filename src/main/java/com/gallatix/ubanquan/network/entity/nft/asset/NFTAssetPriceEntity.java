/*
 * Carries a held quantity as an int and a total value as a long, with plain accessors. Both start
 * at 0, so an unset instance reads the same as an empty holding.
 */
package com.gallatix.ubanquan.network.entity.nft.asset;

import app.json.JsonModel;

/**
 * 类名 NFTAssetPriceEntity
 * 功   能：资产价格
 */
public class NFTAssetPriceEntity extends JsonModel {
    public int productCount; //持有数量
    public long productCountValue; //持有总价值

    public int getProductCount() {
        return productCount;
    }

    public long getProductCountValue() {
        return productCountValue;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductCountValue(long productCountValue) {
        this.productCountValue = productCountValue;
    }
}
