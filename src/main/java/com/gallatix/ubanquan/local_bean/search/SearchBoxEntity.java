/*
 * Carries one page of search results, a flag telling whether more results exist, and a system
 * time, all set together through the only constructor. Unlike its neighbours it does not extend
 * JsonModel and has no no-argument constructor.
 */
package com.gallatix.ubanquan.local_bean.search;

import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import java.util.List;

/**
 * 搜索结果类
 */
public class SearchBoxEntity {

    /**
     * 返回结果
     */
    public List<NFTPageAuctionEntity> result;

    /**
     * 是否有更多数据
     */
    public boolean hasMore;

    /**
     * 系统时间
     */
    public long systemTime;

    public SearchBoxEntity(List<NFTPageAuctionEntity> result, boolean hasMore, long systemTime) {
        // The list reference is stored as given, so later changes made by the caller show through
        // here.
        this.result = result;
        this.hasMore = hasMore;
        this.systemTime = systemTime;
    }

    public List<NFTPageAuctionEntity> getResult() {
        return result;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setResult(List<NFTPageAuctionEntity> result) {
        this.result = result;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
