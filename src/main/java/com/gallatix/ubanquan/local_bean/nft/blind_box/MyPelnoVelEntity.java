package com.gallatix.ubanquan.local_bean.nft.blind_box;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

/**
 * Pairs two MyPelnoVelVOListDTO items as left and right. Nothing here requires both, so either
 * side may be null.
 */
public class MyPelnoVelEntity extends JsonModel {

    public DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO left;

    public DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO right;

    public DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO getLeft() {
        return left;
    }

    public DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO getRight() {
        return right;
    }

    public void setLeft(DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO left) {
        this.left = left;
    }

    public void setRight(DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO right) {
        this.right = right;
    }
}
