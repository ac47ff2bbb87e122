/*
 * Holds one auction's countdown state (detail entity, countdown store, a bundle of remaining
 * minutes and seconds, per-position stores, a timestamp and a lock object) and judges from the
 * detail status and the bundle whether the auction is over.
 */
package app.auction;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.AuctionDetailNewEntity;

import java.util.Map;

/**
 * @Description 拍卖倒计时的临时实体对象
 */
public class AuctionCountDownInfo {
    @Nullable
    public AuctionDetailNewEntity auctionDetail;
    public CountDownStore countDownStore;
    @Nullable
    public Bundle bundle;
    @Nullable
    public Map<Integer, CountDownStore> countDownStores = null;
    public long timestamp;
    public final Object lock = new Object();

    /**
     * Returns true when the bundle or detail is missing or status is "2". For status "1" it
     * returns true unless minute and second are both non-negative and not both zero: 0:05 is still
     * running, while 0:00 or a missing key (read as -1) counts as finished. Any other status
     * returns false.
     */
    public boolean isFinished() {
        if (bundle == null || auctionDetail == null) {
            return true;
        }
        String status = auctionDetail.getStatus();
        if ("2".equals(status)) {
            return true;
        }
        if ("1".equals(status)) {
            int minute = bundle.getInt("s_countdown_minute_key", -1);
            int second = bundle.getInt("s_countdown_second_key", -1);
            // 剩余时间无效或已归零即视为结束
            return !((minute >= 0 && second >= 0) && (minute != 0 || second != 0));
        }
        return false;
    }
}
