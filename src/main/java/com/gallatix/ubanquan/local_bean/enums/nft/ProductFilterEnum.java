/*
 * Maps each product filter to a name value and a sort direction, keyed by its child index in the
 * UI, and valueOfFlag turns an index back into a filter.
 */
package com.gallatix.ubanquan.local_bean.enums.nft;

/**
 * NFT 商品筛选枚举
 *
 */

public enum ProductFilterEnum {
    /**
     * 交易记录
     */
    CHANGE_HANDS_NUM("gmt_modify", "desc", 2),

    /**
     * 价格最高
     */
    HIGH_PRICE("high_price", "asc", 1),

    /**
     * 最新上架
     */
    NEWEST_SELL("newest", "desc", 0);

    public final String mName;
    public final String mSortValue;
    /**
     * The indexes are 0, 1 and 2 with no duplicates, so each index selects exactly one constant.
     */
    public final int mChildIndexOfUI;

    ProductFilterEnum(String name, String sortValue, int childIndexOfUI){
        mName = name;
        mSortValue = sortValue;
        mChildIndexOfUI = childIndexOfUI;
    }


    /**
     * 按界面子项下标查找筛选项,找不到时默认返回最新上架
     */
    public static ProductFilterEnum valueOfFlag(int flag){
        // Scans values() in declaration order and returns the first match; for example flag 1
        // yields HIGH_PRICE, while flag 3 or -1 matches nothing and reaches the default below.
        for (ProductFilterEnum productFilterEnum : ProductFilterEnum.values()) {
            if(productFilterEnum.mChildIndexOfUI == flag){
                return productFilterEnum;
            }
        }
        return ProductFilterEnum.NEWEST_SELL;
    }
}
