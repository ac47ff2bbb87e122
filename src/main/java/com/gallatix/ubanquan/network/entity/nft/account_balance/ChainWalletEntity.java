/*
 * Holds two long values, productCount and productCountValue, with plain accessors. Both read as 0
 * until set, and neither is computed from the other.
 */
package com.gallatix.ubanquan.network.entity.nft.account_balance;

import app.json.JsonModel;

public class ChainWalletEntity extends JsonModel {

    public long productCount;
    public long productCountValue;

    public long getProductCount() {
        return productCount;
    }

    public long getProductCountValue() {
        return productCountValue;
    }

    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    public void setProductCountValue(long productCountValue) {
        this.productCountValue = productCountValue;
    }
}
