/*
 * Drives once-a-second countdown text for auctioning rows of an AuctionListAdapter. startCountDown
 * creates one CountDownStore per auctioning entity, keyed by that entity's index in the list
 * passed in. It then starts a CountDownLifecycleObserver on the given lifecycle, sized from the
 * longest countdown. On each tick, onCountDownTick maps every stored key to the row's current
 * adapter position and writes the new text. When status is "1", it instead removes rows whose
 * countdown has ended. Both entry points hold lock while they touch the shared countDownStores,
 * removedPositions and lastServerTime.
 */
package app.auction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.auction.adapter.AuctionListAdapter;
import app.log.AppLog;

import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;
import com.gallatix.ubanquan.utils.time.CountDownLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 【拍卖】列表的倒计时处理
 */
public class NftPageCountDownNotifier implements CountDownLifecycleObserver.CountDownListener {
    public final @NonNull AuctionListAdapter adapter;
    public final @NonNull Lifecycle lifecycle;
    /**
     * Released and replaced each time startCountDown starts a new countdown.
     */
    public @Nullable CountDownLifecycleObserver countDownObserver;
    /**
     * Keys are indices into the list given to startCountDown. After rows are removed they are
     * shifted using removedPositions before use as adapter positions.
     */
    public @Nullable Map<Integer, CountDownStore> countDownStores;

    public final Object lock = new Object();
    public long lastServerTime = -1; // 服务器返回的时间 用于判断是否是缓存
    public String status = null; // 为"1"时倒计时结束的item会从列表中删掉

    public NftPageCountDownNotifier(@NonNull AuctionListAdapter adapter, @NonNull Lifecycle lifecycle) {
        this.adapter = adapter;
        this.lifecycle = lifecycle;
    }

    // 记录已删掉的item的原始位置，用于换算当前位置
    @Nullable
    public ArrayList<Integer> removedPositions = null;

