/*
 * Same as AuctionDetailRightEntity plus domainPrivilegeNo. displayStatus is a raw String to
 * compare with DisplayStatusEnum.getCode(), and all three fields are null when absent.
 */
package com.gallatix.ubanquan.network.entity.v_151.nft_right;

import app.json.JsonModel;

/**
 * A privilege allocated to an NFT.
 */
public class NFTRightEntity extends JsonModel {

    public String domainPrivilegeNo;
    public String name;
    public String displayStatus;

    public String getDomainPrivilegeNo() {
        return domainPrivilegeNo;
    }

    public String getName() {
        return name;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

}
