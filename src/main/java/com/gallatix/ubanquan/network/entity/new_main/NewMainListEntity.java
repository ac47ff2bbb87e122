/*
 * Groups three lists of items, auctioning, potential and shelves, and types each list with its own
 * entity class.
 */
package com.gallatix.ubanquan.network.entity.new_main;

import app.json.JsonModel;

import java.util.List;

public class NewMainListEntity extends JsonModel{

    public List<NewMainAuctionEntity> listAuctioning;
    public List<NewMainPotentEntity> listPotential;
    public List<NewMainGroundingEntity> listShelvesAuction;
    // getter方法
    public List<NewMainAuctionEntity> getListAuctioning() { return listAuctioning; }
    public List<NewMainPotentEntity> getListPotential() { return listPotential; }
    public List<NewMainGroundingEntity> getListShelvesAuction() { return listShelvesAuction; }
    // setter方法
    public void setListAuctioning(List<NewMainAuctionEntity> listAuctioning) { this.listAuctioning = listAuctioning; }
    public void setListPotential(List<NewMainPotentEntity> listPotential) { this.listPotential = listPotential; }
    public void setListShelvesAuction(List<NewMainGroundingEntity> listShelvesAuction) { this.listShelvesAuction = listShelvesAuction; }
}
