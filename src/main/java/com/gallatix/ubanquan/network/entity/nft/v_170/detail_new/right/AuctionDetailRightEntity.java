/*
 * Holds a privilege name and its display status. The status is a raw String rather than the enum,
 * so compare it with DisplayStatusEnum.getCode().
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.right;

import app.json.JsonModel;

/**
 * The privilege attached to the item; displayStatus is a DisplayStatusEnum code.
 */
public class AuctionDetailRightEntity extends JsonModel {

    public String name;
    public String displayStatus;

    public String getName() {
        return name;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

}
