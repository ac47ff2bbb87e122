/*
 * Holds one theme's summary as a plain JsonModel subclass with no logic. It has eight public
 * fields (key, name, countNum, nftNumber, nftPrice, time, pelnovelNumber and address), and each
 * has a getter and a setter over the same state.
 */
package com.gallatix.ubanquan.network.entity.nft.nfts;

import app.json.JsonModel;

/* countNum : "数量"
* nftNumber ："我的nfts数量"
* nftPrice："花费数量的nfts"
*time：修改时间
* pelnovelNumber : '盲盒数量'
* address: 盲盒查询地址
* */
public class NFTsThemeEntity extends JsonModel {

    public String themeKey;
    public String themeName;
    /**
     * An int rather than a long like the other counts, so it cannot hold values above
     * 2,147,483,647, and casting a larger long into it wraps silently to a negative number.
     */
    public int countNum;
    /**
     * nftNumber and nftPrice are boxed and may be null, unlike countNum and pelnovelNumber, which
     * read 0 when unset. Unboxing a null one throws NullPointerException.
     */
    public Long nftNumber;
    public Long nftPrice;
    /**
     * Primitive long, so it reads 0 when never set.
     */
    public long time;
    public long pelnovelNumber;
    /**
     * A plain string, read and written as given with no format check.
     */
    public String  address;

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getCountNum() {
        return countNum;
    }

    public Long getNftNumber() {
        return nftNumber;
    }

    /**
     * May return null; unboxing the result throws NullPointerException.
     */
    public Long getNftPrice() {
        return nftPrice;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setNftNumber(Long nftNumber) {
        this.nftNumber = nftNumber;
    }

    public void setNftPrice(Long nftPrice) {
        this.nftPrice = nftPrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getPelnovelNumber() {
        return pelnovelNumber;
    }

    public void setPelnovelNumber(long pelnovelNumber) {
        this.pelnovelNumber = pelnovelNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
