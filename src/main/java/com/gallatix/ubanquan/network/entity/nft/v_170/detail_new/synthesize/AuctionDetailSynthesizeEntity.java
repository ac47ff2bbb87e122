/*
 * Holds the synthesize progress of an auction detail as two int counts, finish and wait, plus a
 * fragmentVersion String, with plain getters and setters. Nothing here adds the counts together or
 * checks them.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.synthesize;

import app.json.JsonModel;

/**
 * Description: 拍卖-详情 合成
 */
public class AuctionDetailSynthesizeEntity extends JsonModel {

    public int finish;    // 完成
    public int wait;    // 等待
    public String fragmentVersion;

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getFragmentVersion() {
        return fragmentVersion;
    }

    public void setFragmentVersion(String fragmentVersion) {
        this.fragmentVersion = fragmentVersion;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }
}
