package com.gallatix.ubanquan.local_bean.nft.blind_box;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;

/**
 * Same shape as MyPelnoVelEntity, with a left and a right MyPelnoVelVOListDTO. There is no
 * constructor that sets them, so both start null.
 */
public class MyDiscoverViewMyPelnoVelSEntity extends JsonModel {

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
