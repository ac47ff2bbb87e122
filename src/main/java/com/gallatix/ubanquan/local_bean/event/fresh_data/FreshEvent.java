/*
 * Wraps an integer refresh key from FreshKeyNavigator and logs the key at error level when built.
 * The constructor stores the key first, then matches it against five navigator constants;
 * detail_back_fresh, open_blind_box and any other value are kept without a log line.
 */
package com.gallatix.ubanquan.local_bean.event.fresh_data;

import app.json.JsonModel;
import app.log.AppLog;

/**
 *    desc   : 刷新通知
 *    根据 event_flag 对对应的刷新通知打印日志
 */
public class FreshEvent extends JsonModel {

    public FreshEvent(int event_flag) {
        this.event_flag = event_flag;
        // A value such as 10003 logs with the label main_new_auction_list; 10006 matches no case
        // and logs nothing.
        switch (event_flag){
            case FreshKeyNavigator.main_new_fragment_detail:
                AppLog.error("刷新通知( main_new_fragment_detail )："+event_flag);
                break;
            case FreshKeyNavigator.nft_my_bid_record:
                AppLog.error("刷新通知( nft_my_bid_record )："+event_flag);
                break;
            case FreshKeyNavigator.main_new_auction_list:
                AppLog.error("刷新通知( main_new_auction_list )："+event_flag);
                break;
            case FreshKeyNavigator.nfts_list:
                AppLog.error("刷新通知( nfts_list )："+event_flag);
                break;
            case FreshKeyNavigator.find_fragment:
                AppLog.error("刷新通知( find_fragment )："+event_flag);
                break;
        }
    }

    public int event_flag;


    public int getEvent_flag() {
        return event_flag;
    }

    /**
     * Changes the key after construction without repeating the constructor's log line.
     */
    public void setEvent_flag(int event_flag) {
        this.event_flag = event_flag;
    }
}