    /**
     * Runs once per observer tick. An entry whose countdown has ended is dropped from
     * countDownStores, so later ticks skip it.
     */
    @Override
    public void onCountDownTick(long timestamp) {
        synchronized (lock) {
            if (countDownStores == null) {
                return;
            }
            try {
                List<NFTPageAuctionEntity> allList = adapter.getData();
                for (Iterator<Map.Entry<Integer, CountDownStore>> it = countDownStores.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<Integer, CountDownStore> countDownStoreEntry = it.next();
                    CountDownStore countDownStore = countDownStoreEntry.getValue();
                    int countDownItemPosition = countDownStoreEntry.getKey();
                    // Each removed original key smaller than this key moves the row up by one. For
                    // example, key 5 with removed keys 2 and 7 maps to position 4.
                    int factCountDownItemPosition = countDownItemPosition;
                    if (removedPositions != null) {
                        for (Integer removedPosition : removedPositions) {
                            if (countDownItemPosition > removedPosition) {
                                factCountDownItemPosition--;
                            }
                        }
                    }
                    // An out-of-range position is only logged, and its store stays in the map for
                    // later ticks.
                    if (factCountDownItemPosition >= 0 && factCountDownItemPosition < allList.size()) {
                        NFTPageAuctionEntity nftPageAuctionEntity = allList.get(factCountDownItemPosition);
                        String countDownText = countDownStore.getCountDownText();
                        // getCountDownText returns null once the remaining seconds reach zero or
                        // when totalSeconds was never positive.
                        boolean countDownReachedFinish = countDownText == null;
                        if (countDownReachedFinish) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException from the entrySet loop.
                            it.remove();
                        }
                        // status 为"1"时 倒计时结束后需要把item删掉
                        if ("1".equals(status) && countDownReachedFinish) {
                            AppLog.info("NFTPageCountDownNotifier remove --- > countDownItemPosition: " + countDownItemPosition + " factCountDownItemPosition: " + factCountDownItemPosition);
                            allList.remove(factCountDownItemPosition);
                            adapter.notifyItemRemoved(factCountDownItemPosition);
                            if (removedPositions == null) {
                                removedPositions = new ArrayList<>();
                            }
                            // Records the original key, not the shifted position, because the
                            // shift above compares original keys.
                            removedPositions.add(countDownItemPosition);
                        } else {
                            // When status is not "1", a finished countdown writes null text and
                            // the row stays in the list.
                            nftPageAuctionEntity.setCountDownDescribe(countDownText);
                            allList.set(factCountDownItemPosition, nftPageAuctionEntity);
                            adapter.notifyItemChanged(factCountDownItemPosition);
                        }
                    } else {
                        AppLog.info("NFTPageCountDownNotifier " + "factCountDownItemPosition: " + factCountDownItemPosition + " is error!! "
                                + " allListSize: " + allList.size() + " countDownItemPosition: " + countDownItemPosition + " mRemovedPositionArraySize: "  + (removedPositions == null ? 0 : removedPositions.size()));
                    }
                }
            } catch (Exception e) {
                // An exception ends the rest of this tick's loop; the next tick starts over from
                // the map.
                e.printStackTrace();
            }
        }
    }

    /**
     * 按需启动倒计时，返回是否已启动
     */
    public boolean startCountDown(@NonNull List<NFTPageAuctionEntity> auctionEntities, long serverCurMillsTime) {
        synchronized (lock) {
            boolean isFromCache = false;
            // The same server time as the previous call is taken to mean the same, possibly
            // cached, data.
            if (serverCurMillsTime == lastServerTime) {
                isFromCache = true;
            }
            // New data clears both collections so keys line up with the new list's indices. Cached
            // data keeps the running stores and only refreshes their text.
            if (!isFromCache) {
                if (countDownStores != null) {
                    countDownStores.clear();
                }
                if (removedPositions != null) {
                    removedPositions.clear();
                }
            }
            // Must run before lastServerTime is updated below, because it repeats the same cache
            // comparison.
            long maxCountDownSeconds = startCountDownIfNeeded(auctionEntities, serverCurMillsTime);
            if (isFromCache) {
                AppLog.error("NFTPageCountDownNotifier the data may be cache!!!");
            }
            lastServerTime = serverCurMillsTime;
            // Starts only when some countdown is positive. Otherwise it returns false and leaves
            // any earlier observer running.
            if (maxCountDownSeconds > 0 && countDownStores != null) {
                if (countDownObserver != null) {
                    countDownObserver.release();
                    countDownObserver = null;
                }
                // One extra second on top of the longest countdown. For example, 125 s gives
                // 125*1000+1000 = 126,000 ms at 1000 ms intervals.
                long totalMills = maxCountDownSeconds * 1000 + 1000;
                AppLog.info("NFTPageCountDownNotifier totalMills: " + totalMills);
                countDownObserver = new CountDownLifecycleObserver(totalMills, 1000);
                lifecycle.addObserver(countDownObserver);
                // Lifecycle and listener are set before start so that ticks can reach
                // onCountDownTick.
                countDownObserver.mLifecycle = lifecycle;
                countDownObserver.mListener = this;
                countDownObserver.start();
                return true;
            } else {
                AppLog.info("NFTPageCountDownNotifier startCountDown isn't need!!");
                return false;
            }
        }
    }

    /**
     * Returns the largest totalSeconds among entities whose status matches AUCTIONING, or -1 for a
     * null list, an empty list or no match. Fresh data creates and stores a CountDownStore per
     * match. Cached data reuses only stores that already exist at the same index. Each matching
     * entity gets its countdown text right away, and that text is null when the countdown has
     * already ended.
     */
    public final long startCountDownIfNeeded(@Nullable List<NFTPageAuctionEntity> entities, long serverCurMillsTime) {
        long maxCountDownSeconds = -1;
        if (entities != null && entities.size() > 0) {
            AppLog.info("NFTPageCountDownNotifier startCountDownIfNeed serverCurMillsTime： " + serverCurMillsTime + " mLastServerCurMillsTime: " + lastServerTime);
            boolean isCache = serverCurMillsTime == lastServerTime;
            AppLog.info("NFTPageCountDownNotifier findMaxTimeAndInitStore isCache: " + isCache);
            for (int position = 0; position < entities.size(); position++) {
                NFTPageAuctionEntity entity = entities.get(position);
                if (entity == null) {
                    continue;
                }
                String entityStatus = entity.getStatus();
                long entityEndTime = entity.getEndTime();
                if (!ProductStatusEnum.AUCTIONING.getName().equals(entityStatus)) {
                    continue;
                }
                CountDownStore countDownStore;
                if (isCache) {
                    if (countDownStores == null) {
                        continue;
                    }
                    countDownStore = countDownStores.get(position);
                    if (countDownStore == null) {
                        continue;
                    }
                    entity.setCountDownDescribe(countDownStore.getCountDownText());
                } else {
                    if (countDownStores == null) {
                        countDownStores = new HashMap<>();
                    }
                    // Every store in one call shares the same server time. Keys count null and
                    // non-auctioning entries too, so they equal the indices in entities.
                    countDownStore = new CountDownStore(serverCurMillsTime, entityEndTime, true);
                    countDownStores.put(position, countDownStore);
                    entity.setCountDownDescribe(countDownStore.getCountDownText());
                }
                // Ended auctions add zero or negative values here, which can't exceed a positive
                // maximum.
                maxCountDownSeconds = Math.max(maxCountDownSeconds, countDownStore.totalSeconds);
            }
        }
        return maxCountDownSeconds;
    }
}
