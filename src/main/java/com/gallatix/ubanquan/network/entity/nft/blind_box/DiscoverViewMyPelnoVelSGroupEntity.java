package com.gallatix.ubanquan.network.entity.nft.blind_box;

/**
 * 我的盲盒分组列表项
 */
public class DiscoverViewMyPelnoVelSGroupEntity {

    /**
     * Has the same fields and types as DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO, plus
     * themeName. In that response themeName sits on the enclosing entity, not on each item.
     * Because the types match, values can be assigned across without conversion. This class is not
     * a JsonModel and has no Jackson annotations.
     */
    public String auctionNo;
    public Long endTime;
    public long gmtCreate;
    public int nowBid;
    public int oversellSuspend;
    public String productNo;
    public Object supFileType;
    public String themeKey;
    public String themeName;

    public String getAuctionNo() {
        return auctionNo;
    }

    public Long getEndTime() {
        return endTime;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getNowBid() {
        return nowBid;
    }

    public int getOversellSuspend() {
        return oversellSuspend;
    }

    public String getProductNo() {
        return productNo;
    }

    public Object getSupFileType() {
        return supFileType;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setNowBid(int nowBid) {
        this.nowBid = nowBid;
    }

    public void setOversellSuspend(int oversellSuspend) {
        this.oversellSuspend = oversellSuspend;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSupFileType(Object supFileType) {
        this.supFileType = supFileType;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
