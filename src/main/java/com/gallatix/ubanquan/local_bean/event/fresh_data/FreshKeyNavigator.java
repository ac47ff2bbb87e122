/*
 * Defines the integer refresh keys 10001 through 10007 that FreshEvent carries; as interface
 * fields they are implicitly public static final.
 */
package com.gallatix.ubanquan.local_bean.event.fresh_data;

public interface FreshKeyNavigator {


    int main_new_fragment_detail = 10001;

    int nft_my_bid_record = 10002;

    int main_new_auction_list = 10003;

    int nfts_list = 10004;

    // 刷新发现栏目
    int find_fragment = 10005;

    int detail_back_fresh = 10006;


    // 盲盒界面 刷新事件
    int open_blind_box = 10007;



}
