/*
 * Gathers four home page lists in one JsonModel: shelf items, potent items, banners and auctions,
 * each typed by a network entity class. listShelves and potentList have ordinary accessor names,
 * while the banner and auction lists keep their m prefix in their accessors, as in getmBannerList
 * and setmAuctionList. Every list is null until set, so readers must check before iterating.
 */
package com.gallatix.ubanquan.local_bean.mian;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainPotentEntity;

import java.util.List;

/**
 *    desc   : 主页界面Entity
 */
public class MainPageEntity extends JsonModel {

    public List<NewMainGroundingEntity> listShelves;


    public List<NewMainPotentEntity> potentList;

    public List<BannerEntity> mBannerList;

    public List<NewMainAuctionEntity> mAuctionList;

    public List<NewMainGroundingEntity> getListShelves() {
        return listShelves;
    }

    public List<NewMainPotentEntity> getPotentList() {
        return potentList;
    }

    public List<BannerEntity> getmBannerList() {
        return mBannerList;
    }

    public List<NewMainAuctionEntity> getmAuctionList() {
        return mAuctionList;
    }

    public void setListShelves(List<NewMainGroundingEntity> listShelves) {
        this.listShelves = listShelves;
    }

    public void setPotentList(List<NewMainPotentEntity> potentList) {
        this.potentList = potentList;
    }


    /**
     * Setters keep the list reference as given, so later changes made through the caller's
     * reference show up here too.
     */
    public void setmAuctionList(List<NewMainAuctionEntity> mAuctionList) {
        this.mAuctionList = mAuctionList;
    }

    public void setmBannerList(List<BannerEntity> mBannerList) {
        this.mBannerList = mBannerList;
    }
}
