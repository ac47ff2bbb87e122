/*
 * Lists the trade-right states of an NFT item that decide whether a trade button shows, with no
 * data attached to any constant.
 */
package com.gallatix.ubanquan.local_bean.enums.nft_right;

public enum NFTRightType {
    /** 没有任何权益或者权益一般,不可显示按钮 */
    NONE,

    /** 拥有者交易 */
    OWNER_EXCHANGE,


    /** 非拥有人交易,如果没有权益,不会显示该按钮 */
    NOT_OWNER_EXCHANGE,

    /** 交易完成,那么不上架了 */
    EXCHANGE_FINISH,

    /** 自由时间分润已经完成,不存在了 */
    OUT_OF_TIME;
}
